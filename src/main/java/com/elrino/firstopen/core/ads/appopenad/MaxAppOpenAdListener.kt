/*
 * Turns AppLovin MAX app-open ad callbacks into calls on the app's own listeners. A successful
 * load hands the caller an AppOpenResult.MaxAppOpen that wraps the ad and the listener manager. A
 * failed load reports the error message to the caller's callback first and then to each registered
 * listener. Click, impression, show-failure and hide events fan out through
 * listenerManager.onEach.
 */
package com.elrino.firstopen.core.ads.appopenad

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

class MaxAppOpenAdListener(
    private val onLoaded: (result: AppOpenResult.MaxAppOpen) -> Unit,
    private val appOpenAd: MaxAppOpenAd,
    private val listenerManager: AppOpenListenerManager,
    private val onLoadFailed: (String) -> Unit
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        listenerManager.onEach { it.onAdClicked() }
    }

    /**
     * A failed show, a failed load and a hidden ad all end with onNextAction.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        listenerManager.onEach { it.onAdFailToShow(error.message) }
        listenerManager.onEach { it.onNextAction() }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        listenerManager.onEach { it.onAdImpression() }
    }

    /**
     * Listeners get onNextAction before onAdClose.
     */
    override fun onAdHidden(ad: MaxAd) {
        listenerManager.onEach { it.onNextAction() }
        listenerManager.onEach { it.onAdClose() }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onLoadFailed.invoke(error.message)
        listenerManager.onEach { it.onAdFailToLoad(error.message) }
        listenerManager.onEach { it.onNextAction() }
    }

    /**
     * The result wraps the MaxAppOpenAd given at construction, not the ad argument of this
     * callback.
     */
    override fun onAdLoaded(ad: MaxAd) {
        onLoaded.invoke(AppOpenResult.MaxAppOpen(appOpenAd, listenerManager))
    }
}
