package com.ads.control.manager

import androidx.activity.ComponentActivity
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.showWhenResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd

internal object InternalElrinoAdManager {

    /**
     * An interstitial failed to show: one fresh ad of the same unit is loaded and shown in its
     * place. If that one doesn't load or show either, the caller's flow goes on with onNextAction.
     */
    suspend fun onAdFailedToShowFallback(
        activity: ComponentActivity,
        interstitialAd: ApInterstitialAd?,
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
    ) {
        val retry = interstitialAd?.let { InterstitialAdManager.loadInterstitialAd(activity, it.adUnitId) }
        if (retry == null) {
            onNextAction()
            return
        }
        val callback = object : AperoAdCallback() {
            override fun onAdClicked() = onAdClicked()
            override fun onAdImpression() = onAdImpression()
            override fun onNextAction() = onNextAction()
            override fun onAdFailedToShow(adError: ApAdError?) = onNextAction()
        }
        showWhenResume(activity) {
            val inter = retry.interstitialAd
            val maxInter = retry.maxInterstitialAd
            when {
                inter != null -> InterstitialAdmobAdManager.showInterstitialAd(activity, inter, callback)
                maxInter != null -> InterstitialMaxAdManager.showInterstitialAd(activity, maxInter, callback)
                else -> onNextAction()
            }
        }
    }
}
