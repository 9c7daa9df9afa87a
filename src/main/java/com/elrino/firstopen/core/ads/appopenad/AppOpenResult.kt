/*
 * Holds a loaded app-open ad from either AdMob or AppLovin MAX together with its
 * AppOpenListenerManager, so callers can branch with an exhaustive when.
 */
package com.elrino.firstopen.core.ads.appopenad

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd

sealed interface AppOpenResult {
    val listenerManager: AppOpenListenerManager

    data class AdmobAppOpen(
        val appOpenAd: AppOpenAd,
        override val listenerManager: AppOpenListenerManager
    ) : AppOpenResult

    data class MaxAppOpen(
        val appOpenAd: MaxAppOpenAd,
        override val listenerManager: AppOpenListenerManager
    ) : AppOpenResult
}
