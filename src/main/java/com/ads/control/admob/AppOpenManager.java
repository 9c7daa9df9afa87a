package com.ads.control.admob;

/**
 * State of the ad shown when the app comes back to the foreground: none may cover an interstitial
 * that is on screen, nor follow a click that took the user out of the app.
 */
public class AppOpenManager {
    private static AppOpenManager instance;

    private boolean interstitialShowing = false;
    private boolean disabledByClick = false;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void setInterstitialShowing(boolean showing) {
        interstitialShowing = showing;
    }

    /** The user left through an ad's click: the next return to the app shows no resume ad. */
    public void disableAdResumeByClickAction() {
        disabledByClick = true;
    }

}
