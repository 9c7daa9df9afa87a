/*
 * A listener base class whose methods all have empty bodies, so a subclass overrides only the
 * events it handles and ignores the rest. The same callback type serves interstitial, splash,
 * app-open, native and banner flows.
 */
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Every event of an ad's life; a caller overrides the ones it wants, the others do nothing.
 */
public class AperoAdCallback {
    public void onNextAction() {}

    public void onAdClosed() {}

    /**
     * AperoAd reports load failures of both mediations here, as an ApAdError carrying the
     * network's own code and message.
     */
    public void onAdFailedToLoad(ApAdError adError) {}

    public void onAdFailedToShow(ApAdError adError) {}

    public void onAdLeftApplication() {}

    public void onAdLoaded() {}

    public void onAdSplashReady() {}

    public void onAdSplashPriorityReady() {}

    public void onAdSplashPriorityMediumReady() {}

    public void onAdPriorityFailedToLoad(ApAdError adError) {}

    public void onAdPriorityMediumFailedToLoad(ApAdError adError) {}

    public void onAdPriorityFailedToShow(ApAdError adError) {}

    public void onAdPriorityMediumFailedToShow(ApAdError adError) {}

    /**
     * AperoAd delivers a loaded interstitial of either mediation here; exactly one of the
     * wrapper's two ad fields is set, which tells the caller the network.
     */
    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {}

    public void onInterPriorityLoaded(ApInterstitialAd interstitialAd) {}

    public void onInterPriorityMediumLoaded(ApInterstitialAd interstitialAd) {}

    public void onInterstitialShow() {}

    public void onAppOpenAdHighLoad(AppOpenAd appOpenAd) {}

    public void onAppOpenAdMediumLoad(AppOpenAd appOpenAd) {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}

    public void onAdClicked() {}

    public void onAdImpression() {}
}
