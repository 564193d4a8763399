package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int umeng_socialize_sharetodouban = 2131886448;
        public static final int umeng_socialize_sharetolinkin = 2131886449;
        public static final int umeng_socialize_sharetorenren = 2131886450;
        public static final int umeng_socialize_sharetosina = 2131886451;
        public static final int umeng_socialize_sharetotencent = 2131886452;
        public static final int umeng_socialize_sharetotwitter = 2131886453;

        private string() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131558852;
        public static final int umeng_socialize_oauth_dialog = 2131558879;
        public static final int umeng_socialize_share = 2131558880;

        private layout() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131362996;
        public static final int root = 2131363106;
        public static final int socialize_image_view = 2131363248;
        public static final int socialize_text_view = 2131363249;
        public static final int umeng_back = 2131363655;
        public static final int umeng_del = 2131363656;
        public static final int umeng_image_edge = 2131363657;
        public static final int umeng_share_btn = 2131363658;
        public static final int umeng_share_icon = 2131363659;
        public static final int umeng_socialize_follow = 2131363660;
        public static final int umeng_socialize_follow_check = 2131363661;
        public static final int umeng_socialize_share_bottom_area = 2131363662;
        public static final int umeng_socialize_share_edittext = 2131363663;
        public static final int umeng_socialize_share_titlebar = 2131363664;
        public static final int umeng_socialize_share_word_num = 2131363665;
        public static final int umeng_socialize_titlebar = 2131363666;
        public static final int umeng_title = 2131363667;
        public static final int umeng_web_title = 2131363668;
        public static final int webView = 2131363722;

        private id() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231201;
        public static final int umeng_socialize_btn_bg = 2131231202;
        public static final int umeng_socialize_copy = 2131231203;
        public static final int umeng_socialize_copyurl = 2131231204;
        public static final int umeng_socialize_delete = 2131231205;
        public static final int umeng_socialize_edit_bg = 2131231206;
        public static final int umeng_socialize_menu_default = 2131231208;
        public static final int umeng_socialize_more = 2131231209;
        public static final int umeng_socialize_share_music = 2131231210;
        public static final int umeng_socialize_share_video = 2131231211;
        public static final int umeng_socialize_share_web = 2131231212;

        private drawable() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952112;
        public static final int umeng_socialize_popup_dialog = 2131952386;

        private style() {
        }
    }
}
