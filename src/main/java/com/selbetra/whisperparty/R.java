package com.selbetra.whisperparty;

/** Application resources class */
public final class R {
    private R() {
    }


    public static final class anim {
        private anim() {
        }

        public static int anim_gift_desc_in = 2130771980;

        public static int anim_left_in = 2130771981;

        public static int anim_left_out = 2130771982;

        public static int image_animation = 2130772015;

        public static int pickerview_dialog_scale_in = 2130772019;

        public static int pickerview_dialog_scale_out = 2130772020;

        public static int pickerview_slide_in_bottom = 2130772021;

        public static int pickerview_slide_out_bottom = 2130772022;

        public static int push_bottom_in = 2130772039;

        public static int push_bottom_out = 2130772040;

        public static int push_ios_in = 2130772041;

        public static int push_ios_out = 2130772042;

        public static int push_left_in = 2130772043;

        public static int push_left_out = 2130772044;

        public static int push_right_in = 2130772045;

        public static int push_right_out = 2130772046;

        public static int push_scale_in = 2130772047;

        public static int push_scale_out = 2130772048;

        public static int push_top_in = 2130772049;

        public static int push_top_out = 2130772050;

        public static int slide_in_left = 2130772051;

        public static int slide_in_right = 2130772052;

        public static int slide_out_left = 2130772053;

        public static int slide_out_right = 2130772054;
    }
    public static final class attr {
        private attr() {
        }

        public static int ItemBackgroundResource = 2130968576;

        public static int ItemBackgroundResourceAlpha = 2130968577;

        public static int ItemOffset = 2130968578;

        public static int autoPlay = 2130968640;

        public static int avatar_height = 2130968648;

        public static int avatar_size = 2130968649;

        public static int backColor = 2130968650;

        public static int backWidth = 2130968651;

        public static int barColor = 2130968691;

        public static int barColors = 2130968692;

        public static int bgColor = 2130968709;

        public static int calculate_type = 2130968746;

        public static int cpg_bg_color = 2130968923;

        public static int ep_contract_color = 2130969044;

        public static int ep_contract_text = 2130969045;

        public static int ep_end_color = 2130969046;

        public static int ep_expand_color = 2130969047;

        public static int ep_expand_text = 2130969048;

        public static int ep_link_color = 2130969049;

        public static int ep_link_res = 2130969050;

        public static int ep_max_line = 2130969051;

        public static int ep_mention_color = 2130969052;

        public static int ep_need_always_showright = 2130969053;

        public static int ep_need_animation = 2130969054;

        public static int ep_need_contract = 2130969055;

        public static int ep_need_convert_url = 2130969056;

        public static int ep_need_expand = 2130969057;

        public static int ep_need_link = 2130969058;

        public static int ep_need_mention = 2130969059;

        public static int ep_need_self = 2130969060;

        public static int ep_self_color = 2130969061;

        public static int hasShadow = 2130969152;

        public static int hw_ratio = 2130969179;

        public static int isOpened = 2130969210;

        public static int is_gone_send = 2130969212;

        public static int maxHeight = 2130969456;

        public static int mic_position = 2130969466;

        public static int mic_size = 2130969467;

        public static int mv_content_is_warp = 2130969510;

        public static int mv_list_rightMargin = 2130969511;

        public static int mv_show_gift_hint = 2130969512;

        public static int offColor = 2130969526;

        public static int offColorDark = 2130969527;

        public static int primaryColor = 2130969577;

        public static int primaryColorDark = 2130969578;

        public static int progColor = 2130969579;

        public static int progFirstColor = 2130969580;

        public static int progStartColor = 2130969581;

        public static int progWidth = 2130969582;

        public static int progress = 2130969583;

        public static int ratioAspect = 2130969608;

        public static int shadowColor = 2130969666;

        public static int shapeType = 2130969672;

        public static int show_mic_position = 2130969682;

        public static int sl_duration = 2130969691;

        public static int sl_enable = 2130969692;

        public static int sl_slideSlop = 2130969693;

        public static int stroke_width = 2130969788;

        public static int tab_icon = 2130969854;

        public static int tab_icon_select = 2130969855;

        public static int tab_text = 2130969856;

        public static int tab_text_color = 2130969857;

        public static int tab_text_color_select = 2130969858;

        public static int wheelview_dividerColor = 2130970056;

        public static int wheelview_dividerWidth = 2130970057;

        public static int wheelview_gravity = 2130970058;

        public static int wheelview_lineSpacingMultiplier = 2130970059;

        public static int wheelview_textColorCenter = 2130970060;

        public static int wheelview_textColorOut = 2130970061;

        public static int wheelview_textSize = 2130970062;
    }
    public static final class color {
        private color() {
        }

        public static int appColor = 2131099684;

        public static int black = 2131099689;

        public static int black_50 = 2131099690;

        public static int black_transparent_50 = 2131099691;

        public static int c_000000 = 2131099700;

        public static int c_007fff = 2131099701;

        public static int c_00b7ff = 2131099702;

        public static int c_051b46 = 2131099703;

        public static int c_057dff = 2131099704;

        public static int c_090717 = 2131099705;

        public static int c_130427 = 2131099706;

        public static int c_141431 = 2131099707;

        public static int c_141445 = 2131099708;

        public static int c_171024 = 2131099709;

        public static int c_1f1f3b = 2131099710;

        public static int c_20203f = 2131099711;

        public static int c_23a5fc = 2131099712;

        public static int c_252534 = 2131099713;

        public static int c_28d6d0 = 2131099714;

        public static int c_2e6b37 = 2131099715;

        public static int c_31c3f2 = 2131099716;

        public static int c_333333 = 2131099717;

        public static int c_33ff9800 = 2131099718;

        public static int c_363636 = 2131099719;

        public static int c_381C00 = 2131099720;

        public static int c_3b221f = 2131099721;

        public static int c_413349 = 2131099722;

        public static int c_432383 = 2131099723;

        public static int c_4366f4 = 2131099724;

        public static int c_4f5f7b = 2131099725;

        public static int c_50000000 = 2131099726;

        public static int c_508a5c = 2131099727;

        public static int c_50fc75b4 = 2131099728;

        public static int c_5175ff = 2131099729;

        public static int c_5c6482 = 2131099730;

        public static int c_6050547b = 2131099731;

        public static int c_60fff0e0 = 2131099732;

        public static int c_61331b = 2131099733;

        public static int c_63d5cd = 2131099734;

        public static int c_66000000 = 2131099735;

        public static int c_66d06a = 2131099736;

        public static int c_69e5d2 = 2131099737;

        public static int c_6ac5cf = 2131099738;

        public static int c_6ae5d3 = 2131099739;

        public static int c_70000000 = 2131099740;

        public static int c_727399 = 2131099741;

        public static int c_73a2aa = 2131099742;

        public static int c_798492 = 2131099743;

        public static int c_80000000 = 2131099744;

        public static int c_806cb5ff = 2131099745;

        public static int c_8367f6 = 2131099746;

        public static int c_8a98b0 = 2131099747;

        public static int c_8d8d8d = 2131099748;

        public static int c_8d94ee = 2131099749;

        public static int c_8f = 2131099750;

        public static int c_8f94a6 = 2131099751;

        public static int c_905deb = 2131099752;

        public static int c_94f088 = 2131099753;

        public static int c_968fc7 = 2131099754;

        public static int c_98a3ce = 2131099755;

        public static int c_999999 = 2131099756;

        public static int c_9a9a9a = 2131099757;

        public static int c_a68987 = 2131099758;

        public static int c_ae6a26 = 2131099759;

        public static int c_afafaf = 2131099760;

        public static int c_afc0de = 2131099761;

        public static int c_be6838 = 2131099762;

        public static int c_bf5e48 = 2131099763;

        public static int c_bfb6ff = 2131099764;

        public static int c_c = 2131099765;

        public static int c_c2daf5 = 2131099766;

        public static int c_c3e6ff = 2131099767;

        public static int c_c4c1ff = 2131099768;

        public static int c_c5c6c8 = 2131099769;

        public static int c_cfddff = 2131099770;

        public static int c_d1dde8 = 2131099771;

        public static int c_d4802a = 2131099772;

        public static int c_d4c3ff = 2131099773;

        public static int c_d4d4d4 = 2131099774;

        public static int c_d4dbf4 = 2131099775;

        public static int c_d6bdff = 2131099776;

        public static int c_d6d6d6 = 2131099777;

        public static int c_d8d8d8 = 2131099778;

        public static int c_dcf3c2 = 2131099779;

        public static int c_dedede = 2131099780;

        public static int c_e0e0e0 = 2131099781;

        public static int c_e3dcff = 2131099782;

        public static int c_e59257 = 2131099783;

        public static int c_e5e5e5 = 2131099784;

        public static int c_e7ebf7 = 2131099785;

        public static int c_ea4e3d = 2131099786;

        public static int c_ece2ff = 2131099787;

        public static int c_edef78 = 2131099788;

        public static int c_eee5ff = 2131099789;

        public static int c_ef6767 = 2131099790;

        public static int c_f1f2f4 = 2131099791;

        public static int c_f2a5f8 = 2131099792;

        public static int c_f2d98c = 2131099793;

        public static int c_f3c3a9 = 2131099794;

        public static int c_f4b994 = 2131099795;

        public static int c_f5f5f5 = 2131099796;

        public static int c_f6f7f8 = 2131099797;

        public static int c_f6f7fe = 2131099798;

        public static int c_f8ded1 = 2131099799;

        public static int c_f8f9fb = 2131099800;

        public static int c_f9e188 = 2131099801;

        public static int c_fade7f = 2131099802;

        public static int c_fae29e = 2131099803;

        public static int c_fbf1d0 = 2131099804;

        public static int c_fcf3a8 = 2131099805;

        public static int c_fdf5ff = 2131099806;

        public static int c_fe85d2 = 2131099807;

        public static int c_fec3c0 = 2131099808;

        public static int c_fed732 = 2131099809;

        public static int c_fef5a7 = 2131099810;

        public static int c_feffe4 = 2131099811;

        public static int c_ff84ce = 2131099812;

        public static int c_ffa96b = 2131099813;

        public static int c_ffb265 = 2131099814;

        public static int c_ffb84f = 2131099815;

        public static int c_ffc55e = 2131099816;

        public static int c_ffc76a = 2131099817;

        public static int c_ffcde6 = 2131099818;

        public static int c_ffce38 = 2131099819;

        public static int c_ffd253 = 2131099820;

        public static int c_ffd8b1 = 2131099821;

        public static int c_ffdf64 = 2131099822;

        public static int c_ffe47a = 2131099823;

        public static int c_ffe4bb = 2131099824;

        public static int c_ffe662 = 2131099825;

        public static int c_ffe680 = 2131099826;

        public static int c_ffeecd = 2131099827;

        public static int c_fff1bd = 2131099828;

        public static int cardview_dark_background = 2131099829;

        public static int cardview_light_background = 2131099830;

