package com.elrino.firstopen.vsltemplate4.admanager.nativead.ob

import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig

/**
 * The state of template 4's onboarding native ads.
 */
object NativeOBUtils {
    /** Whether OB1's native ad was preloaded in this run; init clears it. */
    private var executedPreloadNativeOB1 = false

    fun setExecutedPreloadNativeOB1(executed: Boolean) {
        executedPreloadNativeOB1 = executed
    }

    fun isEnableNativeOB3(): Boolean = vslTemplate4RemoteConfig.obShowNativeOb3

    /** Whether an OB3 ad was loaded ahead and waits under OB3's preload key. */
    fun isNativeOB3PreloadAvailable(): Boolean = NativeAdHelper.isPreloaded(NativeOBConfig.PRELOAD_KEY_OB3)
}
