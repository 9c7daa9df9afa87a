/*
 * Does the same load-and-show pair as AdmobAppOpen for AppLovin MAX. The MaxAppOpenAd is created
 * here, and a listener holding a fresh AppOpenListenerManager is set on it before loadAd.
 */
package com.elrino.firstopen.core.ads.appopenad

import android.content.Context
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * App-open ads through AppLovin MAX.
 */
object MaxAppOpen {
    fun loadMaxAppOpen(
        context: Context,
        adUnitId: String,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit,
    ) {
        val appOpenAd = MaxAppOpenAd(adUnitId, context)
        // One listener serves both the load and the later show, so showMaxAppOpenAd adds to its
        // manager instead of replacing the ad's listener.
        appOpenAd.setListener(MaxAppOpenAdListener(onAdLoaded, appOpenAd, AppOpenListenerManager(), onAdFailToLoad))
        appOpenAd.loadAd()
    }

    fun showMaxAppOpenAd(
        appOpenResult: AppOpenResult.MaxAppOpen,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        appOpenResult.listenerManager.addListener(showListener(onAdClick, onAdImpression, onNextAction, onAdClose))
        appOpenResult.appOpenAd.showAd()
    }
}