        public static int cardview_shadow_end_color = 2131099831;

        public static int cardview_shadow_start_color = 2131099832;

        public static int red = 2131100493;

        public static int transparent = 2131100513;

        public static int white = 2131100542;

        public static int white50 = 2131100543;

        public static int white_60 = 2131100544;

        public static int white_op_40 = 2131100545;

        public static int white_transparent_15 = 2131100546;

        public static int white_transparent_25 = 2131100547;

        public static int white_transparent_65 = 2131100548;
    }
    public static final class drawable {
        public static int anim_audio_receive = 2131230830;

        public static int anim_audio_receive_1 = 2131230831;

        public static int anim_audio_receive_2 = 2131230832;

        public static int anim_audio_receive_3 = 2131230833;

        public static int anim_audio_send = 2131230834;

        public static int anim_audio_send_1 = 2131230835;

        public static int anim_audio_send_2 = 2131230836;

        public static int anim_audio_send_3 = 2131230837;

        public static int anim_home_live_female = 2131230838;

        public static int anim_home_live_male = 2131230839;

        public static int bg_adorn = 2131230846;

        public static int bg_adorn_card = 2131230847;

        public static int bg_adorn_num = 2131230848;

        public static int bg_billboard = 2131230849;

        public static int bg_btn_publish = 2131230850;

        public static int bg_bubble_purple = 2131230851;

        public static int bg_charge_tip_1 = 2131230852;

        public static int bg_charge_tip_2 = 2131230853;

        public static int bg_charge_tip_3 = 2131230854;

        public static int bg_data = 2131230855;

        public static int bg_dating_state = 2131230856;

        public static int bg_dialog_new_gift = 2131230857;

        public static int bg_dialog_new_gift_no = 2131230858;

        public static int bg_dialog_new_gift_yes = 2131230859;

        public static int bg_emotion = 2131230860;

        public static int bg_food_adventure_head = 2131230861;

        public static int bg_food_adventure_line = 2131230862;

        public static int bg_food_adventure_list = 2131230863;

        public static int bg_food_adventure_record = 2131230864;

        public static int bg_food_body_coffee = 2131230865;

        public static int bg_food_bottom = 2131230866;

        public static int bg_food_buy_n = 2131230867;

        public static int bg_food_buy_y = 2131230868;

        public static int bg_food_count = 2131230869;

        public static int bg_food_effect_off = 2131230870;

        public static int bg_food_effect_on = 2131230871;

        public static int bg_food_item = 2131230872;

        public static int bg_food_notice = 2131230873;

        public static int bg_food_obtain_coffee = 2131230874;

        public static int bg_food_obtain_dining = 2131230875;

        public static int bg_food_restart = 2131230876;

        public static int bg_food_result = 2131230877;

        public static int bg_food_root = 2131230878;

        public static int bg_food_start = 2131230879;

        public static int bg_fuel = 2131230880;

        public static int bg_fuel_obtain = 2131230881;

        public static int bg_fun_frequency = 2131230882;

        public static int bg_gender_female = 2131230883;

        public static int bg_gender_male = 2131230884;

        public static int bg_gift_mask = 2131230885;

        public static int bg_gift_package_rv = 2131230886;

        public static int bg_gift_value = 2131230887;

        public static int bg_gift_wall = 2131230888;

        public static int bg_guide_chat = 2131230889;

        public static int bg_home_top = 2131230890;

        public static int bg_hour_purple = 2131230891;

        public static int bg_hour_yellow = 2131230892;

        public static int bg_input_field = 2131230893;

        public static int bg_item_food_adventure_result = 2131230894;

        public static int bg_item_gift_first = 2131230895;

        public static int bg_item_gift_second = 2131230896;

        public static int bg_item_gift_third = 2131230897;

        public static int bg_item_record = 2131230898;

        public static int bg_item_stars_result = 2131230899;

        public static int bg_item_wander_result = 2131230900;

        public static int bg_live_female = 2131230901;

        public static int bg_live_male = 2131230902;

        public static int bg_lucky = 2131230903;

        public static int bg_main_def = 2131230904;

        public static int bg_mask_white = 2131230905;

        public static int bg_me = 2131230906;

        public static int bg_me_data = 2131230907;

        public static int bg_moment_mask = 2131230908;

        public static int bg_moment_top = 2131230909;

        public static int bg_money_tip = 2131230910;

        public static int bg_msg = 2131230911;

        public static int bg_notice_icon_circle = 2131230912;

        public static int bg_online_dot = 2131230913;

        public static int bg_open = 2131230914;

        public static int bg_orange = 2131230915;

        public static int bg_pb = 2131230916;

        public static int bg_pk_detail_4 = 2131230917;

        public static int bg_pk_detail_four = 2131230918;

        public static int bg_pk_detail_max = 2131230919;

        public static int bg_pk_detail_min = 2131230920;

        public static int bg_pk_detail_three = 2131230921;

        public static int bg_pk_individual_dogfall = 2131230922;

        public static int bg_pk_individual_mini = 2131230923;

        public static int bg_pk_individual_winner = 2131230924;

        public static int bg_pk_select_blue = 2131230925;

        public static int bg_pk_select_red = 2131230926;

        public static int bg_pk_team = 2131230927;

        public static int bg_pk_team_mini = 2131230928;

        public static int bg_pk_team_result_blue = 2131230929;

        public static int bg_pk_team_result_dog_fall = 2131230930;

        public static int bg_pk_team_result_red = 2131230931;

        public static int bg_pk_top3_blue = 2131230932;

        public static int bg_pk_top3_red = 2131230933;

        public static int bg_play = 2131230934;

        public static int bg_play_coupon = 2131230935;

        public static int bg_play_notice = 2131230936;

        public static int bg_play_reward_choice = 2131230937;

        public static int bg_play_reward_def = 2131230938;

        public static int bg_play_turntable = 2131230939;

        public static int bg_publish_order_dialog = 2131230940;

        public static int bg_rank_top1 = 2131230941;

        public static int bg_rank_top2 = 2131230942;

        public static int bg_rank_top3 = 2131230943;

        public static int bg_recharge_yes = 2131230944;

        public static int bg_record_tab = 2131230945;

        public static int bg_room = 2131230946;

        public static int bg_room_card_blue = 2131230947;

        public static int bg_room_card_pink = 2131230948;

        public static int bg_room_first = 2131230949;

        public static int bg_room_min = 2131230950;

        public static int bg_room_mvp = 2131230951;

        public static int bg_room_play = 2131230952;

        public static int bg_room_second = 2131230953;

        public static int bg_room_third = 2131230954;

        public static int bg_room_top_bar = 2131230955;

        public static int bg_shape_purple = 2131230956;

        public static int bg_sign = 2131230957;

        public static int bg_sign_reward = 2131230958;

        public static int bg_signup_mic_num = 2131230959;

        public static int bg_spirit_buy = 2131230960;

        public static int bg_spirit_buy_n = 2131230961;

        public static int bg_spirit_buy_y = 2131230962;

        public static int bg_spirit_call = 2131230963;

        public static int bg_spirit_call_value = 2131230964;

        public static int bg_spirit_effect_off = 2131230965;

        public static int bg_spirit_effect_on = 2131230966;

        public static int bg_spirit_get = 2131230967;

        public static int bg_spirit_gift = 2131230968;

        public static int bg_spirit_give = 2131230969;

        public static int bg_spirit_item = 2131230970;

        public static int bg_spirit_item_gift = 2131230971;

        public static int bg_spirit_list = 2131230972;

        public static int bg_spirit_notice = 2131230973;

        public static int bg_spirit_record = 2131230974;

        public static int bg_spirit_result = 2131230975;

        public static int bg_square_gradient = 2131230976;

        public static int bg_square_notice_card = 2131230977;

        public static int bg_square_tab_selected = 2131230978;

        public static int bg_square_tab_unselected = 2131230979;

        public static int bg_square_user_card = 2131230980;

        public static int bg_stars_buy_n = 2131230981;

        public static int bg_stars_buy_y = 2131230982;

        public static int bg_stars_emperor = 2131230983;

        public static int bg_stars_head = 2131230984;

        public static int bg_stars_list = 2131230985;

        public static int bg_stars_notice = 2131230986;

        public static int bg_stars_record = 2131230987;

        public static int bg_stars_result = 2131230988;

        public static int bg_stars_speed = 2131230989;

        public static int bg_stars_tip = 2131230990;

        public static int bg_title_purple = 2131230991;

        public static int bg_top = 2131230992;

        public static int bg_topic = 2131230993;

        public static int bg_topic_mask = 2131230994;

        public static int bg_transparent_purple = 2131230995;

        public static int bg_user_medal = 2131230996;

        public static int bg_vip_welfare = 2131230997;

        public static int bg_voice_blue = 2131230998;

        public static int bg_wander = 2131230999;

        public static int bg_wander_notice = 2131231000;

        public static int bg_wander_num = 2131231001;

        public static int bg_wander_obtain = 2131231002;

        public static int bg_wander_planet = 2131231003;

        public static int bg_wander_result = 2131231004;

        public static int bg_wander_sun = 2131231005;

        public static int bg_wander_tip = 2131231006;

        public static int bg_wander_transparent = 2131231007;

        public static int bg_white_box_28d6d0_100 = 2131231008;

        public static int box_room_guest = 2131231009;

        public static int box_wander_gift = 2131231010;

        public static int btn_all_gifts = 2131231011;

        public static int btn_explore_list = 2131231016;

        public static int btn_explore_record = 2131231017;

        public static int btn_food_buy = 2131231018;

        public static int btn_food_coffee_get = 2131231019;

        public static int btn_food_history = 2131231020;

        public static int btn_food_list = 2131231021;

        public static int btn_food_tab_coffee = 2131231022;

        public static int btn_food_tab_dining = 2131231023;

        public static int btn_fun_add = 2131231024;

        public static int btn_fun_luck_draw = 2131231025;

        public static int btn_fun_sub = 2131231026;

        public static int btn_gift_selector = 2131231027;

        public static int btn_go_activity = 2131231028;

        public static int btn_obtain = 2131231029;

        public static int btn_obtain_wander = 2131231030;

        public static int btn_obtain_wander_sun = 2131231031;

        public static int btn_planet_list = 2131231032;

        public static int btn_planet_record = 2131231033;

        public static int btn_play_buy = 2131231034;

        public static int btn_play_coupon = 2131231035;

        public static int btn_play_effect_off = 2131231036;

        public static int btn_play_effect_on = 2131231037;

        public static int btn_play_rule = 2131231038;

        public static int btn_reopen = 2131231043;

        public static int btn_room_collect = 2131231044;

        public static int btn_spirit_close = 2131231045;

        public static int btn_spirit_get = 2131231046;

        public static int btn_spirit_help = 2131231047;

        public static int btn_spirit_list = 2131231048;

        public static int btn_spirit_practice_1 = 2131231049;

        public static int btn_spirit_practice_10 = 2131231050;

