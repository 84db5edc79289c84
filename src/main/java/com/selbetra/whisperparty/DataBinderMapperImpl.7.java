package com.selbetra.whisperparty;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.PopupCommentMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupDataTipBindingImpl;
import com.selbetra.whisperparty.databinding.PopupGusetUpBindingImpl;
import com.selbetra.whisperparty.databinding.PopupHourRuleBindingImpl;
import com.selbetra.whisperparty.databinding.PopupInputEmotionBindingImpl;
import com.selbetra.whisperparty.databinding.PopupInputPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMicInvitationBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMicSelectBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMomentMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMomentPrivacyBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMoreBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMsgBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMusicBindingImpl;
import com.selbetra.whisperparty.databinding.PopupMvpBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPhotosTypeBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPlayBindingImpl;
import com.selbetra.whisperparty.databinding.PopupPlayPactBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomBeckoningBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomHourBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomSettingBindingImpl;
import com.selbetra.whisperparty.databinding.PopupRoomShareBindingImpl;
import com.selbetra.whisperparty.databinding.PopupSelectSexBindingImpl;
import com.selbetra.whisperparty.databinding.PopupSignTipBindingImpl;
import com.selbetra.whisperparty.databinding.PopupTipsBindingImpl;
import com.selbetra.whisperparty.databinding.PopupTopicAddBindingImpl;
import com.selbetra.whisperparty.databinding.PopupVoiceBindingImpl;
import com.selbetra.whisperparty.databinding.PopupWelcomeRobotBindingImpl;
import com.selbetra.whisperparty.databinding.ViewEmoteBindingImpl;
import com.selbetra.whisperparty.databinding.ViewGiftDescBindingImpl;
import com.selbetra.whisperparty.databinding.ViewLoginFootBindingImpl;
import com.selbetra.whisperparty.databinding.ViewLoginHeadBindingImpl;
import com.selbetra.whisperparty.databinding.ViewMomentRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids for known layouts run from 1 upward, and 282 is the highest one handled below,
     * so the initial capacity matches that count.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(282);

    // Binding lookup for internal layout ids 251..282.
    private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch(internalId) {
            case 251: {
                // The tag has to match this exact "layout/<name>_0" string. Any other tag on a
                // view for this internal id throws rather than returning null, so a layout/tag
                // mismatch shows up at bind time.
                if ("layout/popup_comment_more_0".equals(tag)) {
                    return new PopupCommentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_comment_more is invalid. Received: " + tag);
            }
            case 252: {
                if ("layout/popup_data_tip_0".equals(tag)) {
                    return new PopupDataTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_data_tip is invalid. Received: " + tag);
            }
            case 253: {
                if ("layout/popup_guset_up_0".equals(tag)) {
                    return new PopupGusetUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_guset_up is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/popup_hour_rule_0".equals(tag)) {
                    return new PopupHourRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_hour_rule is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/popup_input_emotion_0".equals(tag)) {
                    return new PopupInputEmotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_input_emotion is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/popup_input_password_0".equals(tag)) {
                    return new PopupInputPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_input_password is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/popup_mic_invitation_0".equals(tag)) {
                    return new PopupMicInvitationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_invitation is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/popup_mic_select_0".equals(tag)) {
                    return new PopupMicSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mic_select is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/popup_moment_more_0".equals(tag)) {
                    return new PopupMomentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_moment_more is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/popup_moment_privacy_0".equals(tag)) {
                    return new PopupMomentPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_moment_privacy is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/popup_more_0".equals(tag)) {
                    return new PopupMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_more is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/popup_msg_0".equals(tag)) {
                    return new PopupMsgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_msg is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/popup_music_0".equals(tag)) {
                    return new PopupMusicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_music is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/popup_mvp_0".equals(tag)) {
                    return new PopupMvpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_mvp is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/popup_photos_type_0".equals(tag)) {
                    return new PopupPhotosTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_photos_type is invalid. Received: " + tag);
            }
            case 266: {
                if ("layout/popup_play_0".equals(tag)) {
                    return new PopupPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_play is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/popup_play_pact_0".equals(tag)) {
                    return new PopupPlayPactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_play_pact is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/popup_room_beckoning_0".equals(tag)) {
                    return new PopupRoomBeckoningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_beckoning is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/popup_room_hour_0".equals(tag)) {
                    return new PopupRoomHourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_hour is invalid. Received: " + tag);
            }
            case 270: {
                if ("layout/popup_room_setting_0".equals(tag)) {
                    return new PopupRoomSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_setting is invalid. Received: " + tag);
            }
            case 271: {
                if ("layout/popup_room_share_0".equals(tag)) {
                    return new PopupRoomShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_share is invalid. Received: " + tag);
            }
            case 272: {
                if ("layout/popup_select_sex_0".equals(tag)) {
                    return new PopupSelectSexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_select_sex is invalid. Received: " + tag);
            }
            case 273: {
                if ("layout/popup_sign_tip_0".equals(tag)) {
                    return new PopupSignTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_sign_tip is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/popup_tips_0".equals(tag)) {
                    return new PopupTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_tips is invalid. Received: " + tag);
            }
            case 275: {
                if ("layout/popup_topic_add_0".equals(tag)) {
                    return new PopupTopicAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_topic_add is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/popup_voice_0".equals(tag)) {
                    return new PopupVoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_voice is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout/popup_welcome_robot_0".equals(tag)) {
                    return new PopupWelcomeRobotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_welcome_robot is invalid. Received: " + tag);
            }
            case 278: {
                if ("layout/view_emote_0".equals(tag)) {
                    return new ViewEmoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emote is invalid. Received: " + tag);
            }
            case 279: {
                if ("layout/view_gift_desc_0".equals(tag)) {
                    return new ViewGiftDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_gift_desc is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout/view_login_foot_0".equals(tag)) {
                    return new ViewLoginFootBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_foot is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/view_login_head_0".equals(tag)) {
                    return new ViewLoginHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_login_head is invalid. Received: " + tag);
            }
            case 282: {
                if ("layout/view_moment_record_0".equals(tag)) {
                    return new ViewMomentRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_moment_record is invalid. Received: " + tag);
            }
            // Ids outside 251..282 give null here. getDataBinder only sends this method ids in
            // that range, so this case is reached only if the grouping arithmetic and the case
            // labels disagree.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this mapper does not
        // know the layout id. Only positive internal ids are dispatched; everything else falls
        // through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout inflated without a tag fails here, before any group method runs. So
            // inside the group methods a mismatch always means a wrong tag, never a missing one.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are split into groups of 50, one lookup method per group.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked example: internal id 251 gives (251 - 1) / 50 = 5, so it goes to the group-5
            // method. Id 250 gives 249 / 50 = 4, and id 1 gives 0. The minus one keeps each
            // multiple of 50 in the same group as the 49 ids below it. Any new group needs its own
            // case here.
            switch(methodIndex) {
                case 0:
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                case 3:
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                case 4:
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                case 5:
                    return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
                // A methodIndex above 5 needs an internal id over 300. No group handles one, so
                // the call returns null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An absent or empty array gives null before any lookup is made, so views[0] below always
        // exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, only the first view's tag is checked: a missing tag throws. With or
        // without the tag, this overload still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag with no entry give 0. Callers see 0 as "no layout id" either
        // way, never null.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check, so a missing key cannot throw here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each mapper in the returned list is consulted in addition to this one. This covers
        // layouts and binding ids this class does not map itself.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings, values are layout ids. Capacity 282 matches the internal lookup,
         * one entry per layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(282);
    }
}
