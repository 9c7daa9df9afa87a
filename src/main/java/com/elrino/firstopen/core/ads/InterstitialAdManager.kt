package com.elrino.firstopen.core.ads

import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.manager.InterstitialAdManager as AdsInterstitialAdManager

/**
 * The first-open screens' interstitials, by [AdUnitId], through the ads helper.
 */
object InterstitialAdManager {

    /** Null when the load fails, and for a triple of units, which interstitials don't use. */
    suspend fun loadInterstitialAd(activity: AppCompatActivity, adUnitId: AdUnitId): ApInterstitialAd? {
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> AdsInterstitialAdManager.loadInterstitialAd(activity, adUnitId.adUnitId)
            is AdUnitId.AdUnitIdDouble -> AdsInterstitialAdManager.loadInterstitialAdHighFloor(
                activity, adUnitId.adUnitIdHighPriority, adUnitId.adUnitIdLowPriority
            )
            else -> null
        }
    }

    fun showInterstitialAd(
        activity: AppCompatActivity,
        interstitialAd: ApInterstitialAd,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        AdsInterstitialAdManager.showInterstitialAd(
            activity, interstitialAd, onAdClick, onAdImpression, onNextAction, onAdClose
        )
    }
}
