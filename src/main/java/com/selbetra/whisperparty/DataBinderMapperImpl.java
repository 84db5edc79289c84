package com.selbetra.whisperparty;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Maps each layout resource id to its internal layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 282 matches the number of put calls below, so the backing arrays are sized
   * once and never grow while the table is filled. When a layout entry is added or removed, this
   * number should change with it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(282);

  static {
    // Internal ids start at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not
    // hold, so 0 stays free to mean "this layout is not in the table". No entry may ever be given
    // the value 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_about, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_about_help, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_account_security, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_album, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_anthology, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_app_info, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_billboard, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_bind_ali_pay, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_bind_phone, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_black_manager, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_complete_info, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_data_edit, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_favorites, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_feedback, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_focus_fans, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_forgot_password, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_homepage, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_login_by_password, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_login_by_verify_code, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_main, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_modify_nick, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_modify_sign, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_details, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_msg, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_notice, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_moment_send, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_my_adorn, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_chat, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_chat_room, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_info, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_p2p_info_room, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_power_rule, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_privacy, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_privacy_power, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_quick_add, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_quick_reply, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_report, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_reset_login_pw, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_bg_preview, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_details, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_entry, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_info_setting, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_manager, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_message, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_bg, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_explain, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_modify_input, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_music, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_music_scan, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_online, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_sys_chat, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_room_visitor, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_search, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_select_contact, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_set_login_pw, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_set_pay_pw, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_setting, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_splash, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_sys_chat, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team_member, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_team_setting, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_close, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_forget_pw, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_main, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_open, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_teenagers_set, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_third_bind, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_topic_details, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_topic_square, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_user_medal, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_user_square, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_code, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_new_phone, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_verify_phone, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_visitor, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_wallet, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_watch_video, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_web, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.activity_web_pop, 81);
        // The order is alphabetical by name, not grouped by kind. This "chat_" layout falls
        // between the "activity_" and "dialog_" entries for that reason.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.chat_simple_player_view, 82);
        // Dialog layouts take 83 through 148. Example: dialog_active is 83, and dialog_wander_tip,
        // the last dialog, is 148, which makes 66 dialog entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_active, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_base_message, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_clear_history, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure_list, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_adventure_record, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_obtain, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_result, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_food_rule, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_fuel_obtain, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_banner, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_package, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_gift_value, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_guide_banner, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_guide_room, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_initial_charge, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_luxury_bag, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_make_nameplate, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_mic_user_info, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_moment_topic, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_msg_banner, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_pick_room_type, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_billboard, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_coupon, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_fun, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_load, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_record, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_play_rule, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_publish_order, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_recharge, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_reward_results, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_room_gift_list, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_room_mvp, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_side_menu, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_sign_list, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_sign_reward, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_signup_mic, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_call, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_list, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_obtain, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_record, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_result, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_spirit_rule, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_billboard, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_record, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_result, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_rule, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_tip, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stars_wander, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_stats_result_load, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_info, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_member_room, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_notice, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_team_room, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_teenager_mode, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_update, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_user_share_look, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_vip_welfare_gifts, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_vip_welfare_group, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_billboard, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_obtain, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_record, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_result, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_rule, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.dialog_wander_tip, 148);
        // Fragment layouts take 149 through 201. That is 53 entries, and they follow straight on
        // from the last dialog at 148.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_bubble, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_business_card, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_car, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_entrance, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_nameplate, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_adorn_num, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_base_recycler_view, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_contact_follow, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_emote_emoji, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_emote_gif, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_favorites, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_focus_fans, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_list, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_panel, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_gift_panel_v2, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_home_moment, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_home_other, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_homepage, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_main, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_me, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_chat, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_contact, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_message_list, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_moment_follow, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_moment_square, 175);
        // fragment_monent keeps its spelling here because the key must match the R.layout field
        // name exactly. Changing only this line would not compile unless the layout resource is
        // renamed too.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_monent, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_msg_list, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_notice, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_party, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_recomment_home, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_record, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_auction, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_charm, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_compact, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_dating, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_game, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_guest, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_ktv, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_message, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_online, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_party, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_pk_config, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_private, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_son, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_room_wealth, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_seen, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_teenagers_home, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_teenagers_me, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_topic, 199);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_user_square_list, 200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.fragment_visitor, 201);
        // Item layouts take 202 through 227. Names such as item_pk_reslut_member must match the
        // resource file names exactly, as above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_gift_member, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_gift_package, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_banner, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_card, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_h, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_room_v, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_home_base_view_tag, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_interaction, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emote, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emotion_types, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_msg_emotions, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_music_list, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_navigation, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_individual_member, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_member, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_member_select, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_reslut_member, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_pk_team_member, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_quick_input, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_room_list, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_session, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_signup_mic, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_card, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_list, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.item_user_square, 227);
        // The "layout_" entries take 228 through 241. They sort after "item_" and before
        // "list_item_", which is why they sit here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_bottom_view, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_mic_private, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_mic_view, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_multi_msg, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_new_car_content, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_one_key_login, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_detail, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_mini, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_individual_result, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_detail, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_mini, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_pk_team_result, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_private_tip, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.layout_room_mini, 241);
        // The two "list_item_" entries (242, 243) sort after "layout_" because "li" comes after
        // "la". They are not grouped with the item_ entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.list_item_chat_room_msg, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.list_item_interaction_msg, 243);
        // lite_gift (244) sorts between "list_item_" and "main_" by plain character order, since
        // "lit" comes after "lis".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.lite_gift, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.main_tab_container, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.main_tab_item, 246);
        // pop_policy (247) comes before every "popup_" entry because "pop_" sorts before "popu".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.pop_policy, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_base_option, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_big_level, 249);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_chat_more, 250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_comment_more, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_data_tip, 252);
        // popup_guset_up is used exactly as the resource is named. Like the other keys it has to
        // match the R.layout field.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_guset_up, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_hour_rule, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_input_emotion, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_input_password, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mic_invitation, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mic_select, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_moment_more, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_moment_privacy, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_more, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_msg, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_music, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_mvp, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_photos_type, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_play, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_play_pact, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_beckoning, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_hour, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_setting, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_room_share, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_select_sex, 272);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_sign_tip, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_tips, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_topic_add, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_voice, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.popup_welcome_robot, 277);
        // The "view_" entries are last alphabetically and take 278 through 282.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_emote, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_gift_desc, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_login_foot, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_login_head, 281);
        // This is the final entry, and its value of 282 equals the initial capacity given to the
        // SparseIntArray. If the highest value and the capacity disagree, an entry has been added
        // or dropped without updating both.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selbetra.whisperparty.R.layout.view_moment_record, 282);
  }
}
