package com.selbetra.whisperparty;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/*
 * Lookup tables that map layout keys to layout resource ids and binding ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This holder is filled in its static initializer. JVM class initialization runs it once, and no
   * reader can see the array half filled.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 matches the two entries put below. SparseArray keeps its int keys
     * sorted and finds them by binary search, so the ids are stored without boxing. A get for any
     * id other than 0 or 1 returns null rather than throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys 0 and 1 are put in ascending order, so each put adds to the end of SparseArray's
      // sorted key array and nothing has to shift. A second put with the same key would replace
      // the name, not add another entry.
      sKeys.put(0, "_all");
      // The name must match the key exactly. Lookups by this table return the string as stored,
      // and the table does not check it against anything else.
      sKeys.put(1, "homepage");
    }
  }

  /**
   * Each key is a layout path string and each value is the matching resource id from R.layout.
   * This holder is a nested class, so the map is built only when the holder is first initialized,
   * not when the outer class loads. The JVM runs that initialization once, and every thread that
   * reads sKeys afterwards sees the fully built map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 282 equals the number of entries put below. HashMap rounds it up to a table
     * of 512 buckets, and with the default load factor of 0.75 it resizes only after 384 entries
     * (512 × 0.75), so the table is never rehashed while it is filled. More than 102 new layouts
     * would push it past 384 and cause one resize during class initialization. Lookups stay
     * correct either way, but keep this number in step with the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(282);

    static {
      // Each key follows the form "layout/" + resource name + "_0", and lookup is by exact String
      // equality. A key missing the "layout/" prefix or the "_0" suffix, or differing only in
      // case, gets null back from get. The order of the puts has no effect on lookup. The list is
      // alphabetical only so that new entries are easy to place.
      sKeys.put("layout/activity_about_0", com.selbetra.whisperparty.R.layout.activity_about);
      sKeys.put("layout/activity_about_help_0", com.selbetra.whisperparty.R.layout.activity_about_help);
      sKeys.put("layout/activity_account_security_0", com.selbetra.whisperparty.R.layout.activity_account_security);
      sKeys.put("layout/activity_album_0", com.selbetra.whisperparty.R.layout.activity_album);
      sKeys.put("layout/activity_anthology_0", com.selbetra.whisperparty.R.layout.activity_anthology);
      sKeys.put("layout/activity_app_info_0", com.selbetra.whisperparty.R.layout.activity_app_info);
      sKeys.put("layout/activity_billboard_0", com.selbetra.whisperparty.R.layout.activity_billboard);
      sKeys.put("layout/activity_bind_ali_pay_0", com.selbetra.whisperparty.R.layout.activity_bind_ali_pay);
      sKeys.put("layout/activity_bind_phone_0", com.selbetra.whisperparty.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_black_manager_0", com.selbetra.whisperparty.R.layout.activity_black_manager);
      sKeys.put("layout/activity_complete_info_0", com.selbetra.whisperparty.R.layout.activity_complete_info);
      sKeys.put("layout/activity_data_edit_0", com.selbetra.whisperparty.R.layout.activity_data_edit);
      sKeys.put("layout/activity_favorites_0", com.selbetra.whisperparty.R.layout.activity_favorites);
      sKeys.put("layout/activity_feedback_0", com.selbetra.whisperparty.R.layout.activity_feedback);
      sKeys.put("layout/activity_focus_fans_0", com.selbetra.whisperparty.R.layout.activity_focus_fans);
      sKeys.put("layout/activity_forgot_password_0", com.selbetra.whisperparty.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_homepage_0", com.selbetra.whisperparty.R.layout.activity_homepage);
      sKeys.put("layout/activity_login_by_password_0", com.selbetra.whisperparty.R.layout.activity_login_by_password);
      sKeys.put("layout/activity_login_by_verify_code_0", com.selbetra.whisperparty.R.layout.activity_login_by_verify_code);
      sKeys.put("layout/activity_main_0", com.selbetra.whisperparty.R.layout.activity_main);
      sKeys.put("layout/activity_modify_nick_0", com.selbetra.whisperparty.R.layout.activity_modify_nick);
      sKeys.put("layout/activity_modify_sign_0", com.selbetra.whisperparty.R.layout.activity_modify_sign);
      sKeys.put("layout/activity_moment_details_0", com.selbetra.whisperparty.R.layout.activity_moment_details);
      sKeys.put("layout/activity_moment_msg_0", com.selbetra.whisperparty.R.layout.activity_moment_msg);
      sKeys.put("layout/activity_moment_notice_0", com.selbetra.whisperparty.R.layout.activity_moment_notice);
      sKeys.put("layout/activity_moment_send_0", com.selbetra.whisperparty.R.layout.activity_moment_send);
      sKeys.put("layout/activity_my_adorn_0", com.selbetra.whisperparty.R.layout.activity_my_adorn);
      // "layout/activity_p2p_chat_0" and "layout/activity_p2p_chat_room_0" on the next line are
      // separate keys with their own ids. Because there is no prefix matching, one never resolves
      // to the other.
      sKeys.put("layout/activity_p2p_chat_0", com.selbetra.whisperparty.R.layout.activity_p2p_chat);
      sKeys.put("layout/activity_p2p_chat_room_0", com.selbetra.whisperparty.R.layout.activity_p2p_chat_room);
      sKeys.put("layout/activity_p2p_info_0", com.selbetra.whisperparty.R.layout.activity_p2p_info);
      sKeys.put("layout/activity_p2p_info_room_0", com.selbetra.whisperparty.R.layout.activity_p2p_info_room);
      sKeys.put("layout/activity_power_rule_0", com.selbetra.whisperparty.R.layout.activity_power_rule);
      sKeys.put("layout/activity_privacy_0", com.selbetra.whisperparty.R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_power_0", com.selbetra.whisperparty.R.layout.activity_privacy_power);
      sKeys.put("layout/activity_quick_add_0", com.selbetra.whisperparty.R.layout.activity_quick_add);
      sKeys.put("layout/activity_quick_reply_0", com.selbetra.whisperparty.R.layout.activity_quick_reply);
      sKeys.put("layout/activity_report_0", com.selbetra.whisperparty.R.layout.activity_report);
      sKeys.put("layout/activity_reset_login_pw_0", com.selbetra.whisperparty.R.layout.activity_reset_login_pw);
      sKeys.put("layout/activity_room_0", com.selbetra.whisperparty.R.layout.activity_room);
      sKeys.put("layout/activity_room_bg_preview_0", com.selbetra.whisperparty.R.layout.activity_room_bg_preview);
      sKeys.put("layout/activity_room_details_0", com.selbetra.whisperparty.R.layout.activity_room_details);
      sKeys.put("layout/activity_room_entry_0", com.selbetra.whisperparty.R.layout.activity_room_entry);
      sKeys.put("layout/activity_room_info_setting_0", com.selbetra.whisperparty.R.layout.activity_room_info_setting);
      sKeys.put("layout/activity_room_manager_0", com.selbetra.whisperparty.R.layout.activity_room_manager);
      sKeys.put("layout/activity_room_message_0", com.selbetra.whisperparty.R.layout.activity_room_message);
      sKeys.put("layout/activity_room_modify_bg_0", com.selbetra.whisperparty.R.layout.activity_room_modify_bg);
      sKeys.put("layout/activity_room_modify_explain_0", com.selbetra.whisperparty.R.layout.activity_room_modify_explain);
      sKeys.put("layout/activity_room_modify_input_0", com.selbetra.whisperparty.R.layout.activity_room_modify_input);
      sKeys.put("layout/activity_room_music_0", com.selbetra.whisperparty.R.layout.activity_room_music);
      sKeys.put("layout/activity_room_music_scan_0", com.selbetra.whisperparty.R.layout.activity_room_music_scan);
      sKeys.put("layout/activity_room_online_0", com.selbetra.whisperparty.R.layout.activity_room_online);
      sKeys.put("layout/activity_room_sys_chat_0", com.selbetra.whisperparty.R.layout.activity_room_sys_chat);
      sKeys.put("layout/activity_room_visitor_0", com.selbetra.whisperparty.R.layout.activity_room_visitor);
      sKeys.put("layout/activity_search_0", com.selbetra.whisperparty.R.layout.activity_search);
      sKeys.put("layout/activity_select_contact_0", com.selbetra.whisperparty.R.layout.activity_select_contact);
      sKeys.put("layout/activity_set_login_pw_0", com.selbetra.whisperparty.R.layout.activity_set_login_pw);
      sKeys.put("layout/activity_set_pay_pw_0", com.selbetra.whisperparty.R.layout.activity_set_pay_pw);
      sKeys.put("layout/activity_setting_0", com.selbetra.whisperparty.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.selbetra.whisperparty.R.layout.activity_splash);
      sKeys.put("layout/activity_sys_chat_0", com.selbetra.whisperparty.R.layout.activity_sys_chat);
      sKeys.put("layout/activity_team_0", com.selbetra.whisperparty.R.layout.activity_team);
      sKeys.put("layout/activity_team_member_0", com.selbetra.whisperparty.R.layout.activity_team_member);
      sKeys.put("layout/activity_team_setting_0", com.selbetra.whisperparty.R.layout.activity_team_setting);
      sKeys.put("layout/activity_teenagers_close_0", com.selbetra.whisperparty.R.layout.activity_teenagers_close);
      sKeys.put("layout/activity_teenagers_forget_pw_0", com.selbetra.whisperparty.R.layout.activity_teenagers_forget_pw);
      sKeys.put("layout/activity_teenagers_main_0", com.selbetra.whisperparty.R.layout.activity_teenagers_main);
      sKeys.put("layout/activity_teenagers_open_0", com.selbetra.whisperparty.R.layout.activity_teenagers_open);
      sKeys.put("layout/activity_teenagers_set_0", com.selbetra.whisperparty.R.layout.activity_teenagers_set);
      sKeys.put("layout/activity_third_bind_0", com.selbetra.whisperparty.R.layout.activity_third_bind);
      sKeys.put("layout/activity_topic_details_0", com.selbetra.whisperparty.R.layout.activity_topic_details);
      sKeys.put("layout/activity_topic_square_0", com.selbetra.whisperparty.R.layout.activity_topic_square);
      sKeys.put("layout/activity_user_medal_0", com.selbetra.whisperparty.R.layout.activity_user_medal);
      sKeys.put("layout/activity_user_square_0", com.selbetra.whisperparty.R.layout.activity_user_square);
      sKeys.put("layout/activity_verify_code_0", com.selbetra.whisperparty.R.layout.activity_verify_code);
      sKeys.put("layout/activity_verify_new_phone_0", com.selbetra.whisperparty.R.layout.activity_verify_new_phone);
      sKeys.put("layout/activity_verify_phone_0", com.selbetra.whisperparty.R.layout.activity_verify_phone);
      sKeys.put("layout/activity_visitor_0", com.selbetra.whisperparty.R.layout.activity_visitor);
      sKeys.put("layout/activity_wallet_0", com.selbetra.whisperparty.R.layout.activity_wallet);
      sKeys.put("layout/activity_watch_video_0", com.selbetra.whisperparty.R.layout.activity_watch_video);
      sKeys.put("layout/activity_web_0", com.selbetra.whisperparty.R.layout.activity_web);
      sKeys.put("layout/activity_web_pop_0", com.selbetra.whisperparty.R.layout.activity_web_pop);
      // Layouts of every kind share this one map: activity, dialog, fragment, item, layout,
      // list_item, popup and view. Keys therefore have to be unique across all groups. A repeated
      // key would silently replace the earlier id, and the map would hold fewer than 282 entries.
      sKeys.put("layout/chat_simple_player_view_0", com.selbetra.whisperparty.R.layout.chat_simple_player_view);
      sKeys.put("layout/dialog_active_0", com.selbetra.whisperparty.R.layout.dialog_active);
      sKeys.put("layout/dialog_base_message_0", com.selbetra.whisperparty.R.layout.dialog_base_message);
      sKeys.put("layout/dialog_clear_history_0", com.selbetra.whisperparty.R.layout.dialog_clear_history);
      sKeys.put("layout/dialog_food_adventure_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure);
      sKeys.put("layout/dialog_food_adventure_list_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure_list);
      sKeys.put("layout/dialog_food_adventure_record_0", com.selbetra.whisperparty.R.layout.dialog_food_adventure_record);
      sKeys.put("layout/dialog_food_obtain_0", com.selbetra.whisperparty.R.layout.dialog_food_obtain);
      sKeys.put("layout/dialog_food_result_0", com.selbetra.whisperparty.R.layout.dialog_food_result);
      sKeys.put("layout/dialog_food_rule_0", com.selbetra.whisperparty.R.layout.dialog_food_rule);
      sKeys.put("layout/dialog_fuel_obtain_0", com.selbetra.whisperparty.R.layout.dialog_fuel_obtain);
      sKeys.put("layout/dialog_gift_banner_0", com.selbetra.whisperparty.R.layout.dialog_gift_banner);
      sKeys.put("layout/dialog_gift_package_0", com.selbetra.whisperparty.R.layout.dialog_gift_package);
      sKeys.put("layout/dialog_gift_value_0", com.selbetra.whisperparty.R.layout.dialog_gift_value);
      sKeys.put("layout/dialog_guide_banner_0", com.selbetra.whisperparty.R.layout.dialog_guide_banner);
      sKeys.put("layout/dialog_guide_room_0", com.selbetra.whisperparty.R.layout.dialog_guide_room);
      sKeys.put("layout/dialog_initial_charge_0", com.selbetra.whisperparty.R.layout.dialog_initial_charge);
      sKeys.put("layout/dialog_luxury_bag_0", com.selbetra.whisperparty.R.layout.dialog_luxury_bag);
      sKeys.put("layout/dialog_make_nameplate_0", com.selbetra.whisperparty.R.layout.dialog_make_nameplate);
      sKeys.put("layout/dialog_mic_user_info_0", com.selbetra.whisperparty.R.layout.dialog_mic_user_info);
      sKeys.put("layout/dialog_moment_topic_0", com.selbetra.whisperparty.R.layout.dialog_moment_topic);
      sKeys.put("layout/dialog_msg_banner_0", com.selbetra.whisperparty.R.layout.dialog_msg_banner);
      sKeys.put("layout/dialog_pick_room_type_0", com.selbetra.whisperparty.R.layout.dialog_pick_room_type);
      sKeys.put("layout/dialog_play_billboard_0", com.selbetra.whisperparty.R.layout.dialog_play_billboard);
      sKeys.put("layout/dialog_play_coupon_0", com.selbetra.whisperparty.R.layout.dialog_play_coupon);
      sKeys.put("layout/dialog_play_fun_0", com.selbetra.whisperparty.R.layout.dialog_play_fun);
      sKeys.put("layout/dialog_play_load_0", com.selbetra.whisperparty.R.layout.dialog_play_load);
      sKeys.put("layout/dialog_play_record_0", com.selbetra.whisperparty.R.layout.dialog_play_record);
      sKeys.put("layout/dialog_play_rule_0", com.selbetra.whisperparty.R.layout.dialog_play_rule);
      sKeys.put("layout/dialog_publish_order_0", com.selbetra.whisperparty.R.layout.dialog_publish_order);
      sKeys.put("layout/dialog_recharge_0", com.selbetra.whisperparty.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_reward_results_0", com.selbetra.whisperparty.R.layout.dialog_reward_results);
      sKeys.put("layout/dialog_room_gift_list_0", com.selbetra.whisperparty.R.layout.dialog_room_gift_list);
      sKeys.put("layout/dialog_room_mvp_0", com.selbetra.whisperparty.R.layout.dialog_room_mvp);
      sKeys.put("layout/dialog_side_menu_0", com.selbetra.whisperparty.R.layout.dialog_side_menu);
      sKeys.put("layout/dialog_sign_list_0", com.selbetra.whisperparty.R.layout.dialog_sign_list);
      sKeys.put("layout/dialog_sign_reward_0", com.selbetra.whisperparty.R.layout.dialog_sign_reward);
      sKeys.put("layout/dialog_signup_mic_0", com.selbetra.whisperparty.R.layout.dialog_signup_mic);
      sKeys.put("layout/dialog_spirit_call_0", com.selbetra.whisperparty.R.layout.dialog_spirit_call);
      sKeys.put("layout/dialog_spirit_list_0", com.selbetra.whisperparty.R.layout.dialog_spirit_list);
      sKeys.put("layout/dialog_spirit_obtain_0", com.selbetra.whisperparty.R.layout.dialog_spirit_obtain);
      sKeys.put("layout/dialog_spirit_record_0", com.selbetra.whisperparty.R.layout.dialog_spirit_record);
      sKeys.put("layout/dialog_spirit_result_0", com.selbetra.whisperparty.R.layout.dialog_spirit_result);
      sKeys.put("layout/dialog_spirit_rule_0", com.selbetra.whisperparty.R.layout.dialog_spirit_rule);
      sKeys.put("layout/dialog_stars_0", com.selbetra.whisperparty.R.layout.dialog_stars);
      sKeys.put("layout/dialog_stars_billboard_0", com.selbetra.whisperparty.R.layout.dialog_stars_billboard);
      sKeys.put("layout/dialog_stars_record_0", com.selbetra.whisperparty.R.layout.dialog_stars_record);
      sKeys.put("layout/dialog_stars_result_0", com.selbetra.whisperparty.R.layout.dialog_stars_result);
      sKeys.put("layout/dialog_stars_rule_0", com.selbetra.whisperparty.R.layout.dialog_stars_rule);
      sKeys.put("layout/dialog_stars_tip_0", com.selbetra.whisperparty.R.layout.dialog_stars_tip);
      sKeys.put("layout/dialog_stars_wander_0", com.selbetra.whisperparty.R.layout.dialog_stars_wander);
      sKeys.put("layout/dialog_stats_result_load_0", com.selbetra.whisperparty.R.layout.dialog_stats_result_load);
      sKeys.put("layout/dialog_team_info_0", com.selbetra.whisperparty.R.layout.dialog_team_info);
      sKeys.put("layout/dialog_team_member_room_0", com.selbetra.whisperparty.R.layout.dialog_team_member_room);
      sKeys.put("layout/dialog_team_notice_0", com.selbetra.whisperparty.R.layout.dialog_team_notice);
      sKeys.put("layout/dialog_team_room_0", com.selbetra.whisperparty.R.layout.dialog_team_room);
      sKeys.put("layout/dialog_teenager_mode_0", com.selbetra.whisperparty.R.layout.dialog_teenager_mode);
      sKeys.put("layout/dialog_update_0", com.selbetra.whisperparty.R.layout.dialog_update);
      sKeys.put("layout/dialog_user_share_look_0", com.selbetra.whisperparty.R.layout.dialog_user_share_look);
      sKeys.put("layout/dialog_vip_welfare_gifts_0", com.selbetra.whisperparty.R.layout.dialog_vip_welfare_gifts);
      sKeys.put("layout/dialog_vip_welfare_group_0", com.selbetra.whisperparty.R.layout.dialog_vip_welfare_group);
      sKeys.put("layout/dialog_wander_billboard_0", com.selbetra.whisperparty.R.layout.dialog_wander_billboard);
      sKeys.put("layout/dialog_wander_obtain_0", com.selbetra.whisperparty.R.layout.dialog_wander_obtain);
      sKeys.put("layout/dialog_wander_record_0", com.selbetra.whisperparty.R.layout.dialog_wander_record);
      sKeys.put("layout/dialog_wander_result_0", com.selbetra.whisperparty.R.layout.dialog_wander_result);
      sKeys.put("layout/dialog_wander_rule_0", com.selbetra.whisperparty.R.layout.dialog_wander_rule);
      sKeys.put("layout/dialog_wander_tip_0", com.selbetra.whisperparty.R.layout.dialog_wander_tip);
      // The value is an int constant autoboxed to Integer. A caller that unboxes the result of get
      // for a key that is not present will get a NullPointerException, not a default value.
      sKeys.put("layout/fragment_adorn_0", com.selbetra.whisperparty.R.layout.fragment_adorn);
      sKeys.put("layout/fragment_adorn_bubble_0", com.selbetra.whisperparty.R.layout.fragment_adorn_bubble);
      sKeys.put("layout/fragment_adorn_business_card_0", com.selbetra.whisperparty.R.layout.fragment_adorn_business_card);
      sKeys.put("layout/fragment_adorn_car_0", com.selbetra.whisperparty.R.layout.fragment_adorn_car);
      sKeys.put("layout/fragment_adorn_entrance_0", com.selbetra.whisperparty.R.layout.fragment_adorn_entrance);
      sKeys.put("layout/fragment_adorn_nameplate_0", com.selbetra.whisperparty.R.layout.fragment_adorn_nameplate);
      sKeys.put("layout/fragment_adorn_num_0", com.selbetra.whisperparty.R.layout.fragment_adorn_num);
      sKeys.put("layout/fragment_base_recycler_view_0", com.selbetra.whisperparty.R.layout.fragment_base_recycler_view);
      sKeys.put("layout/fragment_contact_follow_0", com.selbetra.whisperparty.R.layout.fragment_contact_follow);
      sKeys.put("layout/fragment_emote_emoji_0", com.selbetra.whisperparty.R.layout.fragment_emote_emoji);
      sKeys.put("layout/fragment_emote_gif_0", com.selbetra.whisperparty.R.layout.fragment_emote_gif);
      sKeys.put("layout/fragment_favorites_0", com.selbetra.whisperparty.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_focus_fans_0", com.selbetra.whisperparty.R.layout.fragment_focus_fans);
      sKeys.put("layout/fragment_gift_list_0", com.selbetra.whisperparty.R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_gift_panel_0", com.selbetra.whisperparty.R.layout.fragment_gift_panel);
      // The "_v2" layout is a separate entry from fragment_gift_panel above. Both ids stay
      // reachable, and removing one does not affect the other.
      sKeys.put("layout/fragment_gift_panel_v2_0", com.selbetra.whisperparty.R.layout.fragment_gift_panel_v2);
      sKeys.put("layout/fragment_home_moment_0", com.selbetra.whisperparty.R.layout.fragment_home_moment);
      sKeys.put("layout/fragment_home_other_0", com.selbetra.whisperparty.R.layout.fragment_home_other);
      sKeys.put("layout/fragment_homepage_0", com.selbetra.whisperparty.R.layout.fragment_homepage);
      sKeys.put("layout/fragment_main_0", com.selbetra.whisperparty.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.selbetra.whisperparty.R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", com.selbetra.whisperparty.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_chat_0", com.selbetra.whisperparty.R.layout.fragment_message_chat);
      sKeys.put("layout/fragment_message_contact_0", com.selbetra.whisperparty.R.layout.fragment_message_contact);
      sKeys.put("layout/fragment_message_list_0", com.selbetra.whisperparty.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_moment_follow_0", com.selbetra.whisperparty.R.layout.fragment_moment_follow);
      sKeys.put("layout/fragment_moment_square_0", com.selbetra.whisperparty.R.layout.fragment_moment_square);
      // The key repeats the resource name exactly as it is spelled in R.layout. Renaming the
      // resource without changing this key, or the reverse, makes the lookup return null. If the
      // resource itself is renamed, the reference on the right stops compiling.
      sKeys.put("layout/fragment_monent_0", com.selbetra.whisperparty.R.layout.fragment_monent);
      sKeys.put("layout/fragment_msg_list_0", com.selbetra.whisperparty.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_notice_0", com.selbetra.whisperparty.R.layout.fragment_notice);
      sKeys.put("layout/fragment_party_0", com.selbetra.whisperparty.R.layout.fragment_party);
      // This key also repeats its resource name letter for letter. Both sides have to be changed
      // together.
      sKeys.put("layout/fragment_recomment_home_0", com.selbetra.whisperparty.R.layout.fragment_recomment_home);
      sKeys.put("layout/fragment_record_0", com.selbetra.whisperparty.R.layout.fragment_record);
      sKeys.put("layout/fragment_room_auction_0", com.selbetra.whisperparty.R.layout.fragment_room_auction);
      sKeys.put("layout/fragment_room_charm_0", com.selbetra.whisperparty.R.layout.fragment_room_charm);
      sKeys.put("layout/fragment_room_compact_0", com.selbetra.whisperparty.R.layout.fragment_room_compact);
      sKeys.put("layout/fragment_room_dating_0", com.selbetra.whisperparty.R.layout.fragment_room_dating);
      sKeys.put("layout/fragment_room_game_0", com.selbetra.whisperparty.R.layout.fragment_room_game);
      sKeys.put("layout/fragment_room_guest_0", com.selbetra.whisperparty.R.layout.fragment_room_guest);
      sKeys.put("layout/fragment_room_ktv_0", com.selbetra.whisperparty.R.layout.fragment_room_ktv);
      sKeys.put("layout/fragment_room_message_0", com.selbetra.whisperparty.R.layout.fragment_room_message);
      sKeys.put("layout/fragment_room_online_0", com.selbetra.whisperparty.R.layout.fragment_room_online);
      sKeys.put("layout/fragment_room_party_0", com.selbetra.whisperparty.R.layout.fragment_room_party);
      sKeys.put("layout/fragment_room_pk_config_0", com.selbetra.whisperparty.R.layout.fragment_room_pk_config);
      sKeys.put("layout/fragment_room_private_0", com.selbetra.whisperparty.R.layout.fragment_room_private);
      sKeys.put("layout/fragment_room_son_0", com.selbetra.whisperparty.R.layout.fragment_room_son);
      sKeys.put("layout/fragment_room_wealth_0", com.selbetra.whisperparty.R.layout.fragment_room_wealth);
      sKeys.put("layout/fragment_seen_0", com.selbetra.whisperparty.R.layout.fragment_seen);
      sKeys.put("layout/fragment_teenagers_home_0", com.selbetra.whisperparty.R.layout.fragment_teenagers_home);
      sKeys.put("layout/fragment_teenagers_me_0", com.selbetra.whisperparty.R.layout.fragment_teenagers_me);
      sKeys.put("layout/fragment_topic_0", com.selbetra.whisperparty.R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_square_list_0", com.selbetra.whisperparty.R.layout.fragment_user_square_list);
      sKeys.put("layout/fragment_visitor_0", com.selbetra.whisperparty.R.layout.fragment_visitor);
      sKeys.put("layout/item_gift_member_0", com.selbetra.whisperparty.R.layout.item_gift_member);
      sKeys.put("layout/item_gift_package_0", com.selbetra.whisperparty.R.layout.item_gift_package);
      sKeys.put("layout/item_home_base_view_0", com.selbetra.whisperparty.R.layout.item_home_base_view);
      sKeys.put("layout/item_home_base_view_banner_0", com.selbetra.whisperparty.R.layout.item_home_base_view_banner);
      sKeys.put("layout/item_home_base_view_room_card_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_card);
      sKeys.put("layout/item_home_base_view_room_h_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_h);
      sKeys.put("layout/item_home_base_view_room_v_0", com.selbetra.whisperparty.R.layout.item_home_base_view_room_v);
      sKeys.put("layout/item_home_base_view_tag_0", com.selbetra.whisperparty.R.layout.item_home_base_view_tag);
      sKeys.put("layout/item_interaction_0", com.selbetra.whisperparty.R.layout.item_interaction);
      sKeys.put("layout/item_msg_emote_0", com.selbetra.whisperparty.R.layout.item_msg_emote);
      sKeys.put("layout/item_msg_emotion_types_0", com.selbetra.whisperparty.R.layout.item_msg_emotion_types);
      sKeys.put("layout/item_msg_emotions_0", com.selbetra.whisperparty.R.layout.item_msg_emotions);
      sKeys.put("layout/item_music_list_0", com.selbetra.whisperparty.R.layout.item_music_list);
      sKeys.put("layout/item_navigation_0", com.selbetra.whisperparty.R.layout.item_navigation);
      sKeys.put("layout/item_pk_individual_member_0", com.selbetra.whisperparty.R.layout.item_pk_individual_member);
      sKeys.put("layout/item_pk_member_0", com.selbetra.whisperparty.R.layout.item_pk_member);
      sKeys.put("layout/item_pk_member_select_0", com.selbetra.whisperparty.R.layout.item_pk_member_select);
      // This key repeats its resource name exactly as spelled. Changing only the string side
      // breaks the lookup for this layout.
      sKeys.put("layout/item_pk_reslut_member_0", com.selbetra.whisperparty.R.layout.item_pk_reslut_member);
      sKeys.put("layout/item_pk_team_member_0", com.selbetra.whisperparty.R.layout.item_pk_team_member);
      sKeys.put("layout/item_quick_input_0", com.selbetra.whisperparty.R.layout.item_quick_input);
      sKeys.put("layout/item_room_list_0", com.selbetra.whisperparty.R.layout.item_room_list);
      sKeys.put("layout/item_session_0", com.selbetra.whisperparty.R.layout.item_session);
      sKeys.put("layout/item_signup_mic_0", com.selbetra.whisperparty.R.layout.item_signup_mic);
      sKeys.put("layout/item_user_card_0", com.selbetra.whisperparty.R.layout.item_user_card);
      sKeys.put("layout/item_user_list_0", com.selbetra.whisperparty.R.layout.item_user_list);
      sKeys.put("layout/item_user_square_0", com.selbetra.whisperparty.R.layout.item_user_square);
      sKeys.put("layout/layout_bottom_view_0", com.selbetra.whisperparty.R.layout.layout_bottom_view);
      sKeys.put("layout/layout_mic_private_0", com.selbetra.whisperparty.R.layout.layout_mic_private);
      sKeys.put("layout/layout_mic_view_0", com.selbetra.whisperparty.R.layout.layout_mic_view);
      sKeys.put("layout/layout_multi_msg_0", com.selbetra.whisperparty.R.layout.layout_multi_msg);
      sKeys.put("layout/layout_new_car_content_0", com.selbetra.whisperparty.R.layout.layout_new_car_content);
      sKeys.put("layout/layout_one_key_login_0", com.selbetra.whisperparty.R.layout.layout_one_key_login);
      sKeys.put("layout/layout_pk_individual_detail_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_detail);
      sKeys.put("layout/layout_pk_individual_mini_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_mini);
      sKeys.put("layout/layout_pk_individual_result_0", com.selbetra.whisperparty.R.layout.layout_pk_individual_result);
      sKeys.put("layout/layout_pk_team_detail_0", com.selbetra.whisperparty.R.layout.layout_pk_team_detail);
      sKeys.put("layout/layout_pk_team_mini_0", com.selbetra.whisperparty.R.layout.layout_pk_team_mini);
      sKeys.put("layout/layout_pk_team_result_0", com.selbetra.whisperparty.R.layout.layout_pk_team_result);
      sKeys.put("layout/layout_private_tip_0", com.selbetra.whisperparty.R.layout.layout_private_tip);
      sKeys.put("layout/layout_room_mini_0", com.selbetra.whisperparty.R.layout.layout_room_mini);
      sKeys.put("layout/list_item_chat_room_msg_0", com.selbetra.whisperparty.R.layout.list_item_chat_room_msg);
      sKeys.put("layout/list_item_interaction_msg_0", com.selbetra.whisperparty.R.layout.list_item_interaction_msg);
      sKeys.put("layout/lite_gift_0", com.selbetra.whisperparty.R.layout.lite_gift);
      sKeys.put("layout/main_tab_container_0", com.selbetra.whisperparty.R.layout.main_tab_container);
      sKeys.put("layout/main_tab_item_0", com.selbetra.whisperparty.R.layout.main_tab_item);
      sKeys.put("layout/pop_policy_0", com.selbetra.whisperparty.R.layout.pop_policy);
      sKeys.put("layout/popup_base_option_0", com.selbetra.whisperparty.R.layout.popup_base_option);
      sKeys.put("layout/popup_big_level_0", com.selbetra.whisperparty.R.layout.popup_big_level);
      sKeys.put("layout/popup_chat_more_0", com.selbetra.whisperparty.R.layout.popup_chat_more);
      sKeys.put("layout/popup_comment_more_0", com.selbetra.whisperparty.R.layout.popup_comment_more);
      sKeys.put("layout/popup_data_tip_0", com.selbetra.whisperparty.R.layout.popup_data_tip);
      // This key repeats its resource name exactly as spelled. The string and the R.layout
      // reference must stay in agreement.
      sKeys.put("layout/popup_guset_up_0", com.selbetra.whisperparty.R.layout.popup_guset_up);
      sKeys.put("layout/popup_hour_rule_0", com.selbetra.whisperparty.R.layout.popup_hour_rule);
      sKeys.put("layout/popup_input_emotion_0", com.selbetra.whisperparty.R.layout.popup_input_emotion);
      sKeys.put("layout/popup_input_password_0", com.selbetra.whisperparty.R.layout.popup_input_password);
      sKeys.put("layout/popup_mic_invitation_0", com.selbetra.whisperparty.R.layout.popup_mic_invitation);
      sKeys.put("layout/popup_mic_select_0", com.selbetra.whisperparty.R.layout.popup_mic_select);
      sKeys.put("layout/popup_moment_more_0", com.selbetra.whisperparty.R.layout.popup_moment_more);
      sKeys.put("layout/popup_moment_privacy_0", com.selbetra.whisperparty.R.layout.popup_moment_privacy);
      sKeys.put("layout/popup_more_0", com.selbetra.whisperparty.R.layout.popup_more);
      sKeys.put("layout/popup_msg_0", com.selbetra.whisperparty.R.layout.popup_msg);
      sKeys.put("layout/popup_music_0", com.selbetra.whisperparty.R.layout.popup_music);
      sKeys.put("layout/popup_mvp_0", com.selbetra.whisperparty.R.layout.popup_mvp);
      sKeys.put("layout/popup_photos_type_0", com.selbetra.whisperparty.R.layout.popup_photos_type);
      sKeys.put("layout/popup_play_0", com.selbetra.whisperparty.R.layout.popup_play);
      sKeys.put("layout/popup_play_pact_0", com.selbetra.whisperparty.R.layout.popup_play_pact);
      sKeys.put("layout/popup_room_beckoning_0", com.selbetra.whisperparty.R.layout.popup_room_beckoning);
      sKeys.put("layout/popup_room_hour_0", com.selbetra.whisperparty.R.layout.popup_room_hour);
      sKeys.put("layout/popup_room_setting_0", com.selbetra.whisperparty.R.layout.popup_room_setting);
      sKeys.put("layout/popup_room_share_0", com.selbetra.whisperparty.R.layout.popup_room_share);
      sKeys.put("layout/popup_select_sex_0", com.selbetra.whisperparty.R.layout.popup_select_sex);
      sKeys.put("layout/popup_sign_tip_0", com.selbetra.whisperparty.R.layout.popup_sign_tip);
      sKeys.put("layout/popup_tips_0", com.selbetra.whisperparty.R.layout.popup_tips);
      sKeys.put("layout/popup_topic_add_0", com.selbetra.whisperparty.R.layout.popup_topic_add);
      sKeys.put("layout/popup_voice_0", com.selbetra.whisperparty.R.layout.popup_voice);
      sKeys.put("layout/popup_welcome_robot_0", com.selbetra.whisperparty.R.layout.popup_welcome_robot);
      sKeys.put("layout/view_emote_0", com.selbetra.whisperparty.R.layout.view_emote);
      sKeys.put("layout/view_gift_desc_0", com.selbetra.whisperparty.R.layout.view_gift_desc);
      sKeys.put("layout/view_login_foot_0", com.selbetra.whisperparty.R.layout.view_login_foot);
      sKeys.put("layout/view_login_head_0", com.selbetra.whisperparty.R.layout.view_login_head);
      // This is the last of the 282 puts. Whenever an entry is added or removed here, update the
      // capacity passed to the HashMap constructor as well.
      sKeys.put("layout/view_moment_record_0", com.selbetra.whisperparty.R.layout.view_moment_record);
    }
  }
}
