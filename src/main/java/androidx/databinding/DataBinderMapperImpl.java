package androidx.databinding;

/**
 * Generated per app by the data binding compiler; DataBindingUtil instantiates it by this name and
 * reaches the app's mapper through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selbetra.whisperparty.DataBinderMapperImpl());
    }
}
