package com.ads.control.helper.banner.strategy

import android.app.Activity
import android.util.Log
import com.ads.control.ads.AperoAd
import com.ads.control.helper.banner.adapter.admob.BannerAdmobAdapter
import com.ads.control.helper.banner.adapter.max.BannerMaxAdapter
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType
import com.ads.control.helper.extension.guardWhileTrue
import com.ads.control.listener.ElrinoAdCallbackManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This abstract allow us to create new strategy to load ad.
 * Remember that a strategy can have multiple load with trying to find ad and the result will be the priority one,
 * that depends on load strategy creator.
 *
 * This design pattern named: "Strategy pattern". In this case
 * we use this pattern to store many strategy load ad, then the provider will choose one of them and go through with.
 *
 * We have just used some simple strategies include BannerLoadSingleStrategy, BannerLoadHighFloorAlternateStrategy,...
 * But you can create any your own strategy in current module.
 * @property bannerAdCallback [ElrinoAdCallbackManager] is wrapper for AperoAdCallback
 *                      that helps us to collect all publisher listen such as onAdClick, ...
 * @property isLoadingAdSingle to guard until complete
 */
abstract class BannerLoadStrategy() {

    /**
     * There is one callback manager per strategy instance, and every load made by this instance
     * goes through it.
     */
    val bannerAdCallback: ElrinoAdCallbackManager by lazy { ElrinoAdCallbackManager() }

    /**
     * The flag is held per strategy instance, not per request, so child loads made by the same
     * strategy share it.
     */
    private val isLoadingAdSingle = AtomicBoolean()

    /**
     * Log with tag "FOR_TESTER_AD_STATE"
     */
    private fun log(message: String) {
        Log.i("FOR_TESTER_AD_STATE", message)
    }

    /**
     * Suspends through [guardWhileTrue] on [isLoadingAdSingle]
     */
    suspend fun guardUntilLoadChildAdComplete() {
        guardWhileTrue(isLoadingAdSingle)
    }

    /**
     * True from the start of a loadBannerAd call until its result is ready.
     */
    fun isInProgress() = isLoadingAdSingle.get()

    /**
     * Use this suspended function to request an ad.
     *
     * This function has invoke in default with some default param such as:
     *  - [bannerType]: Normal banner is default
     *  - [bannerSize]: Adaptive banner is default
     *  - [ignoreCallbackFailToLoad]: can allows ignore callback failed to load
     *
     */
    internal suspend fun loadBannerAd(
        activity: Activity,
        adUnitId: String,
        bannerType: BannerType = BannerType.Normal,
        bannerSize: BannerSize = BannerSize.ADAPTIVE,
        ignoreCallbackFailToLoad: Boolean = false
    ): BannerResult {
        // If the flag is already set, compareAndSet leaves it as it is and does not fail.
        isLoadingAdSingle.compareAndSet(false, true)
        log("Ad with id($adUnitId) starting load ad ...")

        // The provider value is read on every call, so each load uses whichever mediation is
        // current at that moment.
        val mediationProvider = AperoAd.getInstance().getMediationProvider()
        val resultAd = try { when (mediationProvider) {
            AperoAd.MEDIATION_ADMOB -> {
                BannerAdmobAdapter.getAd(
                    request = BannerAdmobAdapter.AdmobRequest(activity, adUnitId, bannerType, bannerSize),
                    callback = bannerAdCallback.invokeListenerAdCallback(
                        ignoreCallbackFailToLoad = ignoreCallbackFailToLoad
                    )
                )
            }

            AperoAd.MEDIATION_MAX -> {
                // The Max request carries only the activity and the unit id, so bannerType and
                // bannerSize have no effect on this path.
                BannerMaxAdapter.getAd(
                    request = BannerMaxAdapter.MaxRequest(activity, adUnitId),
                    callback = bannerAdCallback.invokeListenerAdCallback(
                        ignoreCallbackFailToLoad = ignoreCallbackFailToLoad
                    )
                )
            }

            else -> {
                // Any provider value other than AdMob or MAX throws here; the in-progress flag is still
                // cleared below.
                throw IllegalArgumentException("No type $mediationProvider declare in BannerLoadStrategy")
            }
        } } finally {
            // However the load ends: with a result, by a throw or by cancellation.
            isLoadingAdSingle.compareAndSet(true, false)
        }

        // Only Loaded and FailToLoad results are logged; any other result is returned without a
        // log line.
        if (resultAd is BannerResult.Loaded) {
            log("Ad with id($adUnitId) has loaded with result: $resultAd")
        } else if (resultAd is BannerResult.FailToLoad) {
            log("Ad with id($adUnitId) has load error with result: $resultAd")
        }

        return resultAd
    }

    /**
     * Override this function to faster load ad appropriate strategy
     *
     * @param activity use to load ad
     * @return BannerAdResult is [BannerResult] that includes [BannerResult.Loaded], [BannerResult.FailToLoad]
     */
    abstract suspend fun loadAdWithStrategy(activity: Activity): BannerResult
}
