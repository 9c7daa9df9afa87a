package com.elrino.firstopen.vsltemplate4.admanager.nativead.ob

import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData

/**
 * The native ad slots of template 4's onboarding pages, from the caller's config. A page's ad is
 * its high-floor pair: the first of its ids, then the second.
 */
object NativeOBConfig {
    const val PRELOAD_KEY_OB3 = "vsl_t4_native_ob3"

    fun getNativeConfigOBContentByIndex(index: Int, nativeAdConfig: NativeAdConfig): NativeConfig =
        NativeConfig(highFloor(nativeAdConfig), nativeAdConfig.getLayoutId(), null, false, "vsl_t4_native_ob$index", true)

    /** OB3's slot, shown only while remote config enables it. */
    fun getNativeConfigOB3Showing(): NativeConfig {
        val ob3 = VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig.listOnboarding
            .first { it is IOnboardingData.OnboardingAdFullScreen }.nativeAdConfig
        return NativeConfig(
            highFloor(ob3), ob3.getLayoutId(), null, true, PRELOAD_KEY_OB3, NativeOBUtils.isEnableNativeOB3()
        )
    }

    private fun highFloor(config: NativeAdConfig) =
        AdUnitId.AdUnitIdDouble(config.nativeAdIds[0], config.nativeAdIds[1])
}
