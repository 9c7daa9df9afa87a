package com.ads.control.admob;

/**
 * AdMob settings of the ads helper.
 */
public class Admob {
    private static Admob instance;

    private final boolean disableAdResumeWhenClickAds = false;
    private boolean openActivityAfterShowInterAds = true;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    /** When set, a click on a full-screen ad turns off the next resume ad. */
    public boolean getDisableAdResumeWhenClickAds() {
        return disableAdResumeWhenClickAds;
    }

    /** Whether the screen after an interstitial opens once it closes; the first-open flow turns it off. */
    public void setOpenActivityAfterShowInterAds(boolean open) {
        openActivityAfterShowInterAds = open;
    }
}
