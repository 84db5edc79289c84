package com.selbetra.whisperparty;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.DialogMicUserInfoBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMomentTopicBindingImpl;
import com.selbetra.whisperparty.databinding.DialogMsgBannerBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPickRoomTypeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayCouponBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayFunBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayLoadBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPlayRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogPublishOrderBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRechargeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRewardResultsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRoomGiftListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogRoomMvpBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSideMenuBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignRewardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSignupMicBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritCallBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritListBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogSpiritRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsTipBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStarsWanderBindingImpl;
import com.selbetra.whisperparty.databinding.DialogStatsResultLoadBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamInfoBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamMemberRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeamRoomBindingImpl;
import com.selbetra.whisperparty.databinding.DialogTeenagerModeBindingImpl;
import com.selbetra.whisperparty.databinding.DialogUpdateBindingImpl;
import com.selbetra.whisperparty.databinding.DialogUserShareLookBindingImpl;
import com.selbetra.whisperparty.databinding.DialogVipWelfareGiftsBindingImpl;
import com.selbetra.whisperparty.databinding.DialogVipWelfareGroupBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderBillboardBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderObtainBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderRecordBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderResultBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderRuleBindingImpl;
import com.selbetra.whisperparty.databinding.DialogWanderTipBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornBubbleBindingImpl;

/**
 * Maps layout ids to binding classes for the androidx data binding library. Each id goes with
 * exactly one tag string and one binding class. All three must change together: renaming a layout
 * means updating the case, the tag literal and the class it constructs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 101 through 150 after checking the view's tag;
   * returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through to the next one or
    // to the final return. The ids run without gaps from 101 to 150, one layout each.
    switch(internalId) {
      // The case number must name the same layout as the tag it checks. If the two drift apart,
      // every view of that layout fails with the exception below instead of being bound to the
      // wrong class.
      case  101: {
        // The tag is compared by calling equals on the literal, so a null tag gives false instead
        // of a NullPointerException and ends in the exception below. Matching is exact: only the
        // "_0" suffix is accepted, and any other tag is rejected, including one for a different
        // layout.
        if ("layout/dialog_mic_user_info_0".equals(tag)) {
          return new DialogMicUserInfoBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. A caller can therefore
        // tell a mismatched view apart from an id this method does not handle. The message appends
        // the tag as received, so a null tag prints as "null".
        throw new IllegalArgumentException("The tag for dialog_mic_user_info is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_moment_topic_0".equals(tag)) {
          return new DialogMomentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_moment_topic is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_msg_banner_0".equals(tag)) {
          return new DialogMsgBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_msg_banner is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_pick_room_type_0".equals(tag)) {
          return new DialogPickRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_room_type is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_play_billboard_0".equals(tag)) {
          return new DialogPlayBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_billboard is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_play_coupon_0".equals(tag)) {
          return new DialogPlayCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_coupon is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_play_fun_0".equals(tag)) {
          return new DialogPlayFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_fun is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_play_load_0".equals(tag)) {
          return new DialogPlayLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_load is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_play_record_0".equals(tag)) {
          return new DialogPlayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_record is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_play_rule_0".equals(tag)) {
          return new DialogPlayRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_rule is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_publish_order_0".equals(tag)) {
          return new DialogPublishOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_order is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_recharge_0".equals(tag)) {
          return new DialogRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_reward_results_0".equals(tag)) {
          return new DialogRewardResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_results is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_room_gift_list_0".equals(tag)) {
          return new DialogRoomGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gift_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_room_mvp_0".equals(tag)) {
          return new DialogRoomMvpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_mvp is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_side_menu_0".equals(tag)) {
          return new DialogSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_side_menu is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_sign_list_0".equals(tag)) {
          return new DialogSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_list is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_sign_reward_0".equals(tag)) {
          return new DialogSignRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_reward is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_signup_mic_0".equals(tag)) {
          return new DialogSignupMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signup_mic is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_spirit_call_0".equals(tag)) {
          return new DialogSpiritCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_call is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_spirit_list_0".equals(tag)) {
          return new DialogSpiritListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_list is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_spirit_obtain_0".equals(tag)) {
          return new DialogSpiritObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_obtain is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_spirit_record_0".equals(tag)) {
          return new DialogSpiritRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_record is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_spirit_result_0".equals(tag)) {
          return new DialogSpiritResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_result is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_spirit_rule_0".equals(tag)) {
          return new DialogSpiritRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spirit_rule is invalid. Received: " + tag);
      }
      // Example of exact matching: id 126 with "layout/dialog_stars_0" builds
      // DialogStarsBindingImpl. Id 127 given that same tag throws, even though its own tag
      // "layout/dialog_stars_billboard_0" shares the prefix "layout/dialog_stars". A prefix test
      // here would let the shorter tag claim the longer one's views.
      case  126: {
        if ("layout/dialog_stars_0".equals(tag)) {
          return new DialogStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_stars_billboard_0".equals(tag)) {
          return new DialogStarsBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_billboard is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_stars_record_0".equals(tag)) {
          return new DialogStarsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_record is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_stars_result_0".equals(tag)) {
          return new DialogStarsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_result is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_stars_rule_0".equals(tag)) {
          return new DialogStarsRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_rule is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_stars_tip_0".equals(tag)) {
          return new DialogStarsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_tip is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_stars_wander_0".equals(tag)) {
          return new DialogStarsWanderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stars_wander is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_stats_result_load_0".equals(tag)) {
          return new DialogStatsResultLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stats_result_load is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_team_info_0".equals(tag)) {
          return new DialogTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_info is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_team_member_room_0".equals(tag)) {
          return new DialogTeamMemberRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_member_room is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_team_notice_0".equals(tag)) {
          return new DialogTeamNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_notice is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_team_room_0".equals(tag)) {
          return new DialogTeamRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_room is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_teenager_mode_0".equals(tag)) {
          return new DialogTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_mode is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_user_share_look_0".equals(tag)) {
          return new DialogUserShareLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_share_look is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_vip_welfare_gifts_0".equals(tag)) {
          return new DialogVipWelfareGiftsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_welfare_gifts is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_vip_welfare_group_0".equals(tag)) {
          return new DialogVipWelfareGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_welfare_group is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_wander_billboard_0".equals(tag)) {
          return new DialogWanderBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_billboard is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_wander_obtain_0".equals(tag)) {
          return new DialogWanderObtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_obtain is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_wander_record_0".equals(tag)) {
          return new DialogWanderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_record is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_wander_result_0".equals(tag)) {
          return new DialogWanderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_result is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_wander_rule_0".equals(tag)) {
          return new DialogWanderRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_rule is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_wander_tip_0".equals(tag)) {
          return new DialogWanderTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wander_tip is invalid. Received: " + tag);
      }
      // Ids 149 and 150 are fragment layouts rather than dialogs. The same exact-tag rule applies
      // to them, with the tag built from the layout name in the same "layout/<name>_0" form.
      case  149: {
        if ("layout/fragment_adorn_0".equals(tag)) {
          return new FragmentAdornBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_adorn_bubble_0".equals(tag)) {
          return new FragmentAdornBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_bubble is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 101 to 150. Null here means this method has no binding
    // for the id; it never signals a tag mismatch, which always throws above.
    return null;
  }

}
