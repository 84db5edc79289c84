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
}
