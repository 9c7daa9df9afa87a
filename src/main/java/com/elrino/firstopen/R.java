package com.elrino.firstopen;

public final class R {
    private R() {}

    public static final class attr {
        public static int firstBackgroundColor = 2130969137;
        public static int firstCornerRadius = 2130969139;
        public static int firstHorizontalPadding = 2130969140;
        public static int firstText = 2130969141;
        public static int firstTextColor = 2130969142;
        public static int firstVerticalPadding = 2130969143;
        public static int secondBackgroundColor = 2130969709;
        public static int secondCornerRadius = 2130969710;
        public static int secondHorizontalPadding = 2130969711;
        public static int secondText = 2130969712;
        public static int secondTextColor = 2130969713;
        public static int secondVerticalPadding = 2130969714;

        private attr() {}
    }

    public static final class color {
        public static int colorPrimary = 2131099741;
        public static int textColorSecondary = 2131100606;
        public static int white = 2131100633;

        private color() {}
    }

    public static final class drawable {
        public static int fo_ic_answer_selected = 2131231171;
        public static int fo_ic_answer_unselected = 2131231172;
        public static int fo_ic_language_selected = 2131231173;
        public static int fo_ic_language_unselect = 2131231174;
        public static int ic_language_af = 2131231256;
        public static int ic_language_bn = 2131231257;
        public static int ic_language_br = 2131231258;
        public static int ic_language_ca = 2131231259;
        public static int ic_language_de = 2131231260;
        public static int ic_language_du = 2131231261;
        public static int ic_language_es = 2131231262;
        public static int ic_language_fr = 2131231263;
        public static int ic_language_gb = 2131231264;
        public static int ic_language_hi = 2131231265;
        public static int ic_language_in = 2131231266;
        public static int ic_language_ko = 2131231267;
        public static int ic_language_phi = 2131231268;
        public static int ic_language_pt = 2131231269;
        public static int ic_language_ru = 2131231270;
        public static int ic_language_ur = 2131231271;
        public static int ic_language_us = 2131231272;
        public static int ic_language_zh = 2131231273;

        private drawable() {}
    }

    public static final class id {
        public static int bannerAdView = 2131361999;
        public static int btnNextOnboarding = 2131362046;
        public static int btnSkip = 2131362048;
        public static int buttonLanguageNext = 2131362080;
        public static int buttonQuestionNext = 2131362082;
        public static int checkboxAnswerItem = 2131362097;
        public static int checkboxLanguageItem = 2131362098;
        public static int description = 2131362178;
        public static int descriptionAnswerItem = 2131362179;
        public static int flagLanguageItem = 2131362270;
        public static int fullScreenDefaultView = 2131362279;
        public static int indicatorPageOnboarding = 2131362346;
        public static int logo = 2131362495;
        public static int logo1 = 2131362496;
        public static int nativeAdView = 2131362758;
        public static int recyclerViewAnswerList = 2131362873;
        public static int recyclerViewLanguageList = 2131362874;
        public static int rootLanguageItem = 2131362894;
        public static int shimmerContainerNative = 2131362932;
        public static int shimmer_container_native_layout2 = 2131362935;
        public static int titleAnswerItem = 2131363064;
        public static int titleLanguageItem = 2131363066;
        public static int txtSkipAd = 2131363172;
        public static int view1 = 2131363189;
        public static int viewPagerOnboarding = 2131363190;

        private id() {}
    }

    public static final class layout {
        public static int splash_activity = 2131558806;
        public static int vsl_native_splash_full_scr_activity = 2131558815;

        private layout() {}
    }

    public static final class string {
        public static int btnObGetStarted = 2131951811;
        public static int btnObNext = 2131951812;
        public static int language_afrikaans = 2131951995;
        public static int language_bangladesh = 2131951996;
        public static int language_china = 2131951997;
        public static int language_deutsch = 2131951998;
        public static int language_english = 2131951999;
        public static int language_english_us = 2131952000;
        public static int language_filipina = 2131952001;
        public static int language_french = 2131952002;
        public static int language_hindi = 2131952003;
        public static int language_indo = 2131952004;
        public static int language_italia = 2131952005;
        public static int language_japan = 2131952006;
        public static int language_korean = 2131952007;
        public static int language_malaysia = 2131952008;
        public static int language_nederlands = 2131952009;
        public static int language_pakistan = 2131952010;
        public static int language_portuguese = 2131952011;
        public static int language_rusian = 2131952012;
        public static int language_spanish = 2131952013;
        public static int languages = 2131952014;
        public static int select_language_on_each_access = 2131952326;
        public static int vsl_lfo_skip_ad = 2131952508;

        private string() {}
    }

    public static final class styleable {
        public static int VslOnboardingNextButton_firstBackgroundColor = 0;
        public static int VslOnboardingNextButton_firstCornerRadius = 1;
        public static int VslOnboardingNextButton_firstHorizontalPadding = 2;
        public static int VslOnboardingNextButton_firstText = 3;
        public static int VslOnboardingNextButton_firstTextColor = 4;
        public static int VslOnboardingNextButton_firstVerticalPadding = 5;
        public static int VslOnboardingNextButton_secondBackgroundColor = 6;
        public static int VslOnboardingNextButton_secondCornerRadius = 7;
        public static int VslOnboardingNextButton_secondHorizontalPadding = 8;
        public static int VslOnboardingNextButton_secondText = 9;
        public static int VslOnboardingNextButton_secondTextColor = 10;
        public static int VslOnboardingNextButton_secondVerticalPadding = 11;
        public static int[] VslOnboardingNextButton = {
                2130969137, 2130969139, 2130969140, 2130969141, 2130969142,
                2130969143, 2130969709, 2130969710, 2130969711, 2130969712,
                2130969713, 2130969714
        };

        private styleable() {}
    }
}
