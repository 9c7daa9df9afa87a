/*
 * Builds template 1's native configs for the language screens from the caller's language config
 * each time they are read. Unit ids go through NativeOBConfig.adUnitId: one id gives a single
 * unit, and two or more give the first two as a high-floor pair.
 */
package com.elrino.firstopen.vsltemplate1.admanager

import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.vsltemplate1.VslFirstOpenSDK
import com.elrino.firstopen.vsltemplate1.data.remoteconfig.vslRemoteFirstOpen

/** The native ad slots of template 1's language pair: LFO1 shows native 1, LFO2 native 2. */
object NativeLFOConfig {
    /**
     * This is a getter, so a replaced template config shows up on the next read.
     */
    private val language get() = VslFirstOpenSDK.configTemplate.languageConfig

    val nativeConfigShowing: NativeConfig
        get() = language.nativeAd1.let {
            NativeConfig(NativeOBConfig.adUnitId(it.nativeAdIds), it.getLayoutId(), null, false, "vsl_t1_native_lfo1", true)
        }

    val nativeConfigDupShowing: NativeConfig
        get() = language.nativeAd2.let {
            NativeConfig(NativeOBConfig.adUnitId(it.nativeAdIds), it.getLayoutId(), null, false, "vsl_t1_native_lfo2", true)
        }
}

object NativeLFOUtils {
    /**
     * Read from remote config on every access.
     */
    val isEnableNativeLFO2: Boolean get() = vslRemoteFirstOpen.lfoShowNativeLFO2
}
