/*
 * Loads and shows AdMob app-open ads. Each load creates its own AppOpenListenerManager and hands
 * it to the load callback. When the ad is shown, a listener is added to that same manager, which
 * is how the show's events reach the screen's callbacks.
 */
package com.elrino.firstopen.core.ads.appopenad

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * App-open ads through AdMob.
 */
object AdmobAppOpen {
    fun loadAdmobAppOpen(
        context: Context,
        adUnitId: String,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit,
    ) {
        AppOpenAd.load(
            context, adUnitId, AdRequest.Builder().build(),
            AdmobAppOpenLoadCallback(AppOpenListenerManager(), onAdLoaded, onAdFailToLoad)
        )
    }

    fun showAdmobAppOpenAd(
        activity: Activity,
        appOpenResult: AppOpenResult.AdmobAppOpen,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // The listener is added before show() so it is in place when the first show events arrive.
        appOpenResult.listenerManager.addListener(showListener(onAdClick, onAdImpression, onNextAction, onAdClose))
        appOpenResult.appOpenAd.show(activity)
    }
}
