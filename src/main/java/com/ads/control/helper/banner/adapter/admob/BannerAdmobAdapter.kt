/*
 * Loads AdMob banners for the BannerAdAdapter base. internalLoadAd builds an AdView, sizes it from
 * the screen width, banner type and banner size, and adds a collapsible extra when the type asks
 * for one. It relays each AdListener event to the optional AperoAdCallback through the notifier
 * objects. Closed, failed and loaded events also go to the base Callback, and a successful load is
 * reported as a BannerResult.Loaded that carries the AdView. Before a collapsible AdMob banner is
 * shown, populateAdTo drops an AdView already in the target container.
 */
package com.ads.control.helper.banner.adapter.admob

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.event.AperoLogEventManager
import com.ads.control.funtion.AdType
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType
import com.ads.control.listener.ElrinoAdCallbackManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobAdapter : BannerAdAdapter<BannerAdmobAdapter.AdmobRequest>() {
    /**
     * With the defaults, a request gives a normal adaptive banner. bannerType decides both the
     * request extras and which size rule getAdSize uses.
     */
    data class AdmobRequest(
        override val activity: Activity,
        override val adUnitId: String,
        val bannerType: BannerType = BannerType.Normal,
        val bannerSize: BannerSize = BannerSize.ADAPTIVE
    ) : Request

    /**
     * Only a loaded AdMob collapsible banner first clears an AdView already in the container;
     * every other result goes straight to the base populate.
     */
    override fun populateAdTo(populateConfig: AdViewPopulateConfig, result: BannerResult.Loaded) {
        if (result.bannerAd is ApBannerAd.Admob && result.bannerAd.bannerType is BannerType.Collapsible) {
            removeBannerCollapseIfNeed(populateConfig.bannerViewGroup)
        }
        super.populateAdTo(populateConfig, result)
    }

    // Tells AdMob which edge the collapsible banner is anchored to.
    private fun addGravityForCollapsibleBanner(
        builder: AdRequest.Builder,
        gravity: BannerType.Collapsible.Gravity
    ): AdRequest.Builder {
        val extras = Bundle()
        val extrasValue = when (gravity) {
            BannerType.Collapsible.Gravity.Top -> "top"
            BannerType.Collapsible.Gravity.Bottom -> "bottom"
        }
        // The edge is sent under the "collapsible" key as AdMobAdapter network extras. The same
        // builder is returned so the caller can keep using it.
        extras.putString("collapsible", extrasValue)
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        return builder
    }


    private fun removeBannerCollapseIfNeed(layout: ViewGroup) {
        // Destroys, hides and detaches only the first AdView child, then stops. Stopping also
        // avoids stepping over children whose indices shifted after removeView.
        for (i in 0..<layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is AdView) {
                child.destroy()
                child.visibility = View.GONE
                layout.removeView(child)
                break
            }
        }
    }

    /**
     * ADAPTIVE maps to null so that getAdSize can fall back to an adaptive size based on the
     * screen width.
     */
    private fun BannerSize.toAdSize(): AdSize? = when(this) {
        BannerSize.ADAPTIVE -> null
        BannerSize.FULL_BANNER -> AdSize.FULL_BANNER
        BannerSize.LEADERBOARD -> AdSize.LEADERBOARD
        BannerSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
        BannerSize.LARGE_BANNER -> AdSize.LARGE_BANNER
    }

    private fun getAdSize(activity: Activity, bannerType: BannerType, bannerSize: BannerSize): AdSize {
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(outMetrics)
        val adWidthPixel = outMetrics.widthPixels
        val density = outMetrics.density

        // Width in dp is pixels divided by density, truncated. For example, 1080 px at density
        // 2.75 gives 392.
        val adaptiveWidth = (adWidthPixel / density).toInt()
        // Normal and Collapsible banners use the fixed size when one maps, and otherwise an
        // anchored adaptive size for the current orientation.
        if (bannerType is BannerType.Normal || bannerType is BannerType.Collapsible) {
            return bannerSize.toAdSize()
                ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adaptiveWidth)
        } else {
            // Any other banner type gets an inline adaptive size. When a fixed size was requested,
            // the fixed size itself is ignored and the maximum height is capped at 50 instead.
            return if (bannerSize == BannerSize.ADAPTIVE) {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adaptiveWidth)
            } else {
                AdSize.getInlineAdaptiveBannerAdSize(adaptiveWidth, 50)
            }
        }

    }

    override fun internalLoadAd(request: AdmobRequest, callback: Callback, adCallback: AperoAdCallback?) {
        val startTime = System.currentTimeMillis()
        // A new callback manager is made for each load, so only this call's adCallback hears this
        // AdView's events. A null adCallback leaves the manager with no listener.
        val adCallbackList = ElrinoAdCallbackManager().apply {
            adCallback?.let { registerAdListener(it) }
        }
        val adView = AdView(request.activity).apply {
            adUnitId = request.adUnitId
        }
        var adRequest = AdRequest.Builder()
        adRequest = if (request.bannerType is BannerType.Collapsible) {
            addGravityForCollapsibleBanner(adRequest, request.bannerType.gravity)
        } else adRequest

        // The size is set before loadAd, because an AdView needs an ad size before it can load.
        adView.adSize = getAdSize(request.activity, request.bannerType, request.bannerSize)


        // Click and impression events reach only the AperoAdCallback. Closed, failed and loaded
        // events also reach the adapter Callback, after the notifier runs.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                adCallbackList.invokeAdListener(AdClickedNotifier)
            }

            override fun onAdClosed() {
                adCallbackList.invokeAdListener(AdClosedNotifier)
                callback.onAdClosed()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adCallbackList.invokeAdListener(AdFailedToLoadNotifier(error))
                callback.onAdFailedToLoad(ApAdError(error))
            }

            override fun onAdImpression() {
                adCallbackList.invokeAdListener(AdImpressionNotifier)
            }

            override fun onAdLoaded() {
                adCallbackList.invokeAdListener(AdLoadedNotifier)
                // The last argument is true when the load took longer than adExpiredDurationMs.
                // For example, a 3500 ms load against a 3000 ms limit passes true.
                callback.onAdLoaded(
                    BannerResult.Loaded(
                        adView.responseInfo,
                        ApBannerAd.Admob(
                            adView,
                            request.bannerType
                        ),
                        request.adUnitId,
                        System.currentTimeMillis() - startTime > adExpiredDurationMs
                    )
                )
            }
        }
        // The request is logged before loading starts, whatever the outcome.
        AperoLogEventManager.trackAdRequest(request.activity , "Admob" , request.adUnitId , AdType.BANNER)
        // Loading is asynchronous, and its outcome arrives through the listener set above.
        adView.loadAd(adRequest.build())
    }
}
