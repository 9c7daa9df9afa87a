package com.ads.control.manager

import android.app.Activity
import com.ads.control.ads.AperoAdCallback
import com.ads.control.dialog.PrepareLoadingAdsDialog
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * What a dismissed AdMob interstitial must still do when its own dismiss callback is lost: close
 * the loading dialog and send the caller on.
 */
class DismissAdFullScreenListener(
    private val callback: AperoAdCallback,
    private val interstitialAd: InterstitialAd,
    private val dialog: PrepareLoadingAdsDialog,
) {
    val activity: Activity get() = dialog.activity

    fun onDismissAdFullScreen() {
        interstitialAd.fullScreenContentCallback = null
        dialog.safeDismiss()
        callback.onNextAction()
        callback.onAdClosed()
    }
}