        public static int btn_spirit_practice_50 = 2131231051;

        public static int btn_spirit_record = 2131231052;

        public static int btn_spirit_restart = 2131231053;

        public static int btn_spirit_shine_1 = 2131231054;

        public static int btn_spirit_shine_10 = 2131231055;

        public static int btn_spirit_shine_50 = 2131231056;

        public static int btn_spirit_shop = 2131231057;

        public static int btn_stars_buy = 2131231058;

        public static int btn_stars_close = 2131231059;

        public static int btn_stars_emperor = 2131231060;

        public static int btn_stars_open = 2131231061;

        public static int btn_stars_restart = 2131231062;

        public static int btn_stars_speed = 2131231063;

        public static int btn_sun_list = 2131231064;

        public static int btn_sun_record = 2131231065;

        public static int btn_wander_buy = 2131231066;

        public static int btn_wander_restart = 2131231067;

        public static int btn_wander_select = 2131231068;

        public static int btn_welfare_copy = 2131231069;

        public static int btn_welfare_save = 2131231070;

        public static int chat_bg_more_1 = 2131231071;

        public static int chat_bg_more_2 = 2131231072;

        public static int chat_bg_more_3 = 2131231073;

        public static int chat_bg_record = 2131231074;

        public static int chat_bg_record_cancel = 2131231075;

        public static int chat_bg_room = 2131231076;

        public static int chat_btn_send = 2131231077;

