package com.elrino.firstopen.core.config

import com.elrino.firstopen.core.ads.AdUnitId

/**
 * What a splash screen shows: its banner, its one full-screen ad, and whether the full-screen ad
 * loads while remote config is fetched.
 */
object SplashConfiguration {
    sealed interface SplashAdBannerType {
        object NoAd : SplashAdBannerType
        data class Banner(val adUnitId: AdUnitId) : SplashAdBannerType
    }

    sealed interface SplashAdFullScreenType {
        object NoAd : SplashAdFullScreenType
        data class InterstitialAd(val adUnitId: AdUnitId) : SplashAdFullScreenType
        data class AppOpenAd(val adUnitId: AdUnitId) : SplashAdFullScreenType
        data class NativeAd(val adUnitId: AdUnitId) : SplashAdFullScreenType
    }

    enum class SplashLoadAdType {
        ALTERNATE, SAME_TIME
    }
}
