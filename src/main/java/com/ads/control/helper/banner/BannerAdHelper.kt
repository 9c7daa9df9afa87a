/*
 * Picks its load strategy once, from the config type. requestAds hides the container when ads are
 * not allowed, and skips once a banner shows unless reloads are allowed; otherwise it launches on
 * the owner's lifecycle scope, waits for any earlier load, runs the strategy and puts a loaded
 * banner into the container through the adapter of its network. bannerShown records that a banner
 * reached the screen, so a later failure leaves it in place.
 */
package com.ads.control.helper.banner

import android.app.Activity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAdCallback
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.adapter.admob.BannerAdmobAdapter
import com.ads.control.helper.banner.adapter.max.BannerMaxAdapter
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.strategy.BannerLoadHighFloorAlternateStrategy
import com.ads.control.helper.banner.strategy.BannerLoadSingleStrategy
import com.ads.control.helper.banner.strategy.BannerLoadStrategy
import kotlinx.coroutines.launch

/**
 * Loads the banner of one slot with the strategy its config calls for (high-floor alternate or
 * single) and shows it in the content view; a slot with no banner is hidden.
 */
class BannerAdHelper(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val config: BannerAdConfig,
) {
    private val strategy: BannerLoadStrategy = if (config is BannerAdHighFloorConfig) {
        // The high-floor unit goes first and the all-price unit, the config's adUnitId, second.
        BannerLoadHighFloorAlternateStrategy(config.adUnitIdHighFloor, config.adUnitId)
    } else {
        BannerLoadSingleStrategy(config.adUnitId)
    }
    private var bannerContentView: FrameLayout? = null
    private var bannerShown = false

    fun setBannerContentView(view: FrameLayout) = apply { bannerContentView = view }

    fun registerAdListener(callback: AperoAdCallback) {
        // Registered on the strategy's callback manager, so the listener hears the events of every
        // load this helper makes.
        strategy.bannerAdCallback.registerAdListener(callback)
    }

    fun requestAds(param: BannerAdParam) {
        if (!config.canShowAds || AppPurchase.getInstance().isPurchased) {
            bannerContentView?.isVisible = false
            return
        }
        // Once a banner shows, a slot that may not reload ignores further requests.
        if (bannerShown && !config.canReloadAds) return
        // Launched in lifecycleScope, so the load is cancelled when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // One load at a time: a new request waits for the one in progress.
            strategy.guardUntilLoadChildAdComplete()
            val result = strategy.loadAdWithStrategy(activity)
            // Read after the load, so a view set meanwhile still gets the banner; with none set,
            // the result is dropped.
            val container = bannerContentView ?: return@launch
            if (result is BannerResult.Loaded) {
                // Exhaustive over the sealed ApBannerAd, so a new kind of banner needs an adapter
                // here.
                val adapter: BannerAdAdapter<*> = when (result.bannerAd) {
                    is ApBannerAd.Admob -> BannerAdmobAdapter
                    is ApBannerAd.Max -> BannerMaxAdapter
                }
                adapter.populateAdTo(BannerAdAdapter.AdViewPopulateConfig(container), result)
                container.isVisible = true
                bannerShown = true
            } else if (!bannerShown) {
                container.isVisible = false
            }
        }
    }
}