        public static int chat_ic_camera = 2131231078;
    }
    public static final class id {
        public static int item_home_base_view_banner_banner = 0x7f090449;
        public static int item_home_base_view_card_bg = 0x7f09044a;
        public static int item_home_base_view_card_iv_lock = 0x7f09044b;
        public static int item_home_base_view_card_iv_man = 0x7f09044c;
        public static int item_home_base_view_card_iv_sex = 0x7f09044d;
        public static int item_home_base_view_card_iv_type = 0x7f09044e;
        public static int item_home_base_view_card_ll_head = 0x7f09044f;
        public static int item_home_base_view_card_ll_info = 0x7f090450;
        public static int item_home_base_view_card_riv_head = 0x7f090451;
        public static int item_home_base_view_card_tv_nike = 0x7f090452;
        public static int item_home_base_view_card_tv_number = 0x7f090453;
        public static int item_home_base_view_card_tv_title = 0x7f090454;
        public static int item_home_base_view_card_tv_type = 0x7f090455;
        public static int item_home_base_view_room_h_avatar = 0x7f090456;
        public static int item_home_base_view_room_h_left_tip = 0x7f090457;
        public static int item_home_base_view_room_h_pk = 0x7f090458;
        public static int item_home_base_view_room_h_title = 0x7f090459;
        public static int item_home_base_view_room_v_avatar = 0x7f09045a;
        public static int item_home_base_view_room_v_iv_top = 0x7f09045b;
        public static int item_home_base_view_room_v_iv_wave = 0x7f09045c;
        public static int item_home_base_view_room_v_ll_head = 0x7f09045d;
        public static int item_home_base_view_room_v_pk = 0x7f09045e;
        public static int item_home_base_view_room_v_pk_type = 0x7f09045f;
        public static int item_home_base_view_room_v_tv_number = 0x7f090460;
        public static int item_home_base_view_room_v_tv_tip = 0x7f090461;
        public static int item_home_base_view_room_v_tv_title = 0x7f090462;
        public static int item_home_top_iv_navigation = 0x7f090463;
        public static int item_home_top_root = 0x7f090464;
        public static int item_home_top_v_end = 0x7f090465;
        public static int item_icon = 0x7f090466;
        public static int item_image = 0x7f090467;
        public static int item_iv = 0x7f090468;
        public static int item_iv_gift = 0x7f090469;
        public static int item_iv_tips_add = 0x7f09046a;
        public static int item_list_iv = 0x7f09046b;
        public static int item_list_tv = 0x7f09046c;
        public static int item_ll = 0x7f09046d;
        public static int item_loop_avatar = 0x7f09046e;
        public static int item_lv_tips = 0x7f09046f;
        public static int item_manager_btn = 0x7f090470;
        public static int item_manager_id = 0x7f090471;
        public static int item_manager_nike = 0x7f090472;
        public static int item_manager_riv = 0x7f090473;
        public static int item_manager_sex = 0x7f090474;
        public static int item_mic_index = 0x7f090475;
        public static int item_mic_iv = 0x7f090476;
        public static int item_mic_tv = 0x7f090477;
        public static int item_moment_quick = 0x7f090478;
        public static int item_more_arrow = 0x7f090479;
        public static int item_more_tv = 0x7f09047a;
        public static int item_music_added = 0x7f09047b;
        public static int item_music_name = 0x7f09047c;
        public static int item_music_option = 0x7f09047d;
        public static int item_music_option_image = 0x7f09047e;
        public static int item_music_selection = 0x7f09047f;
        public static int item_music_singer = 0x7f090480;
        public static int item_name = 0x7f090481;
        public static int item_navigation_icon = 0x7f090482;
        public static int item_navigation_title = 0x7f090483;
        public static int item_nike = 0x7f090484;
        public static int item_num = 0x7f090485;
        public static int item_online = 0x7f090486;
        public static int item_online_name = 0x7f090487;
        public static int item_pick_room_type_image = 0x7f090488;
        public static int item_play_iv = 0x7f090489;
        public static int item_play_notice = 0x7f09048a;
        public static int item_play_red = 0x7f09048b;
        public static int item_play_tv = 0x7f09048c;
        public static int item_popup_base_option_text = 0x7f09048d;
        public static int item_quick_del = 0x7f09048e;
        public static int item_quick_end = 0x7f09048f;
        public static int item_quick_gif = 0x7f090490;
        public static int item_quick_reply = 0x7f090491;
        public static int item_quick_reply_bg = 0x7f090492;
        public static int item_quick_root = 0x7f090493;
        public static int item_quick_tv = 0x7f090494;
        public static int item_recommend_iv = 0x7f090495;
        public static int item_recommend_nike = 0x7f090496;
        public static int item_recommend_num = 0x7f090497;
        public static int item_recommend_pag = 0x7f090498;
        public static int item_recommend_riv = 0x7f090499;
        public static int item_recommend_sex = 0x7f09049a;
        public static int item_recommend_user = 0x7f09049b;
        public static int item_recommend_v = 0x7f09049c;
        public static int item_record_bg = 0x7f09049d;
        public static int item_record_iv = 0x7f09049e;
        public static int item_record_name = 0x7f09049f;
        public static int item_record_num = 0x7f0904a0;
        public static int item_record_time = 0x7f0904a1;
        public static int item_reward_gold = 0x7f0904a2;
        public static int item_reward_iv = 0x7f0904a3;
        public static int item_reward_name = 0x7f0904a4;
        public static int item_reward_num = 0x7f0904a5;
        public static int item_reward_value = 0x7f0904a6;
        public static int item_room_guest_bg = 0x7f0904a7;
        public static int item_room_guest_card = 0x7f0904a8;
        public static int item_room_guest_nike = 0x7f0904a9;
        public static int item_room_guest_rv = 0x7f0904aa;
        public static int item_room_guest_sex = 0x7f0904ab;
        public static int item_room_head_container = 0x7f0904ac;
        public static int item_room_hour_gap = 0x7f0904ad;
        public static int item_room_hour_nike = 0x7f0904ae;
        public static int item_room_hour_num_iv = 0x7f0904af;
        public static int item_room_hour_num_tv = 0x7f0904b0;
        public static int item_room_hour_riv = 0x7f0904b1;
        public static int item_room_list_room_avatar = 0x7f0904b2;
        public static int item_room_list_room_id = 0x7f0904b3;
        public static int item_room_list_room_number = 0x7f0904b4;
        public static int item_room_list_room_owner = 0x7f0904b5;
        public static int item_room_list_room_title = 0x7f0904b6;
        public static int item_room_root = 0x7f0904b7;
        public static int item_room_set_iv = 0x7f0904b8;
        public static int item_room_set_tv = 0x7f0904b9;
        public static int item_room_visitor_iv = 0x7f0904ba;
        public static int item_room_visitor_sex = 0x7f0904bb;
        public static int item_room_visitor_time = 0x7f0904bc;
        public static int item_room_visitor_tv = 0x7f0904bd;
        public static int item_room_wealth_bg = 0x7f0904be;
        public static int item_room_wealth_circle = 0x7f0904bf;
        public static int item_room_wealth_end_bottom = 0x7f0904c0;
        public static int item_room_wealth_end_top = 0x7f0904c1;
        public static int item_room_wealth_nike = 0x7f0904c2;
        public static int item_room_wealth_num_iv = 0x7f0904c3;
        public static int item_room_wealth_num_tv = 0x7f0904c4;
        public static int item_room_wealth_riv = 0x7f0904c5;
        public static int item_room_wealth_rv = 0x7f0904c6;
        public static int item_room_wealth_sex = 0x7f0904c7;
        public static int item_root = 0x7f0904c8;
        public static int item_rv_level = 0x7f0904c9;
        public static int item_session_root = 0x7f0904ca;
        public static int item_sex = 0x7f0904cb;
        public static int item_sign = 0x7f0904cc;
        public static int item_target_gender = 0x7f0904cd;
        public static int item_target_landlord = 0x7f0904ce;
        public static int item_target_nike = 0x7f0904cf;
        public static int item_team_icon = 0x7f0904d0;
        public static int item_team_level = 0x7f0904d1;
        public static int item_team_name = 0x7f0904d2;
        public static int item_team_number = 0x7f0904d3;
        public static int item_time = 0x7f0904d4;
        public static int item_title = 0x7f0904d5;
        public static int item_topic_end = 0x7f0904d6;
        public static int item_topic_left = 0x7f0904d7;
        public static int item_topic_title = 0x7f0904d8;
        public static int item_tv_gift = 0x7f0904da;
        public static int item_tv_gift_num = 0x7f0904db;
        public static int item_tv_tip = 0x7f0904dc;
        public static int item_tv_tip_father = 0x7f0904dd;
        public static int item_type_bg = 0x7f0904de;
        public static int item_type_image = 0x7f0904df;
        public static int item_user_list_room_id = 0x7f0904e0;
        public static int item_user_list_user_avatar = 0x7f0904e1;
        public static int item_user_list_user_name = 0x7f0904e2;
        public static int item_user_list_user_rv = 0x7f0904e3;
        public static int item_user_list_user_sex = 0x7f0904e4;
        public static int item_user_share_bottom = 0x7f0904e5;
        public static int item_user_share_nick = 0x7f0904e6;
        public static int item_user_share_time = 0x7f0904e7;
        public static int item_value = 0x7f0904e8;
        public static int item_view = 0x7f0904e9;
        public static int item_wave_num = 0x7f0904ea;
        public static int item_wave_tv = 0x7f0904eb;
        public static int ivEmoji = 0x7f0904ed;
        public static int ivGif = 0x7f0904ee;
        public static int iv_adorn = 0x7f0904f3;
        public static int iv_avatar = 0x7f0904f5;
        public static int iv_avatar_view = 0x7f0904f6;
        public static int iv_avatar_winner = 0x7f0904f7;
        public static int iv_back = 0x7f0904f8;
        public static int iv_bg = 0x7f0904f9;
        public static int iv_border_avatar = 0x7f0904fa;
        public static int iv_boss = 0x7f0904fb;
        public static int iv_call = 0x7f0904fc;
        public static int iv_close = 0x7f090502;
        public static int iv_convert = 0x7f090504;
        public static int iv_dating_center = 0x7f090506;
        public static int iv_dating_center_state = 0x7f090507;
        public static int iv_dating_next_step = 0x7f090508;
        public static int iv_diamond = 0x7f09050a;
        public static int iv_effect = 0x7f09050b;
        public static int iv_empty = 0x7f09050c;
        public static int iv_explore_1 = 0x7f09050d;
        public static int iv_explore_10 = 0x7f09050e;
        public static int iv_explore_50 = 0x7f09050f;
        public static int iv_explore_list = 0x7f090510;
        public static int iv_explore_record = 0x7f090511;
        public static int iv_explore_value = 0x7f090512;
        public static int iv_food_body_coffee = 0x7f090514;
        public static int iv_food_body_dining = 0x7f090515;
        public static int iv_food_body_play = 0x7f090516;
        public static int iv_food_coffee = 0x7f090517;
        public static int iv_food_count_iv = 0x7f090518;
        public static int iv_food_count_tv = 0x7f090519;
        public static int iv_food_dining = 0x7f09051a;
        public static int iv_food_effect = 0x7f09051b;
        public static int iv_food_tab = 0x7f09051c;
        public static int iv_food_ticket = 0x7f09051d;
        public static int iv_fuel = 0x7f09051e;
        public static int iv_get_ticket = 0x7f09051f;
        public static int iv_gift_1 = 0x7f090520;
        public static int iv_gift_2 = 0x7f090521;
        public static int iv_gift_3 = 0x7f090522;
        public static int iv_gift_desc = 0x7f090523;
        public static int iv_gift_left = 0x7f090524;
        public static int iv_gift_new = 0x7f090525;
        public static int iv_gift_num_1 = 0x7f090526;
        public static int iv_gift_num_2 = 0x7f090527;
        public static int iv_gift_num_3 = 0x7f090528;
        public static int iv_gift_pic = 0x7f090529;
        public static int iv_gift_right = 0x7f09052a;
        public static int iv_gold_bean = 0x7f09052b;
        public static int iv_guide_banner = 0x7f09052c;
        public static int iv_guide_room = 0x7f09052d;
        public static int iv_head = 0x7f09052e;
        public static int iv_icon = 0x7f09052f;
        public static int iv_legalize = 0x7f090531;
        public static int iv_level = 0x7f090532;
        public static int iv_live = 0x7f090533;
        public static int iv_lock = 0x7f090535;
        public static int iv_nameplate_view = 0x7f090536;
        public static int iv_notice_icon = 0x7f090537;
        public static int iv_notice_more = 0x7f090538;
        public static int iv_pic = 0x7f09053a;
        public static int iv_pk_anim = 0x7f09053b;
        public static int iv_play_1 = 0x7f09053c;
        public static int iv_play_10 = 0x7f09053d;
        public static int iv_play_50 = 0x7f09053e;
        public static int iv_quick_go = 0x7f090542;
        public static int iv_rank_top3 = 0x7f090543;
        public static int iv_room_hot = 0x7f090546;
        public static int iv_send_all = 0x7f090547;
        public static int iv_setting = 0x7f090548;
        public static int iv_skill = 0x7f09054d;
        public static int iv_spirit_effect = 0x7f09054e;
        public static int iv_spirit_front = 0x7f09054f;
        public static int iv_spirit_practice = 0x7f090550;
        public static int iv_spirit_shine = 0x7f090551;
        public static int iv_spirit_type = 0x7f090552;
        public static int iv_stars_open = 0x7f090553;
        public static int iv_tab_all_icon = 0x7f090554;
        public static int iv_tab_new_icon = 0x7f090555;
        public static int iv_tab_vip_icon = 0x7f090556;
        public static int iv_talent = 0x7f090557;
        public static int iv_title_icon = 0x7f090558;
        public static int iv_total_value = 0x7f090559;
        public static int iv_union = 0x7f09055b;
        public static int iv_wander_1 = 0x7f09055c;
        public static int iv_wander_10 = 0x7f09055d;
        public static int iv_wander_50 = 0x7f09055e;
        public static int iv_wander_planet = 0x7f09055f;
        public static int iv_wander_sun = 0x7f090560;
        public static int iv_wander_value = 0x7f090561;
        public static int iv_warship = 0x7f090562;
        public static int iv_winner = 0x7f090563;
        public static int lately_head = 0x7f090567;
        public static int lately_nike = 0x7f090568;
        public static int layout_name = 0x7f09056c;
        public static int layout_one_key_login_agreement_check = 0x7f09056d;
        public static int layout_one_key_login_agreement_privacy = 0x7f09056e;
        public static int layout_one_key_login_agreement_privacy_tv = 0x7f09056f;
        public static int layout_one_key_login_logo = 0x7f090570;
        public static int layout_one_key_login_number = 0x7f090571;
        public static int layout_one_key_login_other = 0x7f090572;
        public static int layout_one_key_login_phone_type = 0x7f090573;
        public static int layout_one_key_login_submit = 0x7f090574;
        public static int layout_pk_anim = 0x7f090575;
        public static int layout_pk_bg = 0x7f090576;
        public static int layout_pk_blue_call = 0x7f090577;
        public static int layout_pk_blue_recycler = 0x7f090578;
        public static int layout_pk_cancel = 0x7f090579;
        public static int layout_pk_close = 0x7f09057a;
        public static int layout_pk_dog_fell_recycler = 0x7f09057b;
        public static int layout_pk_fl = 0x7f09057c;
        public static int layout_pk_mini = 0x7f09057d;
        public static int layout_pk_more = 0x7f09057e;
        public static int layout_pk_recycler = 0x7f09057f;
        public static int layout_pk_red_call = 0x7f090580;
        public static int layout_pk_red_recycler = 0x7f090581;
        public static int layout_pk_rl = 0x7f090582;
        public static int layout_pk_seekbar = 0x7f090583;
        public static int layout_pk_time = 0x7f090584;
        public static int layout_pk_title = 0x7f090585;
        public static int layout_pk_tv_score_blue = 0x7f090586;
        public static int layout_pk_tv_score_red = 0x7f090587;
        public static int layout_pk_winner = 0x7f090588;
        public static int layout_pk_winner_recycler = 0x7f090589;
        public static int layout_root = 0x7f09058a;
        public static int layout_search_clean_all = 0x7f09058d;
        public static int layout_search_labels_view = 0x7f09058e;
        public static int layout_team_blue_0 = 0x7f09058f;
        public static int layout_team_blue_1 = 0x7f090590;
        public static int layout_team_blue_2 = 0x7f090591;
        public static int layout_team_blue_3 = 0x7f090592;
        public static int layout_team_blue_contributor = 0x7f090593;
        public static int layout_team_blue_contributor_0 = 0x7f090594;
        public static int layout_team_blue_contributor_1 = 0x7f090595;
        public static int layout_team_blue_contributor_2 = 0x7f090596;
        public static int layout_team_blue_flag = 0x7f090597;
        public static int layout_team_red_0 = 0x7f090598;
        public static int layout_team_red_1 = 0x7f090599;
        public static int layout_team_red_2 = 0x7f09059a;
        public static int layout_team_red_3 = 0x7f09059b;
        public static int layout_team_red_contributor = 0x7f09059c;
        public static int layout_team_red_contributor_0 = 0x7f09059d;
        public static int layout_team_red_contributor_1 = 0x7f09059e;
        public static int layout_team_red_contributor_2 = 0x7f09059f;
        public static int layout_team_red_flag = 0x7f0905a0;
        public static int left = 0x7f0905a1;
        public static int leve_up_avatar = 0x7f0905a5;
        public static int leve_up_background = 0x7f0905a6;
        public static int leve_up_image = 0x7f0905a7;
        public static int leve_up_nick = 0x7f0905a8;
        public static int levelBody = 0x7f0905a9;
        public static int level_view = 0x7f0905aa;
        public static int like_webp = 0x7f0905ac;
        public static int line_view = 0x7f0905b1;
        public static int linearLayout = 0x7f0905b3;
        public static int list_root = 0x7f0905b6;
        public static int list_root_top = 0x7f0905b7;
        public static int lite_gift_image = 0x7f0905b8;
        public static int lite_gift_text = 0x7f0905b9;
        public static int ll = 0x7f0905ba;
        public static int ll_buttons = 0x7f0905bc;
        public static int ll_food_ticket = 0x7f0905bf;
        public static int ll_gift_value = 0x7f0905c0;
        public static int ll_homepage_go = 0x7f0905c1;
        public static int ll_nick = 0x7f0905c3;
        public static int ll_notice = 0x7f0905c4;
        public static int ll_price = 0x7f0905c9;
        public static int ll_qq = 0x7f0905ca;
        public static int ll_qz = 0x7f0905cb;
        public static int ll_rank_top3 = 0x7f0905cc;
        public static int ll_tab_all = 0x7f0905cd;
        public static int ll_tab_new = 0x7f0905ce;
        public static int ll_tab_vip = 0x7f0905cf;
        public static int ll_tabs = 0x7f0905d0;
        public static int ll_tags = 0x7f0905d1;
        public static int ll_user_info = 0x7f0905d2;
        public static int ll_wx = 0x7f0905d4;
        public static int ll_wx_circle = 0x7f0905d5;
        public static int login_by_password_clean = 0x7f0905e6;
        public static int login_by_password_commit = 0x7f0905e7;
        public static int login_by_password_eye = 0x7f0905e8;
        public static int login_by_password_eye_icon = 0x7f0905e9;
        public static int login_by_password_forgot = 0x7f0905ea;
        public static int login_by_password_go_verify_code = 0x7f0905eb;
        public static int login_by_password_progress = 0x7f0905ec;
        public static int login_by_password_user_agree = 0x7f0905ed;
        public static int login_by_password_user_privacy_policy_content = 0x7f0905ee;
        public static int login_by_verify_code_clean = 0x7f0905ef;
        public static int login_by_verify_code_commit = 0x7f0905f0;
        public static int login_by_verify_code_container = 0x7f0905f1;
        public static int login_by_verify_code_go_password = 0x7f0905f2;
        public static int login_by_verify_code_progress = 0x7f0905f3;
        public static int login_by_verify_code_user_agree = 0x7f0905f4;
        public static int login_by_verify_code_user_name = 0x7f0905f5;
        public static int login_by_verify_code_user_privacy_policy_content = 0x7f0905f6;
        public static int login_et_password = 0x7f0905f7;
        public static int login_et_username = 0x7f0905f8;
        public static int look_header_middle = 0x7f0905f9;
        public static int luckyDrawLayout = 0x7f0905fb;
        public static int lucky_btn = 0x7f0905fc;
        public static int lucky_iv = 0x7f0905fd;
        public static int lucky_v = 0x7f0905fe;
        public static int magic_explode_view = 0x7f0905ff;
        public static int mainCreateRoom = 0x7f090601;
        public static int mainList = 0x7f090602;
        public static int mainSearch = 0x7f090603;
        public static int main_home_tab = 0x7f090604;
        public static int main_magic_tab = 0x7f090605;
        public static int main_me_tab = 0x7f090606;
        public static int main_moment_tab = 0x7f090607;
        public static int main_msg_num = 0x7f090608;
        public static int main_msg_tab = 0x7f090609;
        public static int main_square_tab = 0x7f09060a;
        public static int main_tab_iv = 0x7f09060b;
        public static int main_tab_tv = 0x7f09060c;
        public static int main_table_layout = 0x7f09060d;
        public static int main_view_page = 0x7f09060e;
        public static int main_vp = 0x7f09060f;
        public static int mask_colourful = 0x7f090610;
        public static int mask_top = 0x7f090611;
        public static int meSrl = 0x7f090629;
        public static int me_copy = 0x7f09062a;
        public static int me_data_cl = 0x7f09062b;
        public static int me_data_pb = 0x7f09062c;
        public static int me_data_tv = 0x7f09062d;
        public static int me_fans_rl = 0x7f09062e;
        public static int me_follow_rl = 0x7f09062f;
        public static int me_rv_level = 0x7f090630;
        public static int me_visitor_rl = 0x7f090631;
        public static int media_close = 0x7f090632;
        public static int media_container = 0x7f090633;
        public static int message_chat_nh = 0x7f090639;
        public static int message_chat_rv_online = 0x7f09063a;
        public static int message_clean = 0x7f09063b;
        public static int message_rv = 0x7f09063c;
        public static int message_search = 0x7f09063d;
        public static int message_srl = 0x7f09063e;
        public static int mic_inv_recycler = 0x7f09063f;
        public static int mic_select_name = 0x7f090640;
        public static int mic_select_rv = 0x7f090641;
        public static int min = 0x7f090643;
        public static int modify_et_nick = 0x7f090646;
        public static int modify_et_sign = 0x7f090647;
        public static int modify_iv_close = 0x7f090648;
        public static int modify_nick_bar = 0x7f090649;
        public static int modify_sign_bar = 0x7f09064a;
        public static int modify_tv_num = 0x7f09064b;
        public static int moment_back = 0x7f09064c;
        public static int moment_bar = 0x7f09064d;
        public static int moment_bottom = 0x7f09064e;
        public static int moment_clean = 0x7f09064f;
        public static int moment_comment = 0x7f090650;
        public static int moment_comment_emoji = 0x7f090651;
        public static int moment_comment_et = 0x7f090652;
        public static int moment_comment_num = 0x7f090653;
        public static int moment_comment_rv = 0x7f090654;
        public static int moment_comment_send = 0x7f090655;
        public static int moment_content = 0x7f090656;
        public static int moment_date = 0x7f090657;
        public static int moment_details_at = 0x7f090658;
        public static int moment_details_bar = 0x7f090659;
        public static int moment_details_city = 0x7f09065a;
        public static int moment_details_comment = 0x7f09065b;
        public static int moment_details_comment_num = 0x7f09065c;
        public static int moment_details_comment_rv = 0x7f09065d;
        public static int moment_details_gender = 0x7f09065e;
        public static int moment_details_head = 0x7f09065f;
        public static int moment_details_like = 0x7f090660;
        public static int moment_details_like_iv = 0x7f090661;
        public static int moment_details_like_num = 0x7f090662;
        public static int moment_details_like_webp = 0x7f090663;
        public static int moment_details_line = 0x7f090664;
        public static int moment_details_nike = 0x7f090665;
        public static int moment_details_nsv = 0x7f090666;
        public static int moment_details_online = 0x7f090667;
        public static int moment_details_pic_rv = 0x7f090668;
        public static int moment_details_quick = 0x7f090669;
        public static int moment_details_quick_off = 0x7f09066a;
        public static int moment_details_quick_rv = 0x7f09066b;
        public static int moment_details_quick_short = 0x7f09066c;
        public static int moment_details_quick_short_iv = 0x7f09066d;
        public static int moment_details_rain = 0x7f09066e;
        public static int moment_details_single_pic = 0x7f09066f;
        public static int moment_details_srl = 0x7f090670;
        public static int moment_details_time = 0x7f090671;
        public static int moment_details_topic_rv = 0x7f090672;
        public static int moment_details_voice_bg = 0x7f090673;
        public static int moment_details_voice_length = 0x7f090674;
        public static int moment_details_voice_show = 0x7f090675;
        public static int moment_emoji = 0x7f090676;
        public static int moment_emoji_view = 0x7f090677;
        public static int moment_et = 0x7f090678;
        public static int moment_fl = 0x7f090679;
        public static int moment_follow_btn = 0x7f09067a;
        public static int moment_follow_nsv = 0x7f09067b;
        public static int moment_follow_rv = 0x7f09067c;
        public static int moment_follow_srl = 0x7f09067d;
        public static int moment_follow_ta = 0x7f09067e;
        public static int moment_follow_tv = 0x7f09067f;
        public static int moment_gender = 0x7f090680;
        public static int moment_head = 0x7f090681;
        public static int moment_img = 0x7f090682;
        public static int moment_input = 0x7f090683;
        public static int moment_like = 0x7f090684;
        public static int moment_like_iv = 0x7f090685;
        public static int moment_like_num = 0x7f090686;
        public static int moment_like_webp = 0x7f090687;
        public static int moment_loading = 0x7f090688;
        public static int moment_more = 0x7f090689;
        public static int moment_msg_bar = 0x7f09068a;
        public static int moment_nike = 0x7f09068b;
        public static int moment_notice_bar = 0x7f09068c;
        public static int vip_welfare_gifts_tv = 0x7f090c1b;
        public static int vip_welfare_gifts_v = 0x7f090c1c;
        public static int vip_welfare_group_code = 0x7f090c1d;
        public static int vip_welfare_qr_code_iv = 0x7f090c1e;
        public static int vip_welfare_qr_code_v = 0x7f090c1f;
        public static int vip_welfare_tip = 0x7f090c20;
        public static int visitor_bar = 0x7f090c23;
        public static int visitor_rv = 0x7f090c24;
        public static int visitor_srl = 0x7f090c25;
        public static int visitor_tl = 0x7f090c26;
        public static int visitor_vp2 = 0x7f090c27;
        public static int voice_close = 0x7f090c28;
        public static int voice_iv_microphone = 0x7f090c29;
        public static int voice_ll_remake = 0x7f090c2b;
        public static int voice_ll_submit = 0x7f090c2c;
        public static int voice_pb = 0x7f090c2d;
        public static int voice_tv_length = 0x7f090c30;
        public static int voice_tv_microphone_tip = 0x7f090c31;
        public static int voice_tv_tip = 0x7f090c32;
        public static int vp2 = 0x7f090c34;
        public static int vp_gift = 0x7f090c35;
        public static int wallet_banner = 0x7f090c37;
        public static int wallet_bill = 0x7f090c38;
        public static int wallet_diamonds_cl = 0x7f090c39;
        public static int wallet_diamonds_count = 0x7f090c3a;
        public static int wallet_diamonds_iv = 0x7f090c3b;
        public static int wallet_gold_bean_count = 0x7f090c3c;
        public static int wallet_iv_agree = 0x7f090c3d;
        public static int wallet_money = 0x7f090c3e;
        public static int wallet_rv = 0x7f090c3f;
        public static int wallet_tv_agree = 0x7f090c40;
        public static int wander_bean_box = 0x7f090c41;
        public static int wander_bean_num = 0x7f090c42;
        public static int wander_billboard_rv = 0x7f090c43;
        public static int wander_billboard_srl = 0x7f090c44;
        public static int wander_buy_title = 0x7f090c45;
        public static int wander_record_rv = 0x7f090c46;
        public static int wander_record_srl = 0x7f090c47;
        public static int wealth_pb = 0x7f090c48;
        public static int wealth_pb_tv = 0x7f090c49;
        public static int web_bar = 0x7f090c4c;
        public static int web_body = 0x7f090c4d;
        public static int web_close = 0x7f090c4e;
        public static int web_end_iv = 0x7f090c4f;
        public static int web_end_tv = 0x7f090c50;
        public static int web_view = 0x7f090c52;
        public static int webp_wave = 0x7f090c53;
        public static int webp_wear = 0x7f090c54;
        public static int xpopup_divider1 = 0x7f090c69;
        public static int xpopup_divider2 = 0x7f090c6a;
        public static int year = 0x7f090c6b;

    }
    public static final class layout {

