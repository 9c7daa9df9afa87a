package com.ads.control.helper.banner.adapter

import android.app.Activity
import android.view.ViewGroup
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.params.BannerResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One ad network's banner: a subclass loads its view; [getAd] waits for the result and
 * [populateAdTo] puts the banner into its container.
 */
abstract class BannerAdAdapter<R : BannerAdAdapter.Request> {
    interface Request {
        val activity: Activity
        val adUnitId: String
    }

    /** The adapter's own end of a load. */
    interface Callback {
        fun onAdLoaded(result: BannerResult.Loaded)
        fun onAdFailedToLoad(error: ApAdError)
        fun onAdFailToLoad(result: BannerResult.FailToLoad)
        fun onAdClosed()
    }

    class AdViewPopulateConfig(val bannerViewGroup: ViewGroup)

    /** Starts one load; [adCallback], when given, hears every event of the banner. */
    protected abstract fun internalLoadAd(request: R, callback: Callback, adCallback: AperoAdCallback?)

    suspend fun getAd(request: R, callback: AperoAdCallback?): BannerResult =
        suspendCancellableCoroutine { continuation ->
            fun finish(result: BannerResult) {
                if (continuation.isActive) continuation.resume(result)
            }
            internalLoadAd(request, object : Callback {
                override fun onAdLoaded(result: BannerResult.Loaded) = finish(result)
                override fun onAdFailedToLoad(error: ApAdError) =
                    finish(BannerResult.FailToLoad(error, request.adUnitId))
                override fun onAdFailToLoad(result: BannerResult.FailToLoad) = finish(result)
                override fun onAdClosed() {}
            }, callback)
        }

    /** Replaces what the container holds with the loaded banner. */
    open fun populateAdTo(populateConfig: AdViewPopulateConfig, result: BannerResult.Loaded) {
        val adView = result.bannerAd.adView
        (adView.parent as? ViewGroup)?.removeView(adView)
        populateConfig.bannerViewGroup.removeAllViews()
        populateConfig.bannerViewGroup.addView(adView)
    }

    companion object {
        /** A banner older than this (AdMob keeps an ad an hour) counts as expired. */
        const val adExpiredDurationMs = 60 * 60 * 1000L
    }
}
