package com.bratefen.yunqi;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
        public static final int behindOffset = 0x7f010003;
        public static final int behindScrollScale = 0x7f010005;
        public static final int behindWidth = 0x7f010004;
        public static final int fadeDegree = 0x7f01000b;
        public static final int fadeEnabled = 0x7f01000a;
        public static final int mode = 0x7f010000;
        public static final int selectorDrawable = 0x7f01000d;
        public static final int selectorEnabled = 0x7f01000c;
        public static final int shadowDrawable = 0x7f010008;
        public static final int shadowWidth = 0x7f010009;
        public static final int touchModeAbove = 0x7f010006;
        public static final int touchModeBehind = 0x7f010007;
        public static final int viewAbove = 0x7f010001;
        public static final int viewBehind = 0x7f010002;
    }
    public static final class color {
        public static final int black = 0x7f050003;
        public static final int black_overlay = 0x7f050000;
        public static final int gray_background = 0x7f050001;
        public static final int line_color = 0x7f050005;
        public static final int menu_item_text_color = 0x7f050008;
        public static final int news_item_has_read_textcolor = 0x7f050009;
        public static final int news_item_no_read_textcolor = 0x7f05000a;
        public static final int red = 0x7f050004;
        public static final int search_tab_nomarl = 0x7f050006;
        public static final int search_tab_select = 0x7f050007;
        public static final int white = 0x7f050002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int bottom_tab_font_size = 0x7f060007;
        public static final int bottom_tab_padding_drawable = 0x7f060005;
        public static final int bottom_tab_padding_up = 0x7f060006;
        public static final int list_padding = 0x7f060003;
        public static final int shadow_width = 0x7f060004;
        public static final int slidingmenu_offset = 0x7f060002;
    }
    public static final class drawable {
        public static final int black = 0x7f02000f;
        public static final int green = 0x7f02000e;
        public static final int ic_launcher = 0x7f020000;
        public static final int icon_news_comment_num = 0x7f020001;
        public static final int icon_textsize = 0x7f020002;
        public static final int img_menu = 0x7f020003;
        public static final int menu_arr_normal = 0x7f020004;
        public static final int menu_arr_select = 0x7f020005;
        public static final int menu_item_bg_select = 0x7f020006;
        public static final int news_pic_default = 0x7f020007;
        public static final int red = 0x7f02000b;
        public static final int shadow = 0x7f020008;
        public static final int transparent = 0x7f02000a;
        public static final int white = 0x7f02000c;
        public static final int xlistview_head = 0x7f020009;
        public static final int yellow = 0x7f02000d;
    }
    public static final class id {
        public static final int action_settings = 0x7f040024;
        public static final int btn_right = 0x7f040017;
        public static final int content_frame = 0x7f040006;
        public static final int fullscreen = 0x7f040003;
        public static final int imgbtn_left = 0x7f040013;
        public static final int imgbtn_right = 0x7f040016;
        public static final int imgbtn_text = 0x7f040015;
        public static final int iv_img = 0x7f04000a;
        public static final int iv_menu_item = 0x7f04000f;
        public static final int left = 0x7f040001;
        public static final int list_view = 0x7f040012;
        public static final int lv_menu = 0x7f04000e;
        public static final int margin = 0x7f040004;
        public static final int menu = 0x7f040018;
        public static final int none = 0x7f040005;
        public static final int page_1 = 0x7f040007;
        public static final int page_2 = 0x7f040008;
        public static final int page_3 = 0x7f040009;
        public static final int right = 0x7f040002;
        public static final int selected_view = 0x7f040000;
        public static final int slidingmenumain = 0x7f040019;
        public static final int title_bar = 0x7f040011;
        public static final int tv_comment_count = 0x7f04000c;
        public static final int tv_menu_classify = 0x7f04000d;
        public static final int tv_menu_item = 0x7f040010;
        public static final int tv_title = 0x7f04000b;
        public static final int txt_title = 0x7f040014;
        public static final int webview = 0x7f04001a;
        public static final int xlistview_footer_content = 0x7f04001b;
        public static final int xlistview_footer_hint_textview = 0x7f04001d;
        public static final int xlistview_footer_progressbar = 0x7f04001c;
        public static final int xlistview_header_arrow = 0x7f040022;
        public static final int xlistview_header_content = 0x7f04001e;
        public static final int xlistview_header_hint_textview = 0x7f040020;
        public static final int xlistview_header_progressbar = 0x7f040023;
        public static final int xlistview_header_text = 0x7f04001f;
        public static final int xlistview_header_time = 0x7f040021;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int layout_fragment1 = 0x7f030001;
        public static final int layout_fragment2 = 0x7f030002;
        public static final int layout_fragment3 = 0x7f030003;
        public static final int layout_item_list = 0x7f030004;
        public static final int layout_menu = 0x7f030005;
        public static final int layout_menu_item = 0x7f030006;
        public static final int layout_page1 = 0x7f030007;
        public static final int layout_title_bar = 0x7f030008;
        public static final int menu_frame = 0x7f030009;
        public static final int slidingmenumain = 0x7f03000a;
        public static final int wed_layout = 0x7f03000b;
        public static final int xlistview_footer = 0x7f03000c;
        public static final int xlistview_header = 0x7f03000d;
    }
    public static final class menu {
        public static final int main = 0x7f090000;
    }
    public static final class string {
        public static final int action_settings = 0x7f070002;
        public static final int app_name = 0x7f070000;
        public static final int hello_world = 0x7f070001;
        public static final int xlistview_footer_hint_normal = 0x7f070007;
        public static final int xlistview_footer_hint_ready = 0x7f070008;
        public static final int xlistview_header_hint_loading = 0x7f070005;
        public static final int xlistview_header_hint_normal = 0x7f070003;
        public static final int xlistview_header_hint_ready = 0x7f070004;
        public static final int xlistview_header_last_time = 0x7f070006;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int style_title = 0x7f080003;
        public static final int style_title_btn = 0x7f080002;
    }
    public static final class styleable {
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int SlidingMenu_mode = 0;
    };
}