        public static int activity_about = 0x7f0c002d;
        public static int activity_about_help = 0x7f0c002e;
        public static int activity_account_security = 0x7f0c002f;
        public static int activity_album = 0x7f0c0030;
        public static int activity_anthology = 0x7f0c0031;
        public static int activity_app_info = 0x7f0c0032;
        public static int activity_billboard = 0x7f0c0033;
        public static int activity_bind_ali_pay = 0x7f0c0034;
        public static int activity_bind_phone = 0x7f0c0035;
        public static int activity_black_manager = 0x7f0c0036;
        public static int activity_complete_info = 0x7f0c0037;
        public static int activity_data_edit = 0x7f0c0038;
        public static int activity_favorites = 0x7f0c003a;
        public static int activity_feedback = 0x7f0c003b;
        public static int activity_focus_fans = 0x7f0c003c;
        public static int activity_forgot_password = 0x7f0c003d;
        public static int activity_homepage = 0x7f0c003e;
        public static int activity_login_by_password = 0x7f0c003f;
        public static int activity_login_by_verify_code = 0x7f0c0040;
        public static int activity_main = 0x7f0c0041;
        public static int activity_modify_nick = 0x7f0c0042;
        public static int activity_modify_sign = 0x7f0c0043;
        public static int activity_moment_details = 0x7f0c0044;
        public static int activity_moment_msg = 0x7f0c0045;
        public static int activity_moment_notice = 0x7f0c0046;
        public static int activity_moment_send = 0x7f0c0047;
        public static int activity_my_adorn = 0x7f0c0048;
        public static int activity_p2p_chat = 0x7f0c0049;
        public static int activity_p2p_chat_room = 0x7f0c004a;
        public static int activity_p2p_info = 0x7f0c004b;
        public static int activity_p2p_info_room = 0x7f0c004c;
        public static int activity_power_rule = 0x7f0c004d;
        public static int activity_privacy = 0x7f0c004e;
        public static int activity_privacy_power = 0x7f0c004f;
        public static int activity_quick_add = 0x7f0c0050;
        public static int activity_quick_reply = 0x7f0c0051;
        public static int activity_report = 0x7f0c0052;
        public static int activity_reset_login_pw = 0x7f0c0053;
        public static int activity_room = 0x7f0c0054;
        public static int activity_room_bg_preview = 0x7f0c0055;
        public static int activity_room_details = 0x7f0c0056;
        public static int activity_room_entry = 0x7f0c0057;
        public static int activity_room_info_setting = 0x7f0c0058;
        public static int activity_room_manager = 0x7f0c0059;
        public static int activity_room_message = 0x7f0c005a;
        public static int activity_room_modify_bg = 0x7f0c005b;
        public static int activity_room_modify_explain = 0x7f0c005c;
        public static int activity_room_modify_input = 0x7f0c005d;
        public static int activity_room_music = 0x7f0c005e;
        public static int activity_room_music_scan = 0x7f0c005f;
        public static int activity_room_online = 0x7f0c0060;
        public static int activity_room_sys_chat = 0x7f0c0061;
        public static int activity_room_visitor = 0x7f0c0062;
        public static int activity_search = 0x7f0c0063;
        public static int activity_select_contact = 0x7f0c0064;
        public static int activity_set_login_pw = 0x7f0c0065;
        public static int activity_set_pay_pw = 0x7f0c0066;
        public static int activity_setting = 0x7f0c0067;
        public static int activity_splash = 0x7f0c0068;
        public static int activity_sys_chat = 0x7f0c0069;
        public static int activity_team = 0x7f0c006a;
        public static int activity_team_member = 0x7f0c006b;
        public static int activity_team_setting = 0x7f0c006c;
        public static int activity_teenagers_close = 0x7f0c006d;
        public static int activity_teenagers_forget_pw = 0x7f0c006e;
        public static int activity_teenagers_main = 0x7f0c006f;
        public static int activity_teenagers_open = 0x7f0c0070;
        public static int activity_teenagers_set = 0x7f0c0071;
        public static int activity_third_bind = 0x7f0c0072;
        public static int activity_topic_details = 0x7f0c0073;
        public static int activity_topic_square = 0x7f0c0074;
        public static int activity_user_medal = 0x7f0c0075;
        public static int activity_user_square = 0x7f0c0076;
        public static int activity_verify_code = 0x7f0c0077;
        public static int activity_verify_new_phone = 0x7f0c0078;
        public static int activity_verify_phone = 0x7f0c0079;
        public static int activity_visitor = 0x7f0c007a;
        public static int activity_wallet = 0x7f0c007b;
        public static int activity_watch_video = 0x7f0c007c;
        public static int activity_web = 0x7f0c007d;
        public static int activity_web_pop = 0x7f0c007e;

