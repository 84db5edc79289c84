package com.selbetra.whisperparty;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.FragmentVisitorBindingImpl;
import com.selbetra.whisperparty.databinding.ItemGiftMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemGiftPackageBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewBannerBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomCardBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomHBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewRoomVBindingImpl;
import com.selbetra.whisperparty.databinding.ItemHomeBaseViewTagBindingImpl;
import com.selbetra.whisperparty.databinding.ItemInteractionBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmoteBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmotionTypesBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMsgEmotionsBindingImpl;
import com.selbetra.whisperparty.databinding.ItemMusicListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemNavigationBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkIndividualMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkMemberSelectBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkReslutMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemPkTeamMemberBindingImpl;
import com.selbetra.whisperparty.databinding.ItemQuickInputBindingImpl;
import com.selbetra.whisperparty.databinding.ItemRoomListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemSessionBindingImpl;
import com.selbetra.whisperparty.databinding.ItemSignupMicBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserCardBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserListBindingImpl;
import com.selbetra.whisperparty.databinding.ItemUserSquareBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutBottomViewBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMicPrivateBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMicViewBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutMultiMsgBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutNewCarContentBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutOneKeyLoginBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualDetailBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualMiniBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkIndividualResultBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamDetailBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamMiniBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPkTeamResultBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutPrivateTipBindingImpl;
import com.selbetra.whisperparty.databinding.LayoutRoomMiniBindingImpl;
import com.selbetra.whisperparty.databinding.ListItemChatRoomMsgBindingImpl;
import com.selbetra.whisperparty.databinding.ListItemInteractionMsgBindingImpl;
import com.selbetra.whisperparty.databinding.LiteGiftBindingImpl;
import com.selbetra.whisperparty.databinding.MainTabContainerBindingImpl;
import com.selbetra.whisperparty.databinding.MainTabItemBindingImpl;
import com.selbetra.whisperparty.databinding.PopPolicyBindingImpl;
import com.selbetra.whisperparty.databinding.PopupBaseOptionBindingImpl;
import com.selbetra.whisperparty.databinding.PopupBigLevelBindingImpl;
import com.selbetra.whisperparty.databinding.PopupChatMoreBindingImpl;

