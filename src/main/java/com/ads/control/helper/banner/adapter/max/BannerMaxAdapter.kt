/*
 * Loads AppLovin MAX banner ads for the shared banner adapter and sizes the container that shows
 * them. internalLoadAd builds a MaxAdView and wires its revenue and lifecycle events to an
 * ElrinoAdCallbackManager holding the optional AperoAdCallback, then starts the load. The adapter
 * Callback receives either a Loaded result carrying the view, load time and manager, or a
 * FailToLoad result. populateAdTo defers to the base class, then resizes the banner container.
 */
package com.ads.control.helper.banner.adapter.max

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ads.control.R
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.event.AperoLogEventManager
import com.ads.control.funtion.AdType
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.listener.ElrinoAdCallbackManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

object BannerMaxAdapter : BannerAdAdapter<BannerMaxAdapter.MaxRequest>() {
    data class MaxRequest(override val activity: Activity, override val adUnitId: String) :
        BannerAdAdapter.Request

    /**
     * Sets the container to full width and to the banner_height dimension plus 5 pixels, so 150 px
     * becomes 155 px. The container must already have layout params, because they are changed in
     * place and then reassigned so the view lays out again.
     */
    private fun updateHeightBannerMax(containerView: ViewGroup) {
        val heightBanner =
            containerView.resources.getDimensionPixelSize(R.dimen.banner_height) + 5
        containerView.layoutParams = containerView.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = heightBanner
        }
    }

    override fun populateAdTo(
        populateConfig: AdViewPopulateConfig,
        result: BannerResult.Loaded
    ) {
        // The resize runs after the base population, so this height is the last one applied to the
        // container.
        super.populateAdTo(populateConfig, result)
        updateHeightBannerMax(populateConfig.bannerViewGroup)
    }

    override fun internalLoadAd(
        request: MaxRequest,
        callback: Callback,
        adCallback: AperoAdCallback?
    ) {
        // Start time for the load duration reported in the Loaded result.
        val startTime = System.currentTimeMillis()
        val adView = MaxAdView(request.adUnitId, request.activity)
        // With a null adCallback, no listener is registered on the manager.
        val manager = ElrinoAdCallbackManager().apply {
            adCallback?.let(::registerAdListener)
        }
        val height = request.activity.resources.getDimensionPixelSize(R.dimen.banner_height)
        // Each paid impression is logged with the MAX ad data under the banner type.
        adView.setRevenueListener { ad ->
            AperoLogEventManager.logPaidAdImpression(
                request.activity,
                ad,
                AdType.BANNER
            )
        }
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdLoaded(ad: MaxAd) {
                // Elapsed milliseconds since the load began; a start at 1000 and a load at 1800
                // give 800.
                val loadedTime = System.currentTimeMillis() - startTime
                val loadedBanner = BannerResult.Loaded(
                    loadedTime,
                    ApBannerAd.Max(adView, request.adUnitId),
                    manager
                )
                // The registered listener hears of the load before the adapter callback gets the
                // result.
                manager.invokeAdListener { it.onAdLoaded() }
                callback.onAdLoaded(loadedBanner)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                manager.invokeAdListener { adCallback -> adCallback.onAdImpression() }
            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {
                manager.invokeAdListener { adCallback -> adCallback.onAdClicked() }
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                manager.invokeAdListener { adCallback ->
                    adCallback.onAdFailedToLoad(
                        ApAdError(error)
                    )
                }
                // Only load failures reach the adapter Callback; display failures go only to the
                // manager's listener.
                callback.onAdFailToLoad(
                    BannerResult.FailToLoad(
                        ApAdError(error),
                        request.adUnitId
                    )
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                manager.invokeAdListener { adCallback ->
                    adCallback.onAdFailedToShow(
                        ApAdError(error)
                    )
                }
            }
        })
        // The view gets banner_height without the extra 5 pixels that the container receives when
        // populated.
        adView.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Loading starts only after both listeners and the layout params are set.
        adView.loadAd()
    }
}