        public static int chat_item_card_tips = 0x7f0c0080;
        public static int chat_simple_player_view = 0x7f0c0081;

        public static int dialog_active = 0x7f0c0094;
        public static int dialog_base_message = 0x7f0c0095;
        public static int dialog_clear_history = 0x7f0c0096;
        public static int dialog_food_adventure = 0x7f0c0097;
        public static int dialog_food_adventure_list = 0x7f0c0098;
        public static int dialog_food_adventure_record = 0x7f0c0099;
        public static int dialog_food_obtain = 0x7f0c009a;
        public static int dialog_food_result = 0x7f0c009b;
        public static int dialog_food_rule = 0x7f0c009c;
        public static int dialog_fuel_obtain = 0x7f0c009d;
        public static int dialog_gift_banner = 0x7f0c009e;
        public static int dialog_gift_number = 0x7f0c009f;
        public static int dialog_gift_package = 0x7f0c00a0;
        public static int dialog_gift_rank = 0x7f0c00a1;
        public static int dialog_gift_value = 0x7f0c00a2;
        public static int dialog_guide_banner = 0x7f0c00a3;
        public static int dialog_guide_room = 0x7f0c00a4;
        public static int dialog_initial_charge = 0x7f0c00a5;
        public static int dialog_luxury_bag = 0x7f0c00a6;
        public static int dialog_make_nameplate = 0x7f0c00a7;
        public static int dialog_mic_user_info = 0x7f0c00a8;
        public static int dialog_moment_topic = 0x7f0c00a9;
        public static int dialog_msg_banner = 0x7f0c00aa;
        public static int dialog_pick_room_type = 0x7f0c00ab;
        public static int dialog_play_billboard = 0x7f0c00ac;
        public static int dialog_play_coupon = 0x7f0c00ad;
        public static int dialog_play_fun = 0x7f0c00ae;
        public static int dialog_play_load = 0x7f0c00af;
        public static int dialog_play_record = 0x7f0c00b0;
        public static int dialog_play_rule = 0x7f0c00b1;
        public static int dialog_publish_order = 0x7f0c00b2;
        public static int dialog_recharge = 0x7f0c00b3;
        public static int dialog_reward_results = 0x7f0c00b4;
        public static int dialog_room_gift_list = 0x7f0c00b5;
        public static int dialog_room_mvp = 0x7f0c00b6;
        public static int dialog_side_menu = 0x7f0c00b7;
        public static int dialog_sign_list = 0x7f0c00b8;
        public static int dialog_sign_reward = 0x7f0c00b9;
        public static int dialog_signup_mic = 0x7f0c00ba;
        public static int dialog_spirit_call = 0x7f0c00bb;
        public static int dialog_spirit_list = 0x7f0c00bc;
        public static int dialog_spirit_obtain = 0x7f0c00bd;
        public static int dialog_spirit_record = 0x7f0c00be;
        public static int dialog_spirit_result = 0x7f0c00bf;
        public static int dialog_spirit_rule = 0x7f0c00c0;
        public static int dialog_stars = 0x7f0c00c1;
        public static int dialog_stars_billboard = 0x7f0c00c2;
        public static int dialog_stars_record = 0x7f0c00c3;
        public static int dialog_stars_result = 0x7f0c00c4;
        public static int dialog_stars_rule = 0x7f0c00c5;
        public static int dialog_stars_tip = 0x7f0c00c6;
        public static int dialog_stars_wander = 0x7f0c00c7;
        public static int dialog_stats_result_load = 0x7f0c00c8;
        public static int dialog_team_info = 0x7f0c00c9;
        public static int dialog_team_member_room = 0x7f0c00ca;
        public static int dialog_team_notice = 0x7f0c00cb;
        public static int dialog_team_room = 0x7f0c00cc;
        public static int dialog_teenager_mode = 0x7f0c00cd;
        public static int dialog_update = 0x7f0c00ce;
        public static int dialog_user_share_look = 0x7f0c00cf;
        public static int dialog_vip_welfare_gifts = 0x7f0c00d0;
        public static int dialog_vip_welfare_group = 0x7f0c00d1;
        public static int dialog_wander_billboard = 0x7f0c00d2;
        public static int dialog_wander_obtain = 0x7f0c00d3;
        public static int dialog_wander_record = 0x7f0c00d4;
        public static int dialog_wander_result = 0x7f0c00d5;
        public static int dialog_wander_rule = 0x7f0c00d6;
        public static int dialog_wander_tip = 0x7f0c00d7;

        public static int fragment_adorn = 0x7f0c00fd;
        public static int fragment_adorn_bubble = 0x7f0c00fe;
        public static int fragment_adorn_business_card = 0x7f0c00ff;
        public static int fragment_adorn_car = 0x7f0c0100;
        public static int fragment_adorn_entrance = 0x7f0c0101;
        public static int fragment_adorn_nameplate = 0x7f0c0102;
        public static int fragment_adorn_num = 0x7f0c0103;
        public static int fragment_base_recycler_view = 0x7f0c0104;
        public static int fragment_contact_follow = 0x7f0c0105;
        public static int fragment_emote_emoji = 0x7f0c0106;
        public static int fragment_emote_gif = 0x7f0c0107;
        public static int fragment_favorites = 0x7f0c0108;
        public static int fragment_focus_fans = 0x7f0c0109;
        public static int fragment_gift_list = 0x7f0c010a;
        public static int fragment_gift_panel = 0x7f0c010b;
        public static int fragment_gift_panel_v2 = 0x7f0c010c;
        public static int fragment_home_moment = 0x7f0c010d;
        public static int fragment_home_other = 0x7f0c010e;
        public static int fragment_homepage = 0x7f0c010f;
        public static int fragment_main = 0x7f0c0110;
        public static int fragment_me = 0x7f0c0111;
        public static int fragment_message = 0x7f0c0112;
        public static int fragment_message_chat = 0x7f0c0113;
        public static int fragment_message_contact = 0x7f0c0114;
        public static int fragment_message_list = 0x7f0c0115;
        public static int fragment_moment_follow = 0x7f0c0116;
        public static int fragment_moment_square = 0x7f0c0117;
        public static int fragment_monent = 0x7f0c0118;
        public static int fragment_msg_list = 0x7f0c0119;
        public static int fragment_notice = 0x7f0c011a;
        public static int fragment_party = 0x7f0c011b;
        public static int fragment_recomment_home = 0x7f0c011c;
        public static int fragment_record = 0x7f0c011d;
        public static int fragment_room_auction = 0x7f0c011e;
        public static int fragment_room_charm = 0x7f0c011f;
        public static int fragment_room_compact = 0x7f0c0120;
        public static int fragment_room_dating = 0x7f0c0121;
        public static int fragment_room_game = 0x7f0c0122;
        public static int fragment_room_guest = 0x7f0c0123;
        public static int fragment_room_ktv = 0x7f0c0124;
        public static int fragment_room_message = 0x7f0c0125;
        public static int fragment_room_online = 0x7f0c0126;
        public static int fragment_room_party = 0x7f0c0127;
        public static int fragment_room_pk_config = 0x7f0c0128;
        public static int fragment_room_private = 0x7f0c0129;
        public static int fragment_room_son = 0x7f0c012a;
        public static int fragment_room_wealth = 0x7f0c012b;
        public static int fragment_seen = 0x7f0c012c;
        public static int fragment_teenagers_home = 0x7f0c012d;
        public static int fragment_teenagers_me = 0x7f0c012e;
        public static int fragment_topic = 0x7f0c012f;
        public static int fragment_user_square_list = 0x7f0c0130;
        public static int fragment_visitor = 0x7f0c0131;

        public static int gift_secretary_msg = 0x7f0c0134;

        public static int include_picker_view_top_bar_custom = 0x7f0c0136;
        public static int include_pickerview_topbar = 0x7f0c0137;

