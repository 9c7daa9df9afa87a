/*
 * Exercises the ad helpers' interstitial and banner paths under each mediation provider, with
 * every request ending in no fill. await runs a suspending load on the activity's lifecycle scope
 * and advances the Robolectric main looper until it answers; idle gives callbacks two seconds to
 * arrive. The checks cover null loads, the single next action from show calls, the failing unit
 * each banner strategy reports, the hidden slot, and the error code each listener receives.
 */
package com.example.health.tracker.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig
import com.ads.control.helper.banner.params.BannerAdParam
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.strategy.BannerLoadHighFloorAlternateStrategy
import com.ads.control.helper.banner.strategy.BannerLoadSingleStrategy
import com.ads.control.manager.InterstitialAdManager
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads helper for a caller, under both mediations; the ad services answer no fill. */
@RunWith(RobolectricTestRunner::class)
class AdsHelperTest {
    /**
     * There is one activity per test instance, and its lifecycle scope runs every await.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun backToAdmob() {
        // The mediation provider lives on a shared instance, so each test leaves it on AdMob for
        // the next one.
        AperoAd.getInstance().mediationProvider = AperoAd.MEDIATION_ADMOB
    }

    /** Runs [block] on the main looper, advancing the clock until it returns; fails if it hangs. */
    private fun <T> await(block: suspend () -> T): T {
        var result: Result<T>? = null
        activity.lifecycleScope.launch { result = runCatching { block() } }
        // 100 rounds of 100 ms give the load 10 s of looper time; a result, including a caught
        // exception, ends the wait early and is rethrown by getOrThrow.
        repeat(100) {
            result?.let { return it.getOrThrow() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("no answer in 10 s")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun interstitialLoadsAndShowsEndInNextAction() {
        // Runs every provider constant from AdMob through MAX, in turn.
        for (provider in AperoAd.MEDIATION_ADMOB..AperoAd.MEDIATION_MAX) {
            AperoAd.getInstance().mediationProvider = provider
            // No fill gives null, not an exception.
            assertNull(await { InterstitialAdManager.loadInterstitialAd(activity, "inter") })
            assertNull(await { InterstitialAdManager.loadInterstitialAdHighFloor(activity, "inter-hf", "inter") })
            // A loaded ad that fails to show: one fresh load of its unit is tried, then the flow goes on.
            val loaded = if (provider == AperoAd.MEDIATION_ADMOB) ApInterstitialAd(object : InterstitialAd("inter") {})
            else ApInterstitialAd(MaxInterstitialAd("inter", activity))
            // No ad and a loaded ad that cannot show must both end in next alone, never close.
            for (ad in listOf(null, loaded)) {
                val events = mutableListOf<String>()
                InterstitialAdManager.showInterstitialAd(activity, ad,
                    onNextAction = { events += "next" }, onAdClose = { events += "close" })
                idle()
                assertEquals("provider $provider, ad $ad", listOf("next"), events)
            }
        }
        val error = runCatching { await { InterstitialAdManager.loadInterstitialAd(activity, "inter", 5000) } }
        // The 5000 call must throw IllegalArgumentException; await carries it out through the
        // caught result.
        assertEquals(IllegalArgumentException::class, error.exceptionOrNull()!!::class)
    }

    @Test
    fun bannerStrategiesEndInNoFillAndHideTheSlot() {
        for (provider in AperoAd.MEDIATION_ADMOB..AperoAd.MEDIATION_MAX) {
            AperoAd.getInstance().mediationProvider = provider
            val single = await { BannerLoadSingleStrategy("banner").loadAdWithStrategy(activity) }
            // A single strategy fails with its own unit.
            assertEquals("banner", (single as BannerResult.FailToLoad).adUnitId)
            val alternate = await { BannerLoadHighFloorAlternateStrategy("banner-hf", "banner").loadAdWithStrategy(activity) }
            // The alternate strategy also reports the regular unit rather than banner-hf.
            assertEquals("banner", (alternate as BannerResult.FailToLoad).adUnitId)

            for (config in listOf(BannerAdConfig("banner", true, true), BannerAdHighFloorConfig("banner", "banner-hf", true, true))) {
                val slot = FrameLayout(activity)
                BannerAdHelper(activity, activity, config).setBannerContentView(slot).requestAds(BannerAdParam.Request.create())
                idle()
                // After a miss the banner slot is hidden with GONE under both configs.
                assertEquals(View.GONE, slot.visibility)
            }
        }
    }

    @Test
    fun fanOutTellsEachListenerOnceAndHidesTheHighFloorMiss() {
        for (provider in AperoAd.MEDIATION_ADMOB..AperoAd.MEDIATION_MAX) {
            AperoAd.getInstance().mediationProvider = provider
            val heard = mutableListOf<String>()
            val helper = BannerAdHelper(activity, activity, BannerAdHighFloorConfig("banner", "banner-hf", true, true))
                .setBannerContentView(FrameLayout(activity))
            // Two listeners are registered on one helper to show that the failure fans out to each
            // of them.
            for (name in listOf("a", "b")) helper.registerAdListener(object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) { heard += "$name:${adError?.code}" }
                override fun onAdLoaded() { heard += "$name:loaded" }
            })
            helper.requestAds(BannerAdParam.Request.create())
            idle()
            // This is the no-fill code each mediation reports: AdMob's constant, or 204 for MAX.
            val noFill = if (provider == AperoAd.MEDIATION_ADMOB) AdRequest.ERROR_CODE_NO_FILL else 204
            // Each listener gets one entry, so the high-floor miss before it is not reported.
            assertEquals("provider $provider", listOf("a:$noFill", "b:$noFill"), heard)
        }
    }
}
