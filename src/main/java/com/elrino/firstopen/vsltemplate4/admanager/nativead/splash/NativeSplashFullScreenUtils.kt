package com.elrino.firstopen.vsltemplate4.admanager.nativead.splash

import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.params.AdNativeState
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import kotlinx.coroutines.flow.first

/**
 * The splash's full-screen native ad: loaded on the splash and kept under [PRELOAD_KEY] for
 * VslNativeSplashFullScrActivity, which shows it.
 */
object NativeSplashFullScreenUtils {
    const val PRELOAD_KEY = "vsl_t4_native_splash_full_screen"

    /** The units of the last load, which the full-screen activity asks again. */
    lateinit var nativeFullScreenSplash: AdUnitId
        private set

    /** The loaded ad, or null when the load fails. */
    suspend fun loadNativeAdFullScreen(activity: AppCompatActivity, adUnitId: AdUnitId): ApNativeAd? {
        nativeFullScreenSplash = adUnitId
        val layoutId = VslTemplate4FirstOpenSDK.configTemplate.splashConfig.nativeAdFullScreenConfig!!.getLayoutId()
        val helper = NativeFactory.createNativeHelper(
            activity, activity, NativeFactory.createNativeConfig(adUnitId, true, false, layoutId)
        )
        helper.setEnablePreloadWithKey(true, PRELOAD_KEY)
        helper.requestAds(NativeAdParam.Request.create())
        val state = helper.adNativeState.first { it is AdNativeState.Loaded || it == AdNativeState.Fail }
        return (state as? AdNativeState.Loaded)?.adNative
    }
}
