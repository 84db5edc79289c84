package com.selbetra.whisperparty;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selbetra.whisperparty.databinding.FragmentAdornBusinessCardBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornCarBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornEntranceBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornNameplateBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentAdornNumBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentBaseRecyclerViewBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentContactFollowBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentEmoteEmojiBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentEmoteGifBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentFavoritesBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentFocusFansBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftPanelBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentGiftPanelV2BindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomeMomentBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomeOtherBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentHomepageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMainBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageChatBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageContactBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMessageListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMomentFollowBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMomentSquareBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMonentBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentMsgListBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentNoticeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentPartyBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRecommentHomeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRecordBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomAuctionBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomCharmBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomCompactBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomDatingBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomGameBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomGuestBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomKtvBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomMessageBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomOnlineBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPartyBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPkConfigBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomPrivateBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomSonBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentRoomWealthBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentSeenBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTeenagersHomeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTeenagersMeBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentTopicBindingImpl;
import com.selbetra.whisperparty.databinding.FragmentUserSquareListBindingImpl;

/**
 * Maps layout ids to their generated ViewDataBinding classes. The helper below covers ids 151 to
 * 200, one case per fragment layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151..200 to their generated bindings after checking the view tag; other ids give null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each block keeps three things in step: the case id, the tag literal and the binding class.
    // Case labels must be unique or the switch will not compile. Pairing an id with another
    // layout's tag and class would still compile, but it would bind that layout's views to the
    // wrong generated class. The cases are listed in id order, which only aids reading; the switch
    // does not depend on it.
    switch(internalId) {
      case  151: {
        // The literal sits on the left of equals, so a view with no tag yields false instead of a
        // NullPointerException and reaches the throw below, whose message then reads "Received:
        // null". The match is exact, so both the "layout/" prefix and the "_0" suffix must be
        // present.
        if ("layout/fragment_adorn_business_card_0".equals(tag)) {
          // Each call builds a new binding from the given view and stores nothing here. Calling
          // twice with the same view gives two separate binding objects.
          return new FragmentAdornBusinessCardBindingImpl(component, view);
        }
        // A listed id with a wrong tag throws instead of returning null. A view that does not fit
        // its layout therefore fails loudly and stays distinct from an unlisted id, which quietly
        // gives null.
        throw new IllegalArgumentException("The tag for fragment_adorn_business_card is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_adorn_car_0".equals(tag)) {
          return new FragmentAdornCarBindingImpl(component, view);
        }
        // The name in the message is the tag without its "layout/" prefix and "_0" suffix. For
        // example, "layout/fragment_adorn_car_0" is reported as fragment_adorn_car, which ties a
        // failure back to its layout.
        throw new IllegalArgumentException("The tag for fragment_adorn_car is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_adorn_entrance_0".equals(tag)) {
          return new FragmentAdornEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_entrance is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_adorn_nameplate_0".equals(tag)) {
          return new FragmentAdornNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_nameplate is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_adorn_num_0".equals(tag)) {
          return new FragmentAdornNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adorn_num is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_base_recycler_view_0".equals(tag)) {
          return new FragmentBaseRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_recycler_view is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_contact_follow_0".equals(tag)) {
          return new FragmentContactFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_follow is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_emote_emoji_0".equals(tag)) {
          return new FragmentEmoteEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emote_emoji is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_emote_gif_0".equals(tag)) {
          return new FragmentEmoteGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emote_gif is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_focus_fans_0".equals(tag)) {
          return new FragmentFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_focus_fans is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      }
      case  164: {
        // Exact matching keeps the two gift panel layouts apart. Id 164 with the tag
        // "layout/fragment_gift_panel_0" throws rather than building the v2 binding, and id 163
        // with the v2 tag throws as well.
        if ("layout/fragment_gift_panel_v2_0".equals(tag)) {
          return new FragmentGiftPanelV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel_v2 is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_home_moment_0".equals(tag)) {
          return new FragmentHomeMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_moment is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_home_other_0".equals(tag)) {
          return new FragmentHomeOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_other is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      case  168: {
        // The tag "layout/fragment_main_1" does not match and throws, because only the _0 form of
        // each tag is checked here.
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_message_chat_0".equals(tag)) {
          return new FragmentMessageChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_chat is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_message_contact_0".equals(tag)) {
          return new FragmentMessageContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_contact is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_moment_follow_0".equals(tag)) {
          return new FragmentMomentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_follow is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_moment_square_0".equals(tag)) {
          return new FragmentMomentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment_square is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_monent_0".equals(tag)) {
          return new FragmentMonentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monent is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_msg_list_0".equals(tag)) {
          return new FragmentMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_recomment_home_0".equals(tag)) {
          return new FragmentRecommentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recomment_home is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_room_auction_0".equals(tag)) {
          return new FragmentRoomAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_auction is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_room_charm_0".equals(tag)) {
          return new FragmentRoomCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_charm is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_room_compact_0".equals(tag)) {
          return new FragmentRoomCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_compact is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_room_dating_0".equals(tag)) {
          return new FragmentRoomDatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_dating is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_room_game_0".equals(tag)) {
          return new FragmentRoomGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_game is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_room_guest_0".equals(tag)) {
          return new FragmentRoomGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_guest is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_room_ktv_0".equals(tag)) {
          return new FragmentRoomKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_ktv is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_room_message_0".equals(tag)) {
          return new FragmentRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_message is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_room_online_0".equals(tag)) {
          return new FragmentRoomOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_online is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_room_party_0".equals(tag)) {
          return new FragmentRoomPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_party is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_room_pk_config_0".equals(tag)) {
          return new FragmentRoomPkConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_pk_config is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_room_private_0".equals(tag)) {
          return new FragmentRoomPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_private is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_room_son_0".equals(tag)) {
          return new FragmentRoomSonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_son is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_room_wealth_0".equals(tag)) {
          return new FragmentRoomWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_wealth is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_seen_0".equals(tag)) {
          return new FragmentSeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seen is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_teenagers_home_0".equals(tag)) {
          return new FragmentTeenagersHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teenagers_home is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_teenagers_me_0".equals(tag)) {
          return new FragmentTeenagersMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teenagers_me is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_user_square_list_0".equals(tag)) {
          return new FragmentUserSquareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_square_list is invalid. Received: " + tag);
      }
    }
    // Every case block ends in a return or a throw, so nothing falls through from one case to the
    // next. Control gets here only when no case label matched.
    return null;
  }

}
