/*
 * Runs a splash screen that collects ad consent, fetches remote config and loads banner and
 * full-screen ads, then shows the full-screen ad after a minimum wait. Subclasses choose the ad
 * types, supply the banner container and receive progress through open hooks. Three deferred jobs
 * hold the shared state. The remote config fetch starts as soon as the activity object is
 * constructed, while consent and ad loading are lazy and are started from onCreate. The coroutine
 * in onCreate awaits consent, then remote config, then the ad result, and stores that result in
 * adFullScreenResult for showAdFullScreen to read.
 */
package com.elrino.firstopen.core.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.listener.UMPResultListener
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.AppOpenAdManager
import com.elrino.firstopen.core.ads.BannerFactory
import com.elrino.firstopen.core.ads.InterstitialAdManager
import com.elrino.firstopen.core.ads.appopenad.AppOpenResult
import com.elrino.firstopen.core.ads.safeResume
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdBannerType
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdFullScreenType
import com.elrino.firstopen.core.config.SplashConfiguration.SplashLoadAdType
import com.elrino.firstopen.vsltemplate4.admanager.nativead.splash.NativeSplashFullScreenUtils
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.time.TimeSource
import kotlin.time.measureTimedValue

@Suppress("LeakingThis")
abstract class FOCoreSplashActivity : CoreFirstOpenActivity() {

