package com.selbetra.whisperparty;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.ActivityRoomOnlineBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomSysChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySearchBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySelectContactBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySetLoginPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySetPayPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySplashBindingImpl;
import com.selbetra.whisperparty.databinding.ActivitySysChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeamSettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersCloseBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersForgetPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersMainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersOpenBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTeenagersSetBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityThirdBindBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTopicDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityTopicSquareBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityUserMedalBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityUserSquareBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyCodeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyNewPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVerifyPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWalletBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWatchVideoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWebBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityWebPopBindingImpl;
import com.selbetra.whisperparty.databinding.ChatSimplePlayerViewBindingImpl;
import com.selbetra.whisperparty.databinding.DialogActiveBindingImpl;
import com.selbetra.whisperparty.databinding.DialogBaseMessageBindingImpl;
import com.selbetra.whisperparty.databinding.DialogClearHistoryBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodAdventureRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFoodRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogFuelObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftPackageBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGiftValueBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGuideBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogGuideRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogInitialChargeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogLuxuryBagBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMakeNameplateBindingImpl;

/**
 * Maps internal layout ids to their view data binding implementations,
 * checking the view's layout tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout, chosen by internalId, after checking that the view's tag
     * names that same layout. This method covers only ids 51 through 100. The case number and the
     * tag string in each branch must refer to the same layout. If they get out of step, every
     * inflation of that layout throws instead of binding. A new binding is created on every call,
     * and nothing is cached here, so two calls with the same view give two separate instances.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Any id outside 51 through 100 matches no case and falls through to the null return at
        // the end. A known id with a wrong tag never returns null; it throws. Callers can
        // therefore tell "not handled here" apart from "handled but mismatched".
        switch (internalId) {
            case 51: {
                // The call goes through the string literal, so a null tag only makes equals false
                // and never throws NullPointerException. A null tag then reaches the throw below,
                // and the message reads "Received: null". The match is exact and case-sensitive,
                // so a tag that only starts with the expected text does not count.
                if ("layout/activity_room_online_0".equals(tag)) {
                    return new ActivityRoomOnlineBindingImpl(component, view);
                }
                // This branch throws instead of returning null. A view whose tag does not match
                // its layout id is treated as an error, not as "no binding". The message includes
                // the received tag so the mismatch can be traced. The same rule holds for every
                // case below.
                throw new IllegalArgumentException("The tag for activity_room_online is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_room_sys_chat_0".equals(tag)) {
                    return new ActivityRoomSysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_sys_chat is invalid. Received: " + tag);
            }
            // Adjacent layouts here share long name prefixes, such as activity_room_online and
            // activity_room_sys_chat. Only full string equality keeps each tag tied to its own
            // case.
            case 53: {
                if ("layout/activity_room_visitor_0".equals(tag)) {
                    return new ActivityRoomVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_visitor is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_select_contact_0".equals(tag)) {
                    return new ActivitySelectContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_set_login_pw_0".equals(tag)) {
                    return new ActivitySetLoginPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_login_pw is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_set_pay_pw_0".equals(tag)) {
                    return new ActivitySetPayPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_pay_pw is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // The activity_splash tag must match exactly like every other case. There is no looser
            // rule for this layout.
            case 59: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_sys_chat_0".equals(tag)) {
                    return new ActivitySysChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sys_chat is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_team_0".equals(tag)) {
                    return new ActivityTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_team_member_0".equals(tag)) {
                    return new ActivityTeamMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_member is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_team_setting_0".equals(tag)) {
                    return new ActivityTeamSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_setting is invalid. Received: " + tag);
            }
            // Cases 64 through 68 are the five activity_teenagers_* layouts. Each one has its own
            // tag and binding class. A tag meant for one of them is rejected by the others.
            case 64: {
                if ("layout/activity_teenagers_close_0".equals(tag)) {
                    return new ActivityTeenagersCloseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_close is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_teenagers_forget_pw_0".equals(tag)) {
                    return new ActivityTeenagersForgetPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_forget_pw is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_teenagers_main_0".equals(tag)) {
                    return new ActivityTeenagersMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_main is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_teenagers_open_0".equals(tag)) {
                    return new ActivityTeenagersOpenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_open is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_teenagers_set_0".equals(tag)) {
                    return new ActivityTeenagersSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teenagers_set is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_third_bind_0".equals(tag)) {
                    return new ActivityThirdBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_third_bind is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_topic_details_0".equals(tag)) {
                    return new ActivityTopicDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_topic_square_0".equals(tag)) {
                    return new ActivityTopicSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_topic_square is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_user_medal_0".equals(tag)) {
                    return new ActivityUserMedalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_medal is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_user_square_0".equals(tag)) {
                    return new ActivityUserSquareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_square is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_verify_code_0".equals(tag)) {
                    return new ActivityVerifyCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_code is invalid. Received: " + tag);
            }
            // activity_verify_new_phone (75) and activity_verify_phone (76) differ only by "new_".
            // Exact equality ensures a tag meant for 76 throws under 75 instead of silently
            // building the wrong binding.
            case 75: {
                if ("layout/activity_verify_new_phone_0".equals(tag)) {
                    return new ActivityVerifyNewPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_new_phone is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_verify_phone_0".equals(tag)) {
                    return new ActivityVerifyPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_visitor_0".equals(tag)) {
                    return new ActivityVisitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_watch_video_0".equals(tag)) {
                    return new ActivityWatchVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_video is invalid. Received: " + tag);
            }
            // activity_web (80) is a prefix of activity_web_pop (81). Because the comparison is
            // exact, "layout/activity_web_pop_0" does not satisfy case 80, and the reverse is also
            // true.
            case 80: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_web_pop_0".equals(tag)) {
                    return new ActivityWebPopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_pop is invalid. Received: " + tag);
            }
            // chat_simple_player_view does not use the activity_ or dialog_ prefix. Its tag still
            // has the same "layout/<name>_0" form, and that form is what gets checked.
            case 82: {
                if ("layout/chat_simple_player_view_0".equals(tag)) {
                    return new ChatSimplePlayerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_simple_player_view is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/dialog_active_0".equals(tag)) {
                    return new DialogActiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_active is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/dialog_base_message_0".equals(tag)) {
                    return new DialogBaseMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_base_message is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/dialog_clear_history_0".equals(tag)) {
                    return new DialogClearHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_clear_history is invalid. Received: " + tag);
            }
            // Cases 86 through 88 all start with dialog_food_adventure. Only case 86 accepts the
            // bare "layout/dialog_food_adventure_0"; the _list and _record tags belong to 87 and
            // 88.
            case 86: {
                if ("layout/dialog_food_adventure_0".equals(tag)) {
                    return new DialogFoodAdventureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/dialog_food_adventure_list_0".equals(tag)) {
                    return new DialogFoodAdventureListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure_list is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/dialog_food_adventure_record_0".equals(tag)) {
                    return new DialogFoodAdventureRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_adventure_record is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/dialog_food_obtain_0".equals(tag)) {
                    return new DialogFoodObtainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_obtain is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/dialog_food_result_0".equals(tag)) {
                    return new DialogFoodResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_result is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/dialog_food_rule_0".equals(tag)) {
                    return new DialogFoodRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_food_rule is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/dialog_fuel_obtain_0".equals(tag)) {
                    return new DialogFuelObtainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fuel_obtain is invalid. Received: " + tag);
            }
            // Cases 93 through 95 are the three dialog_gift_* layouts. Each tag maps to exactly
            // one binding class, and no case falls through to the next, because every branch
            // either returns or throws.
            case 93: {
                if ("layout/dialog_gift_banner_0".equals(tag)) {
                    return new DialogGiftBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_banner is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/dialog_gift_package_0".equals(tag)) {
                    return new DialogGiftPackageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/dialog_gift_value_0".equals(tag)) {
                    return new DialogGiftValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_value is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/dialog_guide_banner_0".equals(tag)) {
                    return new DialogGuideBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guide_banner is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/dialog_guide_room_0".equals(tag)) {
                    return new DialogGuideRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_guide_room is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/dialog_initial_charge_0".equals(tag)) {
                    return new DialogInitialChargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_initial_charge is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/dialog_luxury_bag_0".equals(tag)) {
                    return new DialogLuxuryBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_luxury_bag is invalid. Received: " + tag);
            }
            // Case 100 is the highest id handled here. Any id above it, like any id below 51,
            // returns null.
            case 100: {
                if ("layout/dialog_make_nameplate_0".equals(tag)) {
                    return new DialogMakeNameplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_make_nameplate is invalid. Received: " + tag);
            }
        }
        // This is reached only when internalId is not in 51 through 100. Every listed case returns
        // a binding or throws, so none of them ends here. A null result means the id was not
        // handled by this method. It does not mean the tag was wrong.
        return null;
    }

}
