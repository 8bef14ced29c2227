package com.torradex.apps.sher.o.shayari;

public final class R {
    private R() {}

    public static final class color {
        public static int colorAccent = 2131034161;

        public static int colorPrimary = 2131034162;

        public static int colorPrimaryDark = 2131034163;

        private color() {}
    }

    public static final class drawable {
        public static int catitembg = 2131165289;

        public static int copy = 2131165309;

        public static int greyrect = 2131165320;

        public static int hicon = 2131165321;

        public static int ic_enter_arrow = 2131165322;

        public static int ic_launcher_background = 2131165325;

        public static int ic_launcher_foreground = 2131165326;

        public static int ic_share = 2131165330;

        public static int icon_background = 2131165331;

        public static int leftarrow = 2131165333;

        public static int rightarrow = 2131165353;

        public static int search_text_bg = 2131165354;

        public static int shadow = 2131165355;

        public static int shayaribg = 2131165356;

        public static int shbg = 2131165357;

        public static int sheroshayaribg = 2131165358;

        public static int titlebar = 2131165359;

        public static int titlebarbg = 2131165360;

        private drawable() {}
    }

    public static final class id {
        public static int adholder = 2131230797;

        public static int adpanel = 2131230800;

        public static int adpanel_wrapper = 2131230801;

        public static int bottombar = 2131230824;

        public static int categoryitemlayout = 2131230833;

        public static int cattitle = 2131230834;

        public static int center = 2131230835;

        public static int fab = 2131230890;

        public static int icon = 2131230909;

        public static int it = 2131230918;

        public static int lv = 2131230934;

        public static int mainparent = 2131230935;

        public static int maintitle = 2131230936;

        public static int nexticon = 2131230951;

        public static int pagenumber = 2131230962;

        public static int pager = 2131230963;

        public static int previcon = 2131230975;

        public static int scrollView1 = 2131231001;

        public static int search = 2131231003;

        public static int shadowimage = 2131231017;

        public static int shareicon = 2131231018;

        public static int shayari = 2131231019;

        public static int shercategoryname = 2131231020;

        public static int sheroshayaricategories = 2131231021;

        public static int shertext = 2131231022;

        public static int skip = 2131231028;

        public static int tip = 2131231077;

        public static int titletext = 2131231081;

        public static int top = 2131231083;

        public static int topbar = 2131231085;

        public static int white_box = 2131231102;

        public static int wrapper = 2131231107;

        private id() {}
    }

    public static final class layout {
        public static int categories_list_page_sheroshayari = 2131427359;

        public static int category_list_item_sheroshayari = 2131427360;

        public static int checkbox_panel_sheroshayari = 2131427361;

        public static int content_display_page_sheroshayari = 2131427363;

        public static int list_item_sheroshayari = 2131427384;

        public static int list_page_sheroshayari = 2131427385;

        public static int page_item_layout_sheroshayari = 2131427397;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;

        public static int ic_launcher_background = 2131492865;

        public static int ic_launcher_foreground = 2131492866;

        public static int ic_launcher_round = 2131492867;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131558429;

        public static int cat_title = 2131558432;

        public static int neverask = 2131558459;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131623943;

        private style() {}
    }
}
