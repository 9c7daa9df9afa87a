/*
 * Holds the process-wide choice of mediation and a tester flag, and loads interstitials through
 * whichever mediation is current. getInterstitialAds first logs an ad request to analytics, then
 * branches: for MAX it builds a MaxInterstitialAd, attaches a listener and starts the load;
 * otherwise it calls AdMob's InterstitialAd.load. Both paths wrap their outcome in
 * ApInterstitialAd or ApAdError and hand it to the same two callback methods, so a caller handles
 * both networks alike.
 */
package com.ads.control.ads;

import android.content.Context;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.event.AperoLogEventManager;
import com.ads.control.funtion.AdType;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Entry point of the ads helper: which mediation serves the ads (0 AdMob, 1 MAX) and the
 * interstitial loads.
 */
public class AperoAd {
    public static final int MEDIATION_ADMOB = 0;
    public static final int MEDIATION_MAX = 1;

    private static AperoAd instance;

    /**
     * Starts as AdMob; getInterstitialAds treats every value other than MEDIATION_MAX as AdMob.
     */
    private int mediationProvider = MEDIATION_ADMOB;
    private boolean showMessageTester = false;

    /**
     * Lazily creates the one shared instance; synchronized so that two threads calling at first
     * use cannot each create one.
     */
    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    public int getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(int mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /** Tester mode shows which ad unit served each ad. */
    public boolean isShowMessageTester() {
        return showMessageTester;
    }

    public void setShowMessageTester(boolean showMessageTester) {
        this.showMessageTester = showMessageTester;
    }

    /**
     * Loads one interstitial of the current mediation; the result comes as onInterstitialLoad or
     * onAdFailedToLoad.
     */
    public void getInterstitialAds(Context context, String adUnitId, AperoAdCallback callback) {
        // The network label uses the same test as the branch below, so the logged network is the
        // one actually asked.
        AperoLogEventManager.INSTANCE.trackAdRequest(context,
                mediationProvider == MEDIATION_MAX ? "Max" : "Admob", adUnitId, AdType.INTERSTITIAL);
        if (mediationProvider == MEDIATION_MAX) {
            // A new MAX ad object per call; the listener captures this very object and wraps it on
            // success, so the caller gets the instance that loaded.
            MaxInterstitialAd maxAd = new MaxInterstitialAd(adUnitId, context);
            maxAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    callback.onInterstitialLoad(new ApInterstitialAd(maxAd));
                }

                @Override
                public void onAdLoadFailed(String id, MaxError error) {
                    callback.onAdFailedToLoad(new ApAdError(error));
                }

                // Display, hide, click and display-failure events are not forwarded; only load
                // results reach the callback.
                @Override
                public void onAdDisplayed(MaxAd ad) {}

                @Override
                public void onAdHidden(MaxAd ad) {}

                @Override
                public void onAdClicked(MaxAd ad) {}

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
            });
            maxAd.loadAd();
            // Returning here keeps the AdMob load below from also running.
            return;
        }
        // AdMob path: a plain request with no extras, and the loaded ad arrives in onAdLoaded.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                callback.onInterstitialLoad(new ApInterstitialAd(ad));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(new ApAdError(error));
            }
        });
    }
}
