/*
 * Runs a full-screen splash that shows a native ad and later reveals a skip control. updateUI
 * starts the ad request, then starts a coroutine that waits a remote-configured number of seconds
 * before making the skip text visible. The ad helper renders into the nativeAdView container,
 * shows a shimmer placeholder and reuses an ad preloaded under a shared key. The ad config type
 * follows the AdUnitId variant. Tapping skip opens the main screen with this activity's intent
 * extras and closes the splash.
 */
package com.elrino.firstopen.vsltemplate4.splash

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.R
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.nativead.splash.NativeSplashFullScreenUtils
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VslNativeSplashFullScrActivity : CoreFirstOpenActivity() {

    override fun getLayoutRes(): Int {
        // The !! throws a NullPointerException when the splash config has no full-screen native
        // layout.
        return VslTemplate4FirstOpenSDK.configTemplate.splashConfig.layoutNativeFullScreen!!
    }

    override fun getVslPrefsManager(): VslCorePrefsManager {
        return VslTemplate4PrefsManager.getInstance()
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        loadNativeAd()
        // Show the skip button after the remote-configured delay (seconds, 3 by default)
        lifecycleScope.launch {
            // Seconds are converted to milliseconds: a value of 5 waits 5000 ms, any negative
            // value falls back to 3000 ms, and 0 reveals the button with no wait.
            delay(
                1000 * (if (vslTemplate4RemoteConfig.nativeExitButtonDelayTime < 0) {
                    3L
                } else {
                    vslTemplate4RemoteConfig.nativeExitButtonDelayTime
                })
            )
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before the delay ends, and the view is never touched.
            findViewById<TextView>(R.id.txtSkipAd).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.txtSkipAd).setOnClickListener {
            onSkipClick(it)
        }
    }

    private fun loadNativeAd() {
        // The Main dispatcher is used because the helper is attached to views inside this block.
        lifecycleScope.launch(Dispatchers.Main) {
            val nativeAdConfig = createNativeAdConfig(
                NativeSplashFullScreenUtils.nativeFullScreenSplash, nativeFullScreenLayoutId()
            )


            // The activity is passed twice, and the same instance fills both parameters.
            val adHelper = NativeFactory.createNativeHelper(
                this@VslNativeSplashFullScrActivity,
                this@VslNativeSplashFullScrActivity,
                nativeAdConfig
            )
            adHelper.setNativeContentView(findViewById(R.id.nativeAdView))
            adHelper.setShimmerLayoutView(
                findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
            )
            // The request is tied to PRELOAD_KEY, so it reuses whatever was preloaded under
            // that key.
            adHelper.setEnablePreloadWithKey(
                true, NativeSplashFullScreenUtils.PRELOAD_KEY
            )
            // A default request is sent once the content view, shimmer and preload key are all
            // set.
            adHelper.requestAds(NativeAdParam.Request.create())
        }
    }

    private fun onSkipClick(view: View) {
        // The incoming extras are forwarded to the main screen. finish() then removes the splash
        // so that back does not return to it.
        VslTemplate4FirstOpenSDK.startMain(this, intent.extras)
        finish()
    }

    private fun createNativeAdConfig(
        adUnitId: AdUnitId,
        layoutId: Int
    ): NativeAdConfig {
        // Single IDs give a plain NativeAdConfig. Double and triple IDs both give a
        // NativeAdHighFloorConfig that is built only from the high-priority and low-priority IDs.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                NativeAdConfig(
                    adUnitId.adUnitId,
                    true,
                    true,
                    layoutId
                )
            }

            is AdUnitId.AdUnitIdDouble -> {
                NativeAdHighFloorConfig(
                    adUnitId.adUnitIdHighPriority,
                    adUnitId.adUnitIdLowPriority,
                    true,
                    true,
                    layoutId
                )
            }

            is AdUnitId.AdUnitIdTriple -> {
                NativeAdHighFloorConfig(
                    adUnitId.adUnitIdHighPriority,
                    adUnitId.adUnitIdLowPriority,
                    true,
                    true,
                    layoutId
                )
            }
        }
    }

    private fun nativeFullScreenLayoutId(): Int {
        // A Throwable is thrown when either the full-screen config or its layout id is null.
        return VslTemplate4FirstOpenSDK.configTemplate.splashConfig.nativeAdFullScreenConfig?.getLayoutId()
            ?: throw Throwable("Layout res id of native splash full screen is required !")
    }
}
