/*
 * Handles template 2's onboarding ad gating and preloading. Each content page's switch is its
 * remote flag by position. Each preload builds a NativeConfig through NativeOBConfig and requests
 * it with the host activity's helper. Content slots are keyed per index, for example
 * vsl_t2_native_ob1 for the second page; the full-screen slot uses PRELOAD_KEY_FULL_SCREEN and
 * comes from the first OnboardingAdFullScreen page.
 */
package com.elrino.firstopen.vsltemplate2.admanager

import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.data.remoteconfig.vslTemplate2RemoteConfig

/** Which of template 2's onboarding ads show, and their loading ahead (kept under their preload keys). */
object NativeOBUtils {
    private val pages get() = VslTemplate2FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding

    fun getLayoutNativeAdIdByIndex(index: Int): Int = pages[index].nativeAdConfig.getLayoutId()

    /** OB1, OB2 and OB4 follow remote config; other content pages always ask. */
    fun isEnableNativeContentByIndex(index: Int): Boolean = when (index) {
        0 -> vslTemplate2RemoteConfig.obShowNativeOb1
        1 -> vslTemplate2RemoteConfig.obShowNativeOb2
        3 -> vslTemplate2RemoteConfig.obShowNativeOb4
        else -> true
    }

    fun isEnableNativeFullScreen(): Boolean = vslTemplate2RemoteConfig.obShowNativeFullScr

    fun isNativeFullScreenPreloadAvailable(): Boolean = NativeAdHelper.isPreloaded(NativeOBConfig.PRELOAD_KEY_FULL_SCREEN)

    fun preloadNativeContentByIndex(activity: FOCoreOnboardingActivity, index: Int) {
        // An index past the list ends here without a request, before pages[index] could throw.
        val ids = pages.getOrNull(index)?.nativeAdConfig?.nativeAdIds ?: return
        preload(activity, NativeOBConfig.getNativeConfigOBContentByIndex(index, ids, getLayoutNativeAdIdByIndex(index)))
    }

    fun preloadNativeFullScr2Floor1(activity: FOCoreOnboardingActivity) {
        // Nothing is requested when no full-screen page exists.
        NativeOBConfig.nativeConfigOBFullScreenShowing?.let { preload(activity, it) }
    }

    fun preloadNativeFullScrAtOB2(activity: FOCoreOnboardingActivity) {
        // Skips the request when the full-screen key already has a preloaded ad.
        if (!isNativeFullScreenPreloadAvailable()) preloadNativeFullScr2Floor1(activity)
    }

    private fun preload(activity: FOCoreOnboardingActivity, config: NativeConfig) {
        activity.createNativeAdHelperByConfig(config).requestAds(NativeAdParam.Request.create())
    }
}
