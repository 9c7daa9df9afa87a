/*
 * Loads interstitial ads through AperoAd and shows them through the network-specific managers.
 * Loading turns the SDK's callback into a suspending call, so the caller gets either an
 * ApInterstitialAd or null. It can add a timeout, or try a second ad unit when the first gives
 * nothing. Showing builds one AperoAdCallback that forwards events to the caller's lambdas. Inside
 * showWhenResume it then hands the wrapped AdMob or MAX ad, with that callback, to the matching
 * manager.
 */
package com.ads.control.manager

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.showWhenResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles loading and displaying interstitial ads.
 */
object InterstitialAdManager {

    /**
     * The two ad units are tried one after the other, never in parallel. The all-price unit is
     * requested only when the high-floor load ends with null, and the result is null only if both
     * fail. Neither request gets a timeout.
     */
    suspend fun loadInterstitialAdHighFloor(
        context: Context,
        adUnitHighFloor: String,
        adUnitAllPrice: String,
    ): ApInterstitialAd? {
        Log.d("loadInterstitial", "loadInterstitialAdHighFloor")
        return loadInterstitialAd(context, adUnitHighFloor)
            ?: loadInterstitialAd(context, adUnitAllPrice)
    }

    suspend fun loadInterstitialAd(
        context: Context,
        adUnitId: String,
        timeout: Long? = null,
    ): ApInterstitialAd? {
        // A timeout must be over 5000 ms, so 5000 throws IllegalArgumentException while 5001 is
        // accepted. When it expires, withTimeoutOrNull cancels the wait and returns null, the same
        // value as a failed load. Without a timeout the call waits as long as the SDK takes to
        // answer.
        if (timeout != null) {
            if (timeout <= 5000L)
                throw IllegalArgumentException("Timeout must require > 5000 ms")
            return withTimeoutOrNull(timeout) { awaitInterstitialAd(context, adUnitId) }
        }
        return awaitInterstitialAd(context, adUnitId)
    }

    private suspend fun awaitInterstitialAd(
        context: Context,
        adUnit: String,
    ): ApInterstitialAd? {
        return suspendCancellableCoroutine { continuation ->
            // Resumes with the loaded ad, or with null when loading fails
            val interListener = object : AperoAdCallback() {
                override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    // The isActive check stops a late SDK callback from resuming the continuation
                    // a second time, whether it arrives after a timeout cancelled the coroutine or
                    // after an earlier resume.
                    if (continuation.isActive) continuation.resume(interstitialAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    if (continuation.isActive) continuation.resume(null)
                }
            }
            AperoAd.getInstance().getInterstitialAds(context, adUnit, interListener)
        }
    }

    fun showInterstitialAd(
        activity: ComponentActivity,
        interstitialAd: ApInterstitialAd?,
        onAdClicked: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
    ) {
        // Each override runs the base implementation first and then the matching caller lambda.
        // The caller sees the same events whichever network shows the ad.
        val elrinoAdCallback = object : AperoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                onAdClicked()
                Log.d("showInterstitialAd", "onAdClicked()")
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                // A failed show goes to the fallback in a new coroutine with the same ad and
                // callbacks. onAdClose is not passed along.
                activity.lifecycleScope.launch {
                    InternalElrinoAdManager.onAdFailedToShowFallback(
                        activity,
                        interstitialAd,
                        onAdClicked,
                        onAdImpression,
                        onNextAction
                    )
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onAdClose()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                onAdImpression()
                if (AperoAd.getInstance().isShowMessageTester) {
                    Toast.makeText(
                        activity, "Show inter : " + interstitialAd?.adUnitId, Toast.LENGTH_SHORT
                    ).show()
                }
                Log.d("showInterstitialAd", "onAdImpression()")
            }

            override fun onNextAction() {
                super.onNextAction()
                onNextAction()
                Log.d("showInterstitialAd", "onNextAction()")
            }
        }

        if (interstitialAd != null) {
            activity.lifecycleScope.launch {
                showWhenResume(activity, {
                    val inter = interstitialAd.interstitialAd
                    val maxInter = interstitialAd.maxInterstitialAd

                    // A non-null AdMob ad wins over a MAX ad. A wrapper holding neither goes
                    // straight to onNextAction through the callback, so the caller's lambda still
                    // runs and the event is logged.
                    when {
                        inter != null -> InterstitialAdmobAdManager.showInterstitialAd(
                            activity, inter, elrinoAdCallback
                        )

                        maxInter != null -> InterstitialMaxAdManager.showInterstitialAd(
                            activity, maxInter, elrinoAdCallback
                        )
                        else -> elrinoAdCallback.onNextAction()
                    }
                })
            }
        } else {
            // With no ad to show, the flow continues at once with the caller's onNextAction,
            // bypassing the callback object and its logging.
            onNextAction()
        }
    }
}