        public static int item_adorn_business_card = 0x7f0c0138;
        public static int item_adorn_car = 0x7f0c0139;
        public static int item_adorn_num = 0x7f0c013a;
        public static int item_adorn_wave = 0x7f0c013b;
        public static int item_album = 0x7f0c013c;
        public static int item_anthology = 0x7f0c013d;
        public static int item_card_mic = 0x7f0c013e;
        public static int item_card_user = 0x7f0c013f;
        public static int item_chat_audio = 0x7f0c0140;
        public static int item_chat_audio_team = 0x7f0c0141;
        public static int item_chat_card_photo = 0x7f0c0142;
        public static int item_chat_emote = 0x7f0c0143;
        public static int item_chat_emote_team = 0x7f0c0144;
        public static int item_chat_image = 0x7f0c0145;
        public static int item_chat_image_team = 0x7f0c0146;
        public static int item_chat_more = 0x7f0c0147;
        public static int item_chat_text = 0x7f0c0148;
        public static int item_chat_text_team = 0x7f0c0149;
        public static int item_chat_tip = 0x7f0c014a;
        public static int item_chat_video = 0x7f0c014b;
        public static int item_chat_video_team = 0x7f0c014c;
        public static int item_comment_first = 0x7f0c014d;
        public static int item_comment_second = 0x7f0c014e;
        public static int item_contact = 0x7f0c014f;
        public static int item_emote_emoji = 0x7f0c0150;
        public static int item_emote_gif = 0x7f0c0151;
        public static int item_emote_icon = 0x7f0c0152;
        public static int item_focus_fans = 0x7f0c0153;
        public static int item_food_adventure_list = 0x7f0c0154;
        public static int item_food_adventure_record = 0x7f0c0155;
        public static int item_food_result = 0x7f0c0156;
        public static int item_gift = 0x7f0c0157;
        public static int item_gift_member = 0x7f0c0158;
        public static int item_gift_package = 0x7f0c0159;
        public static int item_gift_value = 0x7f0c015a;
        public static int item_gift_wall = 0x7f0c015b;
        public static int item_home_base_view = 0x7f0c015c;
        public static int item_home_base_view_banner = 0x7f0c015d;
        public static int item_home_base_view_room_card = 0x7f0c015e;
        public static int item_home_base_view_room_h = 0x7f0c015f;
        public static int item_home_base_view_room_v = 0x7f0c0160;
        public static int item_home_base_view_tag = 0x7f0c0161;
        public static int item_home_level = 0x7f0c0162;
        public static int item_home_other = 0x7f0c0163;
        public static int item_home_top_image_navigation = 0x7f0c0164;
        public static int item_initial_charge = 0x7f0c0165;
        public static int item_interaction = 0x7f0c0166;
        public static int item_lately_contacts = 0x7f0c0167;
        public static int item_level = 0x7f0c0168;
        public static int item_luxury_bag = 0x7f0c0169;
        public static int item_mic_select = 0x7f0c016a;
        public static int item_mic_user_activity = 0x7f0c016b;
        public static int item_moment = 0x7f0c016c;
        public static int item_moment_pic = 0x7f0c016d;
        public static int item_moment_quick = 0x7f0c016e;
        public static int item_moment_send_pic = 0x7f0c016f;
        public static int item_moment_topic = 0x7f0c0170;
        public static int item_msg_emote = 0x7f0c0171;
        public static int item_msg_emotion_types = 0x7f0c0172;
        public static int item_msg_emotions = 0x7f0c0173;
        public static int item_music_list = 0x7f0c0174;
        public static int item_navigation = 0x7f0c0175;
        public static int item_notice = 0x7f0c0176;
        public static int item_online = 0x7f0c0177;
        public static int item_page_moment = 0x7f0c0178;
        public static int item_pick_room_type = 0x7f0c0179;
        public static int item_pk_individual_member = 0x7f0c017a;
        public static int item_pk_member = 0x7f0c017b;
        public static int item_pk_member_select = 0x7f0c017c;
        public static int item_pk_reslut_member = 0x7f0c017d;
        public static int item_pk_team_member = 0x7f0c017e;
        public static int item_play = 0x7f0c017f;
        public static int item_play_billboard = 0x7f0c0180;
        public static int item_play_notice = 0x7f0c0181;
        public static int item_play_record = 0x7f0c0182;
        public static int item_popup_base_option = 0x7f0c0183;
        public static int item_quick_gif = 0x7f0c0184;
        public static int item_quick_go = 0x7f0c0185;
        public static int item_quick_input = 0x7f0c0186;
        public static int item_quick_msg = 0x7f0c0187;
        public static int item_quick_reply = 0x7f0c0188;
        public static int item_recharge = 0x7f0c0189;
        public static int item_recommend_room = 0x7f0c018a;
        public static int item_report_picture = 0x7f0c018b;
        public static int item_report_type = 0x7f0c018c;
        public static int item_reward_result = 0x7f0c018d;
        public static int item_room_banner = 0x7f0c018e;
        public static int item_room_bg = 0x7f0c018f;
        public static int item_room_guest = 0x7f0c0190;
        public static int item_room_hour = 0x7f0c0191;
        public static int item_room_level = 0x7f0c0192;
        public static int item_room_list = 0x7f0c0193;
        public static int item_room_manager = 0x7f0c0194;
        public static int item_room_online = 0x7f0c0195;
        public static int item_room_setting = 0x7f0c0196;
        public static int item_room_visitor = 0x7f0c0197;
        public static int item_room_wealth = 0x7f0c0198;
        public static int item_select_contact = 0x7f0c0199;
        public static int item_session = 0x7f0c019a;
        public static int item_sign = 0x7f0c019b;
        public static int item_signup_mic = 0x7f0c019c;
        public static int item_spirit_list = 0x7f0c019d;
        public static int item_spirit_record = 0x7f0c019e;
        public static int item_spirit_result = 0x7f0c019f;
        public static int item_square_comment = 0x7f0c01a0;
        public static int item_square_topic = 0x7f0c01a1;
        public static int item_stars_billboard = 0x7f0c01a2;
        public static int item_stars_record = 0x7f0c01a3;
        public static int item_stars_result = 0x7f0c01a4;
        public static int item_team_member = 0x7f0c01a5;
        public static int item_team_user_share = 0x7f0c01a6;
        public static int item_tips = 0x7f0c01a7;
        public static int item_tips_list = 0x7f0c01a8;
        public static int item_topic_send = 0x7f0c01a9;
        public static int item_topic_show = 0x7f0c01aa;
        public static int item_topic_square = 0x7f0c01ab;
        public static int item_user_card = 0x7f0c01ac;
        public static int item_user_list = 0x7f0c01ad;
        public static int item_user_medal = 0x7f0c01ae;
        public static int item_user_share_look = 0x7f0c01af;
        public static int item_user_square = 0x7f0c01b0;
        public static int item_visitor = 0x7f0c01b1;
        public static int item_wallet_pay = 0x7f0c01b2;
        public static int item_wander_billboard = 0x7f0c01b3;
        public static int item_wander_record = 0x7f0c01b4;
        public static int item_wander_result = 0x7f0c01b5;

        public static int layout_basepickerview = 0x7f0c01b6;
        public static int layout_bottom_view = 0x7f0c01b7;
        public static int layout_gift_effect = 0x7f0c01b8;
        public static int layout_gift_v2_view = 0x7f0c01b9;
        public static int layout_mic_auction = 0x7f0c01ba;
        public static int layout_mic_compact = 0x7f0c01bb;
        public static int layout_mic_dating = 0x7f0c01bc;
        public static int layout_mic_game = 0x7f0c01bd;
        public static int layout_mic_party = 0x7f0c01be;
        public static int layout_mic_private = 0x7f0c01bf;
        public static int layout_mic_view = 0x7f0c01c0;
        public static int layout_multi_msg = 0x7f0c01c1;
        public static int layout_new_car_content = 0x7f0c01c2;
        public static int layout_one_key_login = 0x7f0c01c4;
        public static int layout_pk_individual_detail = 0x7f0c01c5;
        public static int layout_pk_individual_mini = 0x7f0c01c6;
        public static int layout_pk_individual_result = 0x7f0c01c7;
        public static int layout_pk_team_detail = 0x7f0c01c8;
        public static int layout_pk_team_mini = 0x7f0c01c9;
        public static int layout_pk_team_result = 0x7f0c01ca;
        public static int layout_private_tip = 0x7f0c01cb;
        public static int layout_room_mini = 0x7f0c01cc;
        public static int layout_search_label_page = 0x7f0c01cd;
        public static int layout_send_gift_list_v2 = 0x7f0c01ce;
        public static int layout_simple_room = 0x7f0c01cf;
        public static int list_item_chat_room_msg = 0x7f0c01d0;
        public static int list_item_interaction_msg = 0x7f0c01d1;
        public static int lite_gift = 0x7f0c01d2;

        public static int main_tab_container = 0x7f0c01d7;
        public static int main_tab_item = 0x7f0c01d8;

        public static int pickerview_options = 0x7f0c020d;
        public static int pickerview_time = 0x7f0c020e;
        public static int pickerview_time_custom = 0x7f0c020f;
        public static int pop_content = 0x7f0c0210;
        public static int pop_policy = 0x7f0c0211;
        public static int pop_title_content = 0x7f0c0212;
        public static int popup_base_option = 0x7f0c0213;
        public static int popup_big_level = 0x7f0c0214;
        public static int popup_chat_more = 0x7f0c0215;
        public static int popup_comment_more = 0x7f0c0216;
        public static int popup_confirm = 0x7f0c0217;
        public static int popup_confirm_green = 0x7f0c0218;
        public static int popup_data_tip = 0x7f0c0219;
        public static int popup_guset_up = 0x7f0c021a;
        public static int popup_hour_rule = 0x7f0c021b;
        public static int popup_input_emotion = 0x7f0c021c;
        public static int popup_input_message = 0x7f0c021d;
        public static int popup_input_password = 0x7f0c021e;
        public static int popup_mic_invitation = 0x7f0c021f;
        public static int popup_mic_select = 0x7f0c0220;
        public static int popup_moment_more = 0x7f0c0221;
        public static int popup_moment_privacy = 0x7f0c0222;
        public static int popup_more = 0x7f0c0223;
        public static int popup_msg = 0x7f0c0224;
        public static int popup_music = 0x7f0c0225;
        public static int popup_mvp = 0x7f0c0226;
        public static int popup_photos_type = 0x7f0c0227;
        public static int popup_play = 0x7f0c0228;
        public static int popup_play_pact = 0x7f0c0229;
        public static int popup_room_beckoning = 0x7f0c022a;
        public static int popup_room_hour = 0x7f0c022b;
        public static int popup_room_play = 0x7f0c022c;
        public static int popup_room_setting = 0x7f0c022d;
        public static int popup_room_share = 0x7f0c022e;
        public static int popup_select_sex = 0x7f0c022f;
        public static int popup_sign_tip = 0x7f0c0230;
        public static int popup_tips = 0x7f0c0231;
        public static int popup_topic_add = 0x7f0c0232;
        public static int popup_voice = 0x7f0c0233;
        public static int popup_welcome_robot = 0x7f0c0234;

        public static int sys_content_msg = 0x7f0c0252;
        public static int sys_img_msg = 0x7f0c0253;
        public static int sys_img_txt_msg = 0x7f0c0254;
        public static int sys_level_up = 0x7f0c0255;
        public static int sys_prize_pack = 0x7f0c0256;

