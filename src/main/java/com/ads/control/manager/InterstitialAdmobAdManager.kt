/*
 * Shows a loaded AdMob interstitial while a PrepareLoadingAdsDialog covers the screen, and turns
 * the Google FullScreenContentCallback events into AperoAdCallback calls. A
 * DismissAdFullScreenListener is registered for one show and unregistered when the ad is dismissed
 * or fails to show. The ad is shown half a second after the dialog appears, and AppOpenManager is
 * told when the interstitial starts and stops showing.
 */
package com.ads.control.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.dialog.PrepareLoadingAdsDialog
import com.ads.control.event.AperoLogEventManager
import com.ads.control.listener.AdmobTrackerDismissAdFullScreenManager
import com.ads.control.listener.GlobalEventClickAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialAdmobAdManager {

    private fun showAdNow(interstitial: InterstitialAd, activity: Activity) {
        interstitial.show(activity)
    }

    fun showInterstitialAd(
        activity: Activity,
        interstitialAd: InterstitialAd,
        callback: AperoAdCallback,
    ) {
        // Purchasers see no ad and no dialog; the flow continues at once through onNextAction.
        if (AppPurchase.getInstance().isPurchased) {
            callback.onNextAction()
            return
        }

        val dialog = PrepareLoadingAdsDialog(activity)
        dialog.show()

        val sendNextActionListener = DismissAdFullScreenListener(callback, interstitialAd, dialog)

        // Registration is undone in the dismiss and the failed-to-show callbacks.
        AdmobTrackerDismissAdFullScreenManager.register(sendNextActionListener)

        // The content callback is attached before the delayed show below, so every event of this
        // show reaches it.
        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                callback.onAdClicked()

                GlobalEventClickAdManager.invokeClickAd()
                if (Admob.getInstance().disableAdResumeWhenClickAds) {
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                }

                AperoLogEventManager.logClickAdsEvent(activity, interstitialAd.adUnitId)
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                AdmobTrackerDismissAdFullScreenManager.unregister(sendNextActionListener)
                dialog.safeDismiss()
                // onNextAction is called before onAdClosed, and the interstitial-showing flag is
                // cleared only after both.
                callback.onNextAction()
                callback.onAdClosed()
                AppOpenManager.getInstance().setInterstitialShowing(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                AdmobTrackerDismissAdFullScreenManager.unregister(sendNextActionListener)
                dialog.safeDismiss()
                // A failure does not call onNextAction here; continuing the flow is left to the
                // callback's onAdFailedToShow. The showing flag is left as it is.
                callback.onAdFailedToShow(ApAdError(adError))
            }

            override fun onAdImpression() {
                super.onAdImpression()
                callback.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AppOpenManager.getInstance().setInterstitialShowing(true)
            }
        })

        // The show is posted to the main looper 500 ms after the dialog appears. The dialog is
        // dismissed only in the dismiss or failed-to-show callbacks.
        Handler(Looper.getMainLooper()).postDelayed({
            showAdNow(interstitialAd, activity)
        }, 500)
    }
}
