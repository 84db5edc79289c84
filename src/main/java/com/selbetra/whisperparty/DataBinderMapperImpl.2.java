package com.selbetra.whisperparty;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbetra.whisperparty.databinding.ActivityAboutBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAboutHelpBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAccountSecurityBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAlbumBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAnthologyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityAppInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBindAliPayBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBindPhoneBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityBlackManagerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityCompleteInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityDataEditBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFavoritesBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFeedbackBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityFocusFansBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityForgotPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityHomepageBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityLoginByPasswordBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityLoginByVerifyCodeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityModifyNickBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityModifySignBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentMsgBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMomentSendBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityMyAdornBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pChatBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pChatRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pInfoBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityP2pInfoRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPowerRuleBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPrivacyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityPrivacyPowerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityQuickAddBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityQuickReplyBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityReportBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityResetLoginPwBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomBgPreviewBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomDetailsBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomEntryBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomInfoSettingBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomManagerBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMessageBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyBgBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyExplainBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomModifyInputBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMusicBindingImpl;
import com.selbetra.whisperparty.databinding.ActivityRoomMusicScanBindingImpl;

/**
 * Maps an internal layout number to its binding class for the fifty activity layouts listed in the
 * imports. Each accepted layout is tied to exactly one tag string and one binding type. When
 * editing a case, keep its number, tag literal, error text and constructed class in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Checks the layout tag against the expected value for the given layout id
   * and, when it matches, creates the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Valid internal ids here are 1 through 50, numbered in alphabetical order of the layout
    // names. The numbers are positional, so adding a layout that sorts before others shifts every
    // later case by one, and callers must then pass the new numbers. Each block ends in a return
    // or a throw, so no case falls through into the next.
    switch(internalId) {
      // Case 1 builds a binding only when the tag is exactly "layout/activity_about_0". Every case
      // below follows the same pattern: a match creates a new binding object on each call, and a
      // mismatch throws.
      case  1: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException and reaches the throw as "Received: null". A tag that is not a
        // String never matches either. Only the variant ending in "_0" is accepted, so a tag such
        // as "layout/activity_about_1" is rejected.
        if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
        }
        // A mismatched tag means the view was inflated from a different layout than the id claims.
        // Failing here stops a binding from being built over views it does not expect. The
        // received tag is put in the message to show which layout actually arrived.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_about_help_0".equals(tag)) {
            return new ActivityAboutHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_help is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_security_0".equals(tag)) {
            return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_anthology_0".equals(tag)) {
            return new ActivityAnthologyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anthology is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_app_info_0".equals(tag)) {
            return new ActivityAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_billboard_0".equals(tag)) {
            return new ActivityBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billboard is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_ali_pay_0".equals(tag)) {
            return new ActivityBindAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ali_pay is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_black_manager_0".equals(tag)) {
            return new ActivityBlackManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_manager is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_complete_info_0".equals(tag)) {
            return new ActivityCompleteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_data_edit_0".equals(tag)) {
            return new ActivityDataEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_edit is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_favorites_0".equals(tag)) {
            return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_focus_fans_0".equals(tag)) {
            return new ActivityFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_login_by_password_0".equals(tag)) {
            return new ActivityLoginByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_password is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_login_by_verify_code_0".equals(tag)) {
            return new ActivityLoginByVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_verify_code is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_modify_nick_0".equals(tag)) {
            return new ActivityModifyNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_nick is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_modify_sign_0".equals(tag)) {
            return new ActivityModifySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_sign is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_moment_details_0".equals(tag)) {
            return new ActivityMomentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_details is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_moment_msg_0".equals(tag)) {
            return new ActivityMomentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_msg is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_moment_notice_0".equals(tag)) {
            return new ActivityMomentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_notice is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_moment_send_0".equals(tag)) {
            return new ActivityMomentSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_send is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_my_adorn_0".equals(tag)) {
            return new ActivityMyAdornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_adorn is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_p2p_chat_0".equals(tag)) {
            return new ActivityP2pChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_chat is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_p2p_chat_room_0".equals(tag)) {
            return new ActivityP2pChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_chat_room is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_p2p_info_0".equals(tag)) {
            return new ActivityP2pInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_info is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_p2p_info_room_0".equals(tag)) {
            return new ActivityP2pInfoRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_p2p_info_room is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_power_rule_0".equals(tag)) {
            return new ActivityPowerRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_rule is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_privacy_power_0".equals(tag)) {
            return new ActivityPrivacyPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_power is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_quick_add_0".equals(tag)) {
            return new ActivityQuickAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_add is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_reset_login_pw_0".equals(tag)) {
            return new ActivityResetLoginPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_login_pw is invalid. Received: " + tag);
      }
      // "activity_room" sorts ahead of "activity_room_bg_preview" because it is a prefix of it.
      // That is why the plain room layout takes 39 and its variants follow from 40. The order goes
      // by layout name, not class name: ActivityRoomBgPreviewBindingImpl comes before
      // ActivityRoomBindingImpl in the imports but after it here.
      case  39: {
        if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_room_bg_preview_0".equals(tag)) {
            return new ActivityRoomBgPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_bg_preview is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_room_details_0".equals(tag)) {
            return new ActivityRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_room_entry_0".equals(tag)) {
            return new ActivityRoomEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_entry is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_room_info_setting_0".equals(tag)) {
            return new ActivityRoomInfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_setting is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_room_manager_0".equals(tag)) {
            return new ActivityRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_room_message_0".equals(tag)) {
            return new ActivityRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_message is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_room_modify_bg_0".equals(tag)) {
            return new ActivityRoomModifyBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_bg is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_room_modify_explain_0".equals(tag)) {
            return new ActivityRoomModifyExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_explain is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_room_modify_input_0".equals(tag)) {
            return new ActivityRoomModifyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_modify_input is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_room_music_0".equals(tag)) {
            return new ActivityRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_music is invalid. Received: " + tag);
      }
      // Case 50 is the highest id handled. A new layout placed after it needs id 51, and callers
      // must be able to pass that value.
      case  50: {
        if ("layout/activity_room_music_scan_0".equals(tag)) {
            return new ActivityRoomMusicScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_music_scan is invalid. Received: " + tag);
      }
    }
    // Ids with no case, such as 0, a negative number or 51, reach this line and return null
    // instead of throwing. A caller therefore gets null for an unknown id but an exception for a
    // known id with the wrong tag.
    return null;
  }

}
