package com.elrino.firstopen.core.ads.appopenad

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * Forwards MAX callbacks to every listener in listenerManager; only a successful load goes through
 * onLoaded, carrying this same ad and manager.
 */
class MaxAppOpenAdListener(
    private val onLoaded: (result: AppOpenResult.MaxAppOpen) -> Unit,
    private val appOpenAd: MaxAppOpenAd,
    private val listenerManager: AppOpenListenerManager,
    private val onLoadFailed: (String) -> Unit
) : MaxAdListener {
    override fun onAdClicked(p0: MaxAd) {
        listenerManager.onEach { it.onAdClicked() }
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        listenerManager.onEach { it.onAdFailToShow(p1.message) }
        listenerManager.onEach { it.onNextAction() }
    }

    override fun onAdDisplayed(p0: MaxAd) {
        listenerManager.onEach { it.onAdImpression() }
    }

    override fun onAdHidden(p0: MaxAd) {
        // Listeners get onNextAction before onAdClose, whereas a display failure reports the error
        // first and then onNextAction.
        listenerManager.onEach { it.onNextAction() }
        listenerManager.onEach { it.onAdClose() }
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        onLoadFailed.invoke(p1.message)
        listenerManager.onEach { it.onAdFailToLoad(p1.message) }
        listenerManager.onEach { it.onNextAction() }
    }

    override fun onAdLoaded(p0: MaxAd) {
        onLoaded.invoke(AppOpenResult.MaxAppOpen(appOpenAd, listenerManager))
    }
}
