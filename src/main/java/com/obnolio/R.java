package com.obnolio;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in = 0x7f01000e;
        public static final int actionsheet_dialog_out = 0x7f01000f;
        public static final int activity_switch_push_down_int = 0x7f010010;
        public static final int activity_switch_push_down_out = 0x7f010011;
        public static final int activity_switch_push_right_in = 0x7f010012;
        public static final int activity_switch_push_right_out = 0x7f010013;
        public static final int activity_switch_push_up_in = 0x7f010014;
        public static final int activity_switch_push_up_out = 0x7f010015;
        public static final int botton_dialog_in_anim = 0x7f010016;
        public static final int botton_dialog_out_anim = 0x7f010017;
        public static final int dialog_anim_in = 0x7f010028;
        public static final int dialog_anim_out = 0x7f010029;
        public static final int loading_rotate = 0x7f010031;
        public static final int loading_rotate_command = 0x7f010032;
        public static final int main_translatex0to100 = 0x7f010033;
        public static final int main_translatex0tof100 = 0x7f010034;
        public static final int main_translatex100to0 = 0x7f010035;
        public static final int main_translatexf100to0 = 0x7f010036;
        public static final int main_translatey0to100 = 0x7f010037;
        public static final int main_translatey0tof100 = 0x7f010038;
        public static final int main_translatey100to0 = 0x7f010039;
        public static final int main_translateyf100to0 = 0x7f01003a;
        public static final int popup_in = 0x7f010044;
        public static final int popup_out = 0x7f010045;
        public static final int popupwindow_in = 0x7f010046;
        public static final int popupwindow_out = 0x7f010047;
        public static final int rotate_bt_anim = 0x7f010048;
        public static final int slide_in_from_bottom = 0x7f01004f;
        public static final int slide_out_to_bottom = 0x7f010051;

        private anim() {
        }
    }

    public static final class array {
        public static final int options = 0x7f030000;

        private array() {
        }
    }

    public static final class attr {
        public static final int bubbleColor = 0x7f040081;
        public static final int bubblePadding = 0x7f040082;
        public static final int bubbleRadius = 0x7f040083;
        public static final int charTextColor = 0x7f0400a0;
        public static final int drawable_src = 0x7f040140;
        public static final int el_duration = 0x7f040147;
        public static final int el_expanded = 0x7f040148;
        public static final int el_parallax = 0x7f040149;
        public static final int fill_color = 0x7f04018e;
        public static final int flChildSpacing = 0x7f040190;
        public static final int flChildSpacingForLastRow = 0x7f040191;
        public static final int flFlow = 0x7f040192;
        public static final int flMaxRows = 0x7f040193;
        public static final int flMinChildSpacing = 0x7f040194;
        public static final int flRowSpacing = 0x7f040195;
        public static final int flRowVerticalGravity = 0x7f040196;
        public static final int flRtl = 0x7f040197;
        public static final int imageHight = 0x7f0401e0;
        public static final int imageLocation = 0x7f0401e1;
        public static final int imageWidth = 0x7f0401e2;
        public static final int indexTextColor = 0x7f0401e5;
        public static final int indexTextSize = 0x7f0401e6;
        public static final int lookAt = 0x7f04029a;
        public static final int lookLength = 0x7f04029b;
        public static final int lookPosition = 0x7f04029c;
        public static final int lookWidth = 0x7f04029d;
        public static final int max = 0x7f0402b4;
        public static final int maxHeight = 0x7f0402b8;
        public static final int oslvAnimationTime = 0x7f0402fa;
        public static final int oslvMaxOverScrollDistance = 0x7f0402fb;
        public static final int oslvSlowCoefficient = 0x7f0402fc;
        public static final int oslvSlowEffect = 0x7f0402fd;
        public static final int overview_checked = 0x7f0402ff;
        public static final int overview_sold = 0x7f040300;
        public static final int prefix = 0x7f040317;
        public static final int prefix_color = 0x7f04031b;
        public static final int progress = 0x7f04031e;
        public static final int progressBackgroundColor = 0x7f04031f;
        public static final int progressColor = 0x7f040322;
        public static final int progressRadius = 0x7f040323;
        public static final int progressStartAngle = 0x7f040324;
        public static final int progressStrokeWidth = 0x7f040325;
        public static final int progressTextColor = 0x7f040326;
        public static final int progressTextSize = 0x7f040327;
        public static final int progressTextVisibility = 0x7f040328;
        public static final int radian_height = 0x7f04033f;
        public static final int radian_thickness = 0x7f040340;
        public static final int seat_available = 0x7f04036e;
        public static final int seat_checked = 0x7f04036f;
        public static final int seat_sold = 0x7f040370;
        public static final int shadowColor = 0x7f04037c;
        public static final int shadowRadius = 0x7f04037f;
        public static final int shadowX = 0x7f040383;
        public static final int shadowY = 0x7f040384;
        public static final int strokeCapRound = 0x7f0403ef;
        public static final int stroke_color = 0x7f0403f2;
        public static final int tip = 0x7f04044b;
        public static final int txt_color = 0x7f04049d;
        public static final int wlv_borderColor = 0x7f0404d1;
        public static final int wlv_borderWidth = 0x7f0404d2;
        public static final int wlv_progressValue = 0x7f0404d3;
        public static final int wlv_round_rectangle = 0x7f0404d4;
        public static final int wlv_round_rectangle_x_and_y = 0x7f0404d5;
        public static final int wlv_shapeType = 0x7f0404d6;
        public static final int wlv_titleBottom = 0x7f0404d7;
        public static final int wlv_titleBottomColor = 0x7f0404d8;
        public static final int wlv_titleBottomSize = 0x7f0404d9;
        public static final int wlv_titleBottomStrokeColor = 0x7f0404da;
        public static final int wlv_titleBottomStrokeWidth = 0x7f0404db;
        public static final int wlv_titleCenter = 0x7f0404dc;
        public static final int wlv_titleCenterColor = 0x7f0404dd;
        public static final int wlv_titleCenterSize = 0x7f0404de;
        public static final int wlv_titleCenterStrokeColor = 0x7f0404df;
        public static final int wlv_titleCenterStrokeWidth = 0x7f0404e0;
        public static final int wlv_titleTop = 0x7f0404e1;
        public static final int wlv_titleTopColor = 0x7f0404e2;
        public static final int wlv_titleTopSize = 0x7f0404e3;
        public static final int wlv_titleTopStrokeColor = 0x7f0404e4;
        public static final int wlv_titleTopStrokeWidth = 0x7f0404e5;
        public static final int wlv_triangle_direction = 0x7f0404e6;
        public static final int wlv_waveAmplitude = 0x7f0404e7;
        public static final int wlv_waveColor = 0x7f0404e8;
        public static final int wlv_wave_background_Color = 0x7f0404e9;
        public static final int x_clearDrawable = 0x7f0404eb;
        public static final int x_disableClear = 0x7f0404ec;
        public static final int x_disableDrawable = 0x7f0404ed;
        public static final int x_disableEmoji = 0x7f0404ee;
        public static final int x_hidePwdDrawable = 0x7f0404ef;
        public static final int x_pattern = 0x7f0404f0;
        public static final int x_separator = 0x7f0404f1;
        public static final int x_showPwdDrawable = 0x7f0404f2;
        public static final int x_togglePwdDrawableEnable = 0x7f0404f3;

        private attr() {
        }
    }

    public static final class color {
        public static final int ColorImgTint = 0x7f060001;
        public static final int alarm_text_color_selector = 0x7f060020;
        public static final int all_page_bg = 0x7f060021;
        public static final int analysis_dialog_bg = 0x7f060022;
        public static final int analysis_dialog_bg_end = 0x7f060023;
        public static final int app_download_bg = 0x7f060026;
        public static final int app_download_color = 0x7f060027;
        public static final int aptos_blue = 0x7f060028;
        public static final int aptos_gray_light = 0x7f060029;
        public static final int badge_red_color = 0x7f06002e;
        public static final int black = 0x7f060033;
        public static final int black33 = 0x7f060034;
        public static final int black66 = 0x7f060035;
        public static final int black99 = 0x7f060036;
        public static final int blackcc = 0x7f060037;
        public static final int blueLight = 0x7f060038;
        public static final int blue_bg = 0x7f060039;
        public static final int bt_bg_gray = 0x7f060040;
        public static final int bt_bg_yellow = 0x7f060041;
        public static final int camera_switch_bg = 0x7f060046;
        public static final int capture_normal = 0x7f060047;
        public static final int capture_normal_end = 0x7f060048;
        public static final int capture_press = 0x7f060049;
        public static final int charIndexColor = 0x7f06004e;
        public static final int check_blue = 0x7f06004f;
        public static final int colorAccent = 0x7f060051;
        public static final int colorPrimary = 0x7f060053;
        public static final int colorPrimaryDark = 0x7f060055;
        public static final int color_gray = 0x7f060057;
        public static final int color_green = 0x7f060058;
        public static final int color_menu_yellow = 0x7f060059;
        public static final int color_yellow = 0x7f06005a;
        public static final int countdown_default_color = 0x7f060073;
        public static final int countdown_show_color = 0x7f060074;
        public static final int default_background_color = 0x7f060075;
        public static final int default_line_color = 0x7f060076;
        public static final int default_primary_color = 0x7f060077;
        public static final int dialog_ok = 0x7f0600a5;
        public static final int drop_pop_menu_bg_color = 0x7f0600ab;
        public static final int dtu_list_alarm_color = 0x7f0600ac;
        public static final int dtu_list_normal_color = 0x7f0600ad;
        public static final int duracell_black = 0x7f0600ae;
        public static final int duracell_gray_light = 0x7f0600af;
        public static final int duracell_yellow = 0x7f0600b0;
        public static final int equipment_child_tab_checked_blue_bg = 0x7f0600b2;
        public static final int equipment_child_tab_normal_blue_bg = 0x7f0600b3;
        public static final int estar_gray_light = 0x7f0600b6;
        public static final int estar_red = 0x7f0600b7;
        public static final int focus_tap_color = 0x7f0600b8;
        public static final int item_blue_bg_color = 0x7f0600bd;
        public static final int list_empty_tv = 0x7f0600c7;
        public static final int main_text_color_selector = 0x7f0600c9;
        public static final int mine_child_key_color = 0x7f0600e6;
        public static final int must_mark_red = 0x7f06011d;
        public static final int nav_normal_color = 0x7f06011e;
        public static final int nav_selected_color = 0x7f06011f;
        public static final int new_bg_color_002326 = 0x7f060120;
        public static final int new_bg_color_808080 = 0x7f060121;
        public static final int new_bg_color_A8B0BB = 0x7f060122;
        public static final int new_bg_color_CBCBCB = 0x7f060123;
        public static final int new_bg_color_D8DDE4 = 0x7f060124;
        public static final int new_bg_color_EDF2F7 = 0x7f060125;
        public static final int new_bg_color_EFF0F1 = 0x7f060126;
        public static final int new_bg_color_F5F7FA = 0x7f060127;
        public static final int new_bg_color_F7F8FA = 0x7f060128;
        public static final int new_bg_color_FFFFFF = 0x7f060129;
        public static final int new_green = 0x7f06012a;
        public static final int new_green_tip = 0x7f06012b;
        public static final int new_line_color_D8DDE4 = 0x7f06012c;
        public static final int new_line_color_EFF0F1 = 0x7f06012d;
        public static final int new_red = 0x7f06012e;
        public static final int new_text_color_000000 = 0x7f06012f;
        public static final int new_text_color_00205B = 0x7f060130;
        public static final int new_text_color_101820 = 0x7f060131;
        public static final int new_text_color_202E3B = 0x7f060132;
        public static final int new_text_color_364561 = 0x7f060133;
        public static final int new_text_color_3C4C68 = 0x7f060134;
        public static final int new_text_color_455564 = 0x7f060135;
        public static final int new_text_color_48ABA8 = 0x7f060136;
        public static final int new_text_color_728394 = 0x7f060137;
        public static final int new_text_color_7F94A9 = 0x7f060138;
        public static final int new_text_color_A7AFBA = 0x7f060139;
        public static final int new_text_color_A8B0BB = 0x7f06013a;
        public static final int new_text_color_EEF4F5 = 0x7f06013b;
        public static final int new_text_color_EFF0F1 = 0x7f06013c;
        public static final int new_text_color_FFFFFF = 0x7f06013d;
        public static final int option_icon_tint = 0x7f060141;
        public static final int payments_item_orange = 0x7f060142;
        public static final int phase_a_red = 0x7f060143;
        public static final int phase_b_yellow = 0x7f060144;
        public static final int phase_c_green = 0x7f060145;
        public static final int piechart_dianchi = 0x7f06014f;
        public static final int piechart_dianwang = 0x7f060150;
        public static final int piechart_taiyangneng = 0x7f060151;
        public static final int piechart_yongdian = 0x7f060152;
        public static final int possible_result_points = 0x7f060153;
        public static final int purple_200 = 0x7f06015c;
        public static final int purple_500 = 0x7f06015d;
        public static final int purple_700 = 0x7f06015e;
        public static final int realtime_multiindex_blue = 0x7f060160;
        public static final int realtime_multiindex_cyan = 0x7f060161;
        public static final int realtime_multiindex_green = 0x7f060162;
        public static final int realtime_multiindex_pink = 0x7f060163;
        public static final int realtime_multiindex_yellow = 0x7f060164;
        public static final int record_normal = 0x7f060165;
        public static final int record_press = 0x7f060166;
        public static final int result_view = 0x7f06016e;
        public static final int scan_point_color = 0x7f060174;
        public static final int scan_rect_color = 0x7f060175;
        public static final int scan_zone_color = 0x7f060176;
        public static final int selector_bt_text_color_gray_black333 = 0x7f06017b;
        public static final int selector_bt_text_color_white_black333 = 0x7f06017c;
        public static final int sofia_black = 0x7f06017e;
        public static final int sofia_blue = 0x7f06017f;
        public static final int sofia_gray_light = 0x7f060180;
        public static final int succ_green = 0x7f060185;
        public static final int task_status_normal = 0x7f06018c;
        public static final int task_status_press = 0x7f06018d;
        public static final int teal_200 = 0x7f06018e;
        public static final int teal_700 = 0x7f06018f;
        public static final int text_dark_color = 0x7f060196;
        public static final int text_green_color = 0x7f060197;
        public static final int text_green_color_no_theme = 0x7f060198;
        public static final int text_hint_blue = 0x7f060199;
        public static final int text_hint_color = 0x7f06019a;
        public static final int text_light_color = 0x7f06019b;
        public static final int text_light_grey = 0x7f06019c;
        public static final int text_moderate_color = 0x7f06019d;
        public static final int theme_text_color_selector = 0x7f06019e;
        public static final int title_bar_bg_color = 0x7f06019f;
        public static final int title_bar_bg_color_chunneng = 0x7f0601a0;
        public static final int title_bar_bottom_line_color = 0x7f0601a1;
        public static final int title_bar_text_color = 0x7f0601a2;
        public static final int top_bar_bg = 0x7f0601a5;
        public static final int transparent = 0x7f0601a6;
        public static final int transparent_50 = 0x7f0601a7;
        public static final int transparent_white = 0x7f0601a8;
        public static final int tuopu_blue = 0x7f0601a9;
        public static final int tuopu_green = 0x7f0601aa;
        public static final int tuopu_red = 0x7f0601ab;
        public static final int tuopu_yellow = 0x7f0601ac;
        public static final int ubuntu_dark_purple = 0x7f0601ad;
        public static final int ubuntu_fuchsia = 0x7f0601ae;
        public static final int ubuntu_orange = 0x7f0601af;
        public static final int ubuntu_purple = 0x7f0601b0;
        public static final int ubuntu_red = 0x7f0601b1;
        public static final int ubuntu_very_purple = 0x7f0601b2;
        public static final int viewfinder_mask = 0x7f0601c3;
        public static final int whell_item_bg_select = 0x7f0601c4;
        public static final int white = 0x7f0601c5;
        public static final int white_six = 0x7f0601c6;
        public static final int withe = 0x7f0601c7;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070056;
        public static final int activity_vertical_margin = 0x7f070057;
        public static final int all_item_height = 0x7f070058;
        public static final int default_title_height = 0x7f07006b;
        public static final int design_bottom_navigation_active_item_max_width = 0x7f07006d;
        public static final int design_bottom_navigation_active_text_size = 0x7f07006f;
        public static final int design_bottom_navigation_elevation = 0x7f070070;
        public static final int design_bottom_navigation_height = 0x7f070071;
        public static final int design_bottom_navigation_item_max_width = 0x7f070073;
        public static final int design_bottom_navigation_item_min_width = 0x7f070074;
        public static final int design_bottom_navigation_margin = 0x7f070075;
        public static final int design_bottom_navigation_shadow_height = 0x7f070076;
        public static final int design_bottom_navigation_text_size = 0x7f070077;
        public static final int dp_0_5 = 0x7f07009e;
        public static final int drop_pop_menu_icon_text_margin = 0x7f0700af;
        public static final int drop_pop_menu_icon_width = 0x7f0700b0;
        public static final int drop_pop_menu_item_height = 0x7f0700b1;
        public static final int drop_pop_menu_item_horizontal_margin = 0x7f0700b2;
        public static final int drop_pop_menu_text_size = 0x7f0700b3;
        public static final int font_16 = 0x7f0700b9;
        public static final int icon_capture_size = 0x7f0700c5;
        public static final int icon_capture_size_center = 0x7f0700c6;
        public static final int icon_option_size = 0x7f0700c7;
        public static final int icon_option_size_big = 0x7f0700c8;
        public static final int icon_option_size_small = 0x7f0700c9;
        public static final int item_layout_height = 0x7f0700cd;
        public static final int order_tab_margin_top = 0x7f070196;
        public static final int order_tab_padding_right = 0x7f070197;
        public static final int order_tab_padding_top = 0x7f070198;
        public static final int password_max_length = 0x7f070199;
        public static final int preview_padding = 0x7f07019f;
        public static final int swipe_menu_width = 0x7f0701a8;
        public static final int tap_view_size = 0x7f0701a9;

        private dimen() {
        }
    }
}
