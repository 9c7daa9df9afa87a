/*
 * Links a MaxInterstitialAd's listener to an AperoAdCallback and keeps AppOpenManager's
 * interstitial-showing flag in step with the ad: the flag is set when the ad is displayed and
 * cleared when it is hidden. A user who has purchased skips the ad and goes straight to
 * onNextAction.
 */
package com.ads.control.manager

import android.app.Activity
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.event.AperoLogEventManager
import com.ads.control.listener.GlobalEventClickAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * Shows a loaded MAX interstitial and reports its events to [AperoAdCallback]: the close sends
 * onNextAction then onAdClosed, as the AdMob one does.
 */
object InterstitialMaxAdManager {

    fun showInterstitialAd(activity: Activity, interstitialAd: MaxInterstitialAd, callback: AperoAdCallback) {
        // In this early exit only onNextAction is sent; onAdClosed and onAdImpression are not.
        if (AppPurchase.getInstance().isPurchased) {
            callback.onNextAction()
            return
        }
        // setListener puts this show's listener on the ad, so events go to the callback from the
        // latest show call.
        interstitialAd.setListener(object : MaxAdListener {
            // The ad is already loaded before it is shown, so load events have nothing to do here.
            override fun onAdLoaded(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

            override fun onAdDisplayed(ad: MaxAd) {
                AppOpenManager.getInstance().setInterstitialShowing(true)
                callback.onAdImpression()
            }

            override fun onAdHidden(ad: MaxAd) {
                AppOpenManager.getInstance().setInterstitialShowing(false)
                callback.onNextAction()
                callback.onAdClosed()
            }

            // A click is reported three ways: to the caller, to the app-wide click listeners, and
            // as an analytics event tagged with this ad's unit id.
            override fun onAdClicked(ad: MaxAd) {
                callback.onAdClicked()
                GlobalEventClickAdManager.invokeClickAd()
                AperoLogEventManager.logClickAdsEvent(activity, interstitialAd.adUnitId)
            }

            // Only onAdFailedToShow is sent here, so the callback has to move the flow on by
            // itself, as the fallback callback does by calling onNextAction.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                callback.onAdFailedToShow(ApAdError(error))
            }
        })
        interstitialAd.showAd(activity)
    }
}
