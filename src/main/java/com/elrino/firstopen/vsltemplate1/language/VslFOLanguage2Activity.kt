package com.elrino.firstopen.vsltemplate1.language

import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate1.admanager.NativeLFOConfig
import com.elrino.firstopen.vsltemplate1.admanager.NativeLFOUtils

/**
 * Implementation cụ thể cho điều khiển màn hình Language của luồng 2.
 *
 * Hiển thị quảng cáo Native khi được bật.
 */
class VslFOLanguage2Activity : VslFOLanguageActivity() {

    /**
     * Returns null when native LFO2 is disabled, so this screen gets no native ad configuration.
     */
    override val nativeAdConfiguration: NativeConfig? get() {
        return if (NativeLFOUtils.isEnableNativeLFO2) NativeLFOConfig.nativeConfigDupShowing else null
    }

    /**
     * Logs completion of this step and of the whole LFO flow.
     */
    override fun onButtonLanguageNextListener() {
        FirebaseAnalyticsUtils.logEventCompleteLFO2()
        FirebaseAnalyticsUtils.logEventCompleteLFOFlow()
    }
}
