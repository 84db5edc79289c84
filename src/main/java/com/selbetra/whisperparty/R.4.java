package com.selbetra.whisperparty;

public final class R {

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