/**
 * Maps a numeric layout id, after checking the layout tag, to the matching generated
 * binding implementation for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout inside the id range 201 to 250. Each id accepts exactly one
   * tag string, and a successful match always returns a new binding instance, with nothing cached
   * between calls. There are three outcomes: a binding when the id and tag agree, an
   * IllegalArgumentException when the id is known but the tag differs, and null when the id is
   * outside this switch. Callers can therefore tell "not mine" (null) apart from "mine but
   * inconsistent" (exception).
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 201 to 250, one case per layout. Each case body is wrapped in
    // its own braces only to scope that block. Adding a layout means adding a case with a new id,
    // the matching tag string and its binding class together. If any one of the three is out of
    // step with the others, the tag check fails at runtime.
    switch(internalId) {
      // This is the lowest id handled in this switch. Any id below it falls through to the final
      // null.
      case 201: {
        // The constant is the receiver of equals, so a null tag compares as false and ends in the
        // exception below rather than a NullPointerException. The comparison is exact and case
        // sensitive, including the trailing "_0" suffix. A view tagged with any other suffix is
        // rejected even when the layout name before it matches. The tag is checked before the
        // constructor runs, so a binding class is never built against a view from a different
        // layout.
        if ("layout/fragment_visitor_0".equals(tag)) {
          return new FragmentVisitorBindingImpl(component, view);
        }
        // The received tag is concatenated into the message so a mismatch can be traced to the
        // view that carried it. A null tag appears as the text "null". Throwing here also ends the
        // case, because every path in each block either returns or throws and no case falls
        // through to the next.
        throw new IllegalArgumentException("The tag for fragment_visitor is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_gift_package_0".equals(tag)) {
          return new ItemGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_package is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_home_base_view_0".equals(tag)) {
          return new ItemHomeBaseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_home_base_view_banner_0".equals(tag)) {
          return new ItemHomeBaseViewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_banner is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_home_base_view_room_card_0".equals(tag)) {
          return new ItemHomeBaseViewRoomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_card is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_home_base_view_room_h_0".equals(tag)) {
          return new ItemHomeBaseViewRoomHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_h is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_home_base_view_room_v_0".equals(tag)) {
          return new ItemHomeBaseViewRoomVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_room_v is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_home_base_view_tag_0".equals(tag)) {
          return new ItemHomeBaseViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_base_view_tag is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_interaction_0".equals(tag)) {
          return new ItemInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interaction is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_msg_emote_0".equals(tag)) {
          return new ItemMsgEmoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emote is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_msg_emotion_types_0".equals(tag)) {
          return new ItemMsgEmotionTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emotion_types is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_msg_emotions_0".equals(tag)) {
          return new ItemMsgEmotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_emotions is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ItemNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_pk_individual_member_0".equals(tag)) {
          return new ItemPkIndividualMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_individual_member is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_pk_member_0".equals(tag)) {
          return new ItemPkMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_member is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_pk_member_select_0".equals(tag)) {
          return new ItemPkMemberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_member_select is invalid. Received: " + tag);
      }
      case 219: {
        // This tag string must match the layout resource name letter for letter, including its
        // spelling here. Renaming the binding class or the layout file without changing this
        // string makes every inflation of that layout throw.
        if ("layout/item_pk_reslut_member_0".equals(tag)) {
          return new ItemPkReslutMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_reslut_member is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_pk_team_member_0".equals(tag)) {
          return new ItemPkTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_team_member is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_quick_input_0".equals(tag)) {
          return new ItemQuickInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_input is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_room_list_0".equals(tag)) {
          return new ItemRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_session_0".equals(tag)) {
          return new ItemSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_signup_mic_0".equals(tag)) {
          return new ItemSignupMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_signup_mic is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_user_card_0".equals(tag)) {
          return new ItemUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_card is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_user_list_0".equals(tag)) {
          return new ItemUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_user_square_0".equals(tag)) {
          return new ItemUserSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_square is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_bottom_view_0".equals(tag)) {
          return new LayoutBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_view is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_mic_private_0".equals(tag)) {
          return new LayoutMicPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_private is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/layout_mic_view_0".equals(tag)) {
          return new LayoutMicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mic_view is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_multi_msg_0".equals(tag)) {
          return new LayoutMultiMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_msg is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_new_car_content_0".equals(tag)) {
          return new LayoutNewCarContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_car_content is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_one_key_login_0".equals(tag)) {
          return new LayoutOneKeyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_key_login is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_pk_individual_detail_0".equals(tag)) {
          return new LayoutPkIndividualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_detail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_pk_individual_mini_0".equals(tag)) {
          return new LayoutPkIndividualMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_mini is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_pk_individual_result_0".equals(tag)) {
          return new LayoutPkIndividualResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_individual_result is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_pk_team_detail_0".equals(tag)) {
          return new LayoutPkTeamDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_pk_team_mini_0".equals(tag)) {
          return new LayoutPkTeamMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_mini is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_pk_team_result_0".equals(tag)) {
          return new LayoutPkTeamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_team_result is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_private_tip_0".equals(tag)) {
          return new LayoutPrivateTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_private_tip is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_room_mini_0".equals(tag)) {
          return new LayoutRoomMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_mini is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/list_item_chat_room_msg_0".equals(tag)) {
          return new ListItemChatRoomMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_room_msg is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/list_item_interaction_msg_0".equals(tag)) {
          return new ListItemInteractionMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_interaction_msg is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/lite_gift_0".equals(tag)) {
          return new LiteGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lite_gift is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/main_tab_container_0".equals(tag)) {
          return new MainTabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_container is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/main_tab_item_0".equals(tag)) {
          return new MainTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_tab_item is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/pop_policy_0".equals(tag)) {
          return new PopPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_policy is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/popup_base_option_0".equals(tag)) {
          return new PopupBaseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_base_option is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/popup_big_level_0".equals(tag)) {
          return new PopupBigLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_big_level is invalid. Received: " + tag);
      }
      // This is the highest id handled in this switch. An id above it reaches the final null, not
      // an exception.
      case 250: {
        if ("layout/popup_chat_more_0".equals(tag)) {
          return new PopupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_more is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250. Returning null here, instead of throwing, is what
    // separates an unhandled id from a known id with a bad tag, so this must stay a return and not
    // become an exception.
    return null;
  }

}
