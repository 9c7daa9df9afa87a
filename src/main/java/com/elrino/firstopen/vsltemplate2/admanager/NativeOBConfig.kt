package com.elrino.firstopen.vsltemplate2.admanager

import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData

/**
 * The native ad slots of template 2's onboarding pages, from the caller's config: a page's ad is
 * its high-floor pair (the first of its ids, then the second), or its only id.
 */
object NativeOBConfig {
    const val PRELOAD_KEY_FULL_SCREEN = "vsl_t2_native_ob_full_screen"

    fun adUnitId(ids: List<String>): AdUnitId =
        if (ids.size > 1) AdUnitId.AdUnitIdDouble(ids[0], ids[1]) else AdUnitId.AdUnitIdSingle(ids[0])

    fun getNativeConfigOBContentByIndex(index: Int, nativeAdIds: List<String>, layoutId: Int): NativeConfig =
        NativeConfig(adUnitId(nativeAdIds), layoutId, null, true, "vsl_t2_native_ob$index", NativeOBUtils.isEnableNativeContentByIndex(index))

    /** The full-screen page's slot, or null when the onboarding has no full-screen page. */
    val nativeConfigOBFullScreenShowing: NativeConfig?
        get() = VslTemplate2FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding
            .firstOrNull { it is IOnboardingData.OnboardingAdFullScreen }?.nativeAdConfig?.let {
                NativeConfig(adUnitId(it.nativeAdIds), it.getLayoutId(), null, true, PRELOAD_KEY_FULL_SCREEN, NativeOBUtils.isEnableNativeFullScreen())
            }
}