    /**
     * handle the fetched remote config
     */
    abstract fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig)


    /**
     * FULL SCREEN AD
     */
    abstract fun getSplashFullScreenType(): SplashAdFullScreenType

    /**
     * Carries whichever full-screen ad was loaded, and each case selects its own branch in
     * showAdFullScreen.
     */
    sealed interface AdFullScreenResult {
        data class InterstitialAd(val interstitialResult: ApInterstitialAd) : AdFullScreenResult
        data class AppOpenAd(val appOpenResult: AppOpenResult) : AdFullScreenResult

        data class NativeAd(val nativeAd: ApNativeAd) : AdFullScreenResult

    }

    /**
     * load another ad without awaiting, it can use to preload ad for the next screen, but it can not show, this work is done by yourself
     */
    open fun loadAnotherAd() {

    }

    /**
     * When this returns false, onCreate stops after the load hooks, and the subclass must call
     * showAdFullScreen itself.
     */
    open fun autoShowSplashFullScreenTypeWhenReady(): Boolean {
        return true
    }


    /**
     * Dispatches on the subclass's full-screen type. A null from any manager becomes a null
     * result, and the measured load time is only logged.
     */
    private suspend fun loadFullScreenAd(): AdFullScreenResult? {
        val adType = getSplashFullScreenType()
        return when (adType) {
            is SplashAdFullScreenType.NoAd -> null
            is SplashAdFullScreenType.InterstitialAd -> measureTimedValue {
                InterstitialAdManager.loadInterstitialAd(this, adType.adUnitId)
                    ?.let { AdFullScreenResult.InterstitialAd(it) }
            }.also {
                Log.d("FirstOpenSDK", "loadInterstitialAd complete in ${it.duration}")
            }.value

            is SplashAdFullScreenType.AppOpenAd -> measureTimedValue {
                AppOpenAdManager.loadAppOpenAd(this, adType.adUnitId)
                    ?.let { AdFullScreenResult.AppOpenAd(it) }
            }.also {
                Log.d("FirstOpenSDK", "loadAppOpenAd complete with result:$it in ${it.duration}")
            }.value

            is SplashAdFullScreenType.NativeAd -> measureTimedValue {
                NativeSplashFullScreenUtils.loadNativeAdFullScreen(this, adType.adUnitId)
                    ?.let { AdFullScreenResult.NativeAd(it) }
            }
                .also {
                    Log.d("FirstOpenSDK", "loadAppOpenAd complete with result:$it in ${it.duration}")
                }
                .value
        }

    }

    /**
     * Written once on the main thread after adFullScreenDeferred completes. Until then it is null,
     * so a call to showAdFullScreen before that point goes straight to onNextAction.
     */
    private var adFullScreenResult: AdFullScreenResult? = null

    open fun onAdFullScreenLoaded() {

    }

    /**
     * Called from onCreate whenever loading produced null, which includes the NoAd type.
     */
    open fun onAdFullScreenFailedToLoad() {

    }

    open fun onAdFullScreenImpression() {

    }

    /**
     * Abstract, so every subclass must decide where to go once the ad flow ends; the auto-show
     * path passes it as onNextAction.
     */
    abstract fun onAdFullScreenNextAction()

    open fun onAdFullScreenClick() {

    }

    open fun onAdFullScreenClose() {

    }

    /**
     * Hiển thị quảng cáo FullScreen đã tải (Interstitial Ad, AppOpen Ad hoặc Native Ad), nếu không có ad thì gọi onNextAction.
     *
     * Chú ý: khi nào không muốn ad full screen tự show thì dùng hàm này, dùng trong hàm onNextAction
     *
     */
    internal suspend fun showAdFullScreen(
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // Reads the field once into a local so the when below can smart-cast it.
        val result = adFullScreenResult
        if (result == null) {
            onNextAction()
            return
        }
        when (result) {
            is AdFullScreenResult.InterstitialAd -> {
                InterstitialAdManager.showInterstitialAd(
                    this,
                    result.interstitialResult,
                    onAdClick,
                    onAdImpression,
                    onNextAction,
                    onAdClose
                )
                Log.d("FirstOpenSDK", "showInterstitialAd")
            }

            is AdFullScreenResult.AppOpenAd -> {
                AppOpenAdManager.showAppOpenAd(
                    this,
                    result.appOpenResult,
                    onAdClick,
                    onAdImpression,
                    onNextAction,
                    onAdClose
                )
                Log.d("FirstOpenSDK", "showAppOpenAd")
            }

            is AdFullScreenResult.NativeAd -> {
                // This branch opens the dedicated full-screen activity and finishes this one. It
                // invokes none of the four callbacks, and the loaded ApNativeAd is not put into
                // the Intent.
                startActivity(
                    Intent(
                        this,
                        VslNativeSplashFullScrActivity::class.java
                    )
                )
                finish()
            }
        }

    }

    /**
     * Uses the default eager start, so fetching begins while the activity object is being
     * constructed, before onCreate, in a scope separate from lifecycleScope.
     */
    private val remoteConfigDeferred =
        CoroutineScope(Dispatchers.Default).async(Dispatchers.IO) {
            // A failed fetch is logged and swallowed, so handleRemoteConfig still runs with
            // whatever values the instance already holds. It is called on an IO thread, not the
            // main thread.
            runCatching {
                Log.d("FirstOpenSDK", "Fetch firebase started")
                measureTimedValue {
                    FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
                }.also {
                    Log.d("FirstOpenSDK", "Fetch firebase successfully in ${it.duration}")
                }.value
            }.onFailure {
                Log.e("FirstOpenSDK", "fatal", it)
            }.getOrNull()
            val mark = TimeSource.Monotonic.markNow()
            handleRemoteConfig(FirebaseRemoteConfig.getInstance())
            Log.d("FirstOpenSDK", "Handle remote config in ${mark.elapsedNow()}")
            Unit
        }

    /**
     * Called on the main thread after handleRemoteConfig has returned and before the full-screen
     * ad result is awaited.
     */
    open fun afterFetchRemote() {

    }

    /**
     * Lazy, so onCreate starts it through await, which makes the consent request the first step of
     * the splash flow.
     */
    private val consentDeferred =
        lifecycleScope.async(Dispatchers.Main, start = CoroutineStart.LAZY) {
            Log.d("FirstOpenSDK", "Start check consent manager")
            suspendCancellableCoroutine<Boolean> { continuation ->
                AdsConsentManager(this@FOCoreSplashActivity).requestUMP(object : UMPResultListener {
                    override fun onCheckUMPSuccess(isSuccess: Boolean) {
                        Log.d("FirstOpenSDK", "Check consent manager successfully with isSuccess:$isSuccess")
                        // The Boolean outcome goes back to onCreate, which ignores it, so a failed
                        // consent check still continues to remote config.
                        safeResume(continuation, isSuccess)
                    }

                })
            }
        }

    /**
     * Lazy. In SAME_TIME mode, onCreate starts it right after consent so that loading overlaps the
     * remote config fetch. In any other mode it starts only when awaited after afterFetchRemote,
     * so ad loading runs strictly after remote config.
     */
    private val adFullScreenDeferred =
        lifecycleScope.async(Dispatchers.Main, start = CoroutineStart.LAZY) {
            loadAnotherAd()
            loadBannerAd()
            // loadAnotherAd and loadBannerAd only issue requests without suspending, so the job's
            // value is the full-screen result alone.
            loadFullScreenAd()
        }


    /**
     * BANNER
     */
    abstract fun getSplashBannerType(): SplashAdBannerType


    /**
     * view to populate the banner ad into.
     */
    abstract val bannerAdView: FrameLayout?

    private val bannerAdHelperLazy = lazy {
        // Evaluated on first access from loadBannerAd, so getSplashBannerType is read after the
        // subclass is fully constructed. NoAd yields a null helper, and banner loading is then
        // skipped.
        getSplashBannerType().let { bannerAdType ->
            when (bannerAdType) {
                is SplashAdBannerType.NoAd -> null
                is SplashAdBannerType.Banner -> BannerFactory.createBannerConfig(
                    bannerAdType.adUnitId, true, false
                )
            }
        }?.let { bannerAdConfig ->
            BannerFactory.createBannerHelper(
                this,
                this,
                bannerAdConfig
            )
        }
    }


    @Suppress("MemberVisibilityCanBePrivate")
    open fun onAdBannerRequest() {

    }

    /**
     * Ad may be shown here
     */
    open fun onAdBannerLoaded() {

    }
    @Suppress("unused")
    open fun onAdBannerFailedToShow() {

    }


    private fun getBannerAdHelper(): BannerAdHelper? = bannerAdHelperLazy.value
    private fun loadBannerAd() {
        // Does nothing unless both a helper and a container exist. The container is set before the
        // listener is registered and the request is made.
        getBannerAdHelper()?.let { bannerAdHelper ->
            bannerAdView?.let { bannerAdView ->
                val adCallback = object : AperoAdCallback() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        onAdBannerLoaded()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        onAdBannerFailedToShow()
                    }
                }
                bannerAdHelper.setBannerContentView(bannerAdView)
                Log.d("FirstOpenSDK", "Start load ad splash")
                bannerAdHelper.registerAdListener(adCallback)
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
                // Fires right after the request is issued, not when it finishes.
                onAdBannerRequest()
            }
        }
    }


    /**
     * onCreate checks only for SAME_TIME, so any other value, including this default, loads ads
     * after remote config.
     */
    open fun getSplashLoadAdWithRemoteConfig(): SplashLoadAdType {
        return SplashLoadAdType.ALTERNATE
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Wall-clock start, used to measure how long consent, config and loading took before
            // the minimum splash time is enforced.
            val startTime = System.currentTimeMillis()
            consentDeferred.await()
            if (getSplashLoadAdWithRemoteConfig() == SplashLoadAdType.SAME_TIME) {
                adFullScreenDeferred.start()
            }
            remoteConfigDeferred.await()
            afterFetchRemote()
            adFullScreenResult = adFullScreenDeferred.await()
            // Exactly one of the two load hooks runs here.
            if (adFullScreenResult == null) {
                onAdFullScreenFailedToLoad()
            } else {
                onAdFullScreenLoaded()
            }
            // With no ad, only onAdFullScreenFailedToLoad has been called, and
            // onAdFullScreenNextAction is not invoked on this path.
            if (adFullScreenResult == null) return@launch
            if (!autoShowSplashFullScreenTypeWhenReady()) return@launch
            // Pads the splash to MAX_TIME_SPLASH_AWAIT measured from launch. After 1200 ms of work
            // the delay is 1800 ms; after 4500 ms it is -1500 and is clamped to 0. The upper clamp
            // caps the wait at 3000 ms if the wall clock moved backward and elapsed came out
            // negative.
            var splashDelay = MAX_TIME_SPLASH_AWAIT - (System.currentTimeMillis() - startTime)
            splashDelay = splashDelay.coerceAtLeast(0)
            splashDelay = splashDelay.coerceAtMost(MAX_TIME_SPLASH_AWAIT)
            delay(splashDelay)
            showAdFullScreen(
                onAdClick = { onAdFullScreenClick() },
                onAdImpression = { onAdFullScreenImpression() },
                onNextAction = { onAdFullScreenNextAction() },
                onAdClose = { onAdFullScreenClose() },
            )
        }
    }


    companion object {
        /**
         * Minimum time in milliseconds from the start of onCreate's flow to the automatic
         * full-screen show.
         */
        const val MAX_TIME_SPLASH_AWAIT = 3000L

    }
}