        public static int view_avatar = 0x7f0c0273;
        public static int view_avatar_list = 0x7f0c0274;
        public static int view_avatar_mvp = 0x7f0c0275;
        public static int view_emote = 0x7f0c0276;
        public static int view_empty_currency = 0x7f0c0277;
        public static int view_gift_desc = 0x7f0c0278;
        public static int view_list_footer = 0x7f0c0279;
        public static int view_login_foot = 0x7f0c027a;
        public static int view_login_head = 0x7f0c027b;
        public static int view_mi_tab = 0x7f0c027c;
        public static int view_moment_record = 0x7f0c027d;
        public static int view_net_no = 0x7f0c027e;
        public static int view_party_tab = 0x7f0c027f;
        public static int view_reward = 0x7f0c0280;
        public static int view_square_tab = 0x7f0c0281;
        public static int view_tab_adorn = 0x7f0c0283;
        public static int view_tab_billboard = 0x7f0c0284;
        public static int view_tab_favorites = 0x7f0c0285;
        public static int view_tab_notice = 0x7f0c0286;
        public static int view_tab_play = 0x7f0c0287;
        public static int view_tab_record = 0x7f0c0288;
        public static int view_tab_search = 0x7f0c0289;

        private layout() {}
    }
    public static final class mipmap {
        public static int app_logo = 2131623936;
        public static int icon_me_collect = 2131623972;
        public static int icon_me_room = 2131623973;
        public static int icon_me_wallet = 2131623974;

        private mipmap() {
        }
    }
    public static final class string {
        public static int app_name = 2131820576;
        public static int chat_back_describe = 2131820589;
        public static int chat_back_more = 2131820590;
        public static int chat_details_tip = 2131820591;
        public static int chat_emoji_describe = 2131820592;
        public static int chat_follow = 2131820593;
        public static int chat_gift_describe = 2131820594;
        public static int chat_go_ta = 2131820595;
        public static int chat_hi_describe = 2131820596;
        public static int chat_homepage = 2131820597;
        public static int chat_in_room = 2131820598;
        public static int chat_input_tip = 2131820599;
        public static int chat_left_mask_describe = 2131820600;
        public static int chat_message_video_time = 2131820601;
        public static int chat_mode_describe = 2131820602;
        public static int chat_photo_describe = 2131820603;
        public static int chat_quick_describe = 2131820604;
        public static int chat_quick_gift_close_describe = 2131820605;
        public static int chat_record_tip = 2131820606;
        public static int chat_right_mask_describe = 2131820607;
        public static int chat_say_hello = 2131820608;
        public static int chat_sex_icon = 2131820609;
        public static int chat_view_now = 2131820610;
        public static int chat_wave_iv_describe = 2131820611;
        public static int gift_number_1 = 2131820942;
        public static int gift_number_10 = 2131820943;
        public static int gift_number_1314 = 2131820944;
        public static int gift_number_188 = 2131820945;
        public static int gift_number_520 = 2131820946;
        public static int gift_number_66 = 2131820947;
        public static int gift_number_99 = 2131820948;
        public static int gift_number_text_1 = 2131820949;
        public static int gift_number_text_10 = 2131820950;
        public static int gift_number_text_1314 = 2131820951;
        public static int gift_number_text_188 = 2131820952;
        public static int gift_number_text_520 = 2131820953;
        public static int gift_number_text_66 = 2131820954;
        public static int gift_number_text_99 = 2131820955;
        public static int main_list_iv_des = 2131820984;
        public static int main_room_iv_des = 2131820985;
        public static int main_search_iv_des = 2131820986;
        public static int pickerview_cancel = 2131821048;
        public static int pickerview_day = 2131821049;
        public static int pickerview_hours = 2131821050;
        public static int pickerview_minutes = 2131821051;
        public static int pickerview_month = 2131821052;
        public static int pickerview_seconds = 2131821053;
        public static int pickerview_submit = 2131821054;
        public static int pickerview_year = 2131821055;
        public static int text_login_privacy_policy_content = 2131821154;
        public static int text_password_tip = 2131821155;
        public static int text_privacy_policy = 2131821156;
        public static int text_privacy_policy_content = 2131821157;
        public static int text_privacy_policy_content_login = 2131821158;
        public static int text_privacy_policy_content_second = 2131821159;
        public static int text_privacy_policy_tip = 2131821160;
        public static int text_recharge_agree = 2131821161;
        public static int text_recharge_agree_content = 2131821162;
        public static int text_recharge_agree_content_init = 2131821163;
        public static int text_user_protocol = 2131821164;

        private string() {
        }
    }
    public static final class style {
        public static int DialogBottomAnim = 2131886357;
        public static int DialogIOSAnim = 2131886358;
        public static int DialogLeftAnim = 2131886359;
        public static int DialogRightAnim = 2131886360;
        public static int DialogScaleAnim = 2131886361;
        public static int DialogTopAnim = 2131886362;
        public static int Theme_BaseTheme = 2131886637;
        public static int Theme_SplashTheme = 2131886717;
        public static int Theme_base = 2131886719;
        public static int Theme_tran = 2131886720;
        public static int TransparentActivity = 2131886822;
        public static int custom_dialog2 = 2131887172;
        public static int image_circle = 2131887176;
        public static int image_circle_10 = 2131887177;
        public static int image_circle_4 = 2131887178;
        public static int image_circle_6 = 2131887179;
        public static int image_circle_8 = 2131887180;
        public static int image_circle_top_10 = 2131887181;
        public static int image_rounded_normal = 2131887182;
        public static int picker_view_scale_anim = 2131887183;

        private style() {
        }
    }
    public static final class styleable {
        public static int[] AvatarView = {2130968648, 2130968746};
        public static int AvatarView_avatar_height = 0;
        public static int AvatarView_calculate_type = 1;
        public static int[] CircleProgressBar = {2130968692, 2130968923, 2130969672, 2130969788};
        public static int CircleProgressBar_barColors = 0;
        public static int CircleProgressBar_cpg_bg_color = 1;
        public static int CircleProgressBar_shapeType = 2;
        public static int CircleProgressBar_stroke_width = 3;
        public static int[] CircularProgressView = {2130968650, 2130968651, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583};
        public static int CircularProgressView_backColor = 0;
        public static int CircularProgressView_backWidth = 1;
        public static int CircularProgressView_progColor = 2;
        public static int CircularProgressView_progFirstColor = 3;
        public static int CircularProgressView_progStartColor = 4;
        public static int CircularProgressView_progWidth = 5;
        public static int CircularProgressView_progress = 6;
        public static int[] EmoteView = {2130969212};
        public static int EmoteView_is_gone_send = 0;
        public static int[] ExpandableTextView = {2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061};
        public static int ExpandableTextView_ep_contract_color = 0;
        public static int ExpandableTextView_ep_contract_text = 1;
        public static int ExpandableTextView_ep_end_color = 2;
        public static int ExpandableTextView_ep_expand_color = 3;
        public static int ExpandableTextView_ep_expand_text = 4;
        public static int ExpandableTextView_ep_link_color = 5;
        public static int ExpandableTextView_ep_link_res = 6;
        public static int ExpandableTextView_ep_max_line = 7;
        public static int ExpandableTextView_ep_mention_color = 8;
        public static int ExpandableTextView_ep_need_always_showright = 9;
        public static int ExpandableTextView_ep_need_animation = 10;
        public static int ExpandableTextView_ep_need_contract = 11;
        public static int ExpandableTextView_ep_need_convert_url = 12;
        public static int ExpandableTextView_ep_need_expand = 13;
        public static int ExpandableTextView_ep_need_link = 14;
        public static int ExpandableTextView_ep_need_mention = 15;
        public static int ExpandableTextView_ep_need_self = 16;
        public static int ExpandableTextView_ep_self_color = 17;
        public static int[] ListAvatarView = {2130968649};
        public static int ListAvatarView_avatar_size = 0;
        public static int[] MainTabItem = {2130969854, 2130969855, 2130969856, 2130969857, 2130969858};
        public static int MainTabItem_tab_icon = 0;
        public static int MainTabItem_tab_icon_select = 1;
        public static int MainTabItem_tab_text = 2;
        public static int MainTabItem_tab_text_color = 3;
        public static int MainTabItem_tab_text_color_select = 4;
        public static int[] MaxHeightRecyclerView = {2130969456};
        public static int MaxHeightRecyclerView_maxHeight = 0;
        public static int[] MaxHeightScrollView = {16843040};
        public static int MaxHeightScrollView_android_maxHeight = 0;
        public static int[] MessageView = {2130968576, 2130968577, 2130968578, 2130969510, 2130969511, 2130969512};
        public static int MessageView_ItemBackgroundResource = 0;
        public static int MessageView_ItemBackgroundResourceAlpha = 1;
        public static int MessageView_ItemOffset = 2;
        public static int MessageView_mv_content_is_warp = 3;
        public static int MessageView_mv_list_rightMargin = 4;
        public static int MessageView_mv_show_gift_hint = 5;
        public static int[] MicView = {2130969466, 2130969467, 2130969682};
        public static int MicView_mic_position = 0;
        public static int MicView_mic_size = 1;
        public static int MicView_show_mic_position = 2;
        public static int[] RectLayout = {2130969179};
        public static int RectLayout_hw_ratio = 0;
        public static int[] ScrollTextView = {2130968640};
        public static int ScrollTextView_autoPlay = 0;
        public static int[] SlideLayout = {2130969691, 2130969692, 2130969693};
        public static int SlideLayout_sl_duration = 0;
        public static int SlideLayout_sl_enable = 1;
        public static int SlideLayout_sl_slideSlop = 2;
        public static int[] SwitchView = {2130968691, 2130968709, 2130969152, 2130969210, 2130969526, 2130969527, 2130969577, 2130969578, 2130969608, 2130969666};
        public static int SwitchView_barColor = 0;
        public static int SwitchView_bgColor = 1;
        public static int SwitchView_hasShadow = 2;
        public static int SwitchView_isOpened = 3;
        public static int SwitchView_offColor = 4;
        public static int SwitchView_offColorDark = 5;
        public static int SwitchView_primaryColor = 6;
        public static int SwitchView_primaryColorDark = 7;
        public static int SwitchView_ratioAspect = 8;
        public static int SwitchView_shadowColor = 9;
        public static int[] pickerview = {2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062};
        public static int pickerview_wheelview_dividerColor = 0;
        public static int pickerview_wheelview_dividerWidth = 1;
        public static int pickerview_wheelview_gravity = 2;
        public static int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static int pickerview_wheelview_textColorCenter = 4;
        public static int pickerview_wheelview_textColorOut = 5;
        public static int pickerview_wheelview_textSize = 6;

        private styleable() {
        }
    }
    public static final class xml {
        public static int file_paths = 2132017152;
        public static int network_security_config = 2132017153;

        private xml() {
        }
    }
}
