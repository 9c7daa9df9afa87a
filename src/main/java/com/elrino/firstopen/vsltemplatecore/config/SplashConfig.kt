package com.elrino.firstopen.vsltemplatecore.config

import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.ads.AdUnitId

/**
 * The splash screen: its layout, banner, interstitial and native ads, and the layout of the
 * full-screen native splash.
 */
data class SplashConfig(
    @LayoutRes val layoutId: Int,
    val banner: AdUnitId? = null,
    val interstitialAd: AdUnitId? = null,
    val nativeAdConfig: NativeAdConfig? = null,
    val nativeAdFullScreenConfig: NativeAdConfig? = null,
    @LayoutRes val layoutNativeFullScreen: Int? = null,
)
