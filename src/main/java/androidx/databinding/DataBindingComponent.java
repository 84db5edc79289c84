package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not in databinding-runtime); the app declares no
 * BindingAdapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
