package com.elrino.signature;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_error_integrity = 2131231230;
        public static int ic_warning_integrity = 2131231326;
        public static int selector_accept = 2131231603;
        public static int selector_decline = 2131231607;
        public static int shap_bg_white = 2131231609;

        private drawable() {}
    }

    public static final class id {
        public static int imageView = 2131362330;
        public static int txtAccept = 2131363160;
        public static int txtContent = 2131363163;
        public static int txtDecline = 2131363165;
        public static int txtLinkStore = 2131363168;
        public static int txtTitle = 2131363173;
        public static int txtWarning = 2131363174;

        private id() {}
    }

    public static final class layout {
        public static int dialog_error = 2131558574;
        public static int dialog_warning = 2131558579;

        private layout() {}
    }

    public static final class string {
        public static int accept = 2131951659;
        public static int decline = 2131951888;
        public static int desc_error_google_play = 2131951893;
        public static int desc_error_google_play_service = 2131951894;
        public static int desc_error_network = 2131951895;
        public static int desc_error_unknown = 2131951896;
        public static int desc_invalid_app_identifier = 2131951897;
        public static int desc_unauthorized_modification_services = 2131951898;
        public static int desc_unstable_network = 2131951899;
        public static int desc_warning_google_play = 2131951900;
        public static int title_error_google_play = 2131952366;
        public static int title_error_unknown = 2131952367;
        public static int unauthorized_modification_services = 2131952499;
        public static int undefined_error = 2131952500;
        public static int warning = 2131952511;
        public static int warning_google_play = 2131952512;

        private string() {}
    }

    public static final class style {
        public static int ButtonAcceptStyle = 2132017479;
        public static int ButtonDeclineStyle = 2132017480;

        private style() {}
    }
}
