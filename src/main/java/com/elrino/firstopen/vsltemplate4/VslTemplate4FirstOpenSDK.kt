/*
 * Singleton that adds the fourth template's behaviour to the shared core SDK. init runs the core
 * setup, installs the template preferences, starts remote config and resets the first-onboarding
 * native preload flag. saveSystemConfig stores settings in those preferences. startMain can log
 * the configured ad ids, turns off canShowOnboarding and then hands over to the core. The config
 * is cast on first use, so configTemplate must already be a VslTemplate4Config by then.
 */
package com.elrino.firstopen.vsltemplate4

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.ads.control.ads.AperoAd
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplatecore.VslFirstOpenSDKCore
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

object VslTemplate4FirstOpenSDK : VslFirstOpenSDKCore() {

    override val TAG: String get() = "VslTemplate4FirstOpenSDK"

    internal var isReady: Boolean = false

    /**
     * lazy keeps the first successful cast, so later changes to configTemplate are not seen. A
     * failed cast is retried on the next access.
     */
    private val configLazy = lazy { configTemplate as VslTemplate4Config }

    private fun getConfig(): VslTemplate4Config = configLazy.value

    override fun init(application: Application) {
        // Core setup runs first, before the template's preferences and remote config are set up.
        super.init(application)
        VslTemplate4PrefsManager.getInstance().install(application)
        vslTemplate4RemoteConfig.init(application)
        // Cleared on every init so the onboarding 1 native preload can run again.
        NativeOBUtils.setExecutedPreloadNativeOB1(false)
        Log.i(TAG, "Using version 4.3.1")
    }

    override fun saveSystemConfig(systemConfig: SystemConfig) {
        VslTemplate4PrefsManager.getInstance().systemConfig = systemConfig
    }

    override fun startMain(context: Context, bundle: Bundle?) {
        // The ad ids are logged only when the ad library's tester messages are on.
        if (AperoAd.getInstance().isShowMessageTester()) {
            logInfo("Banner splash: ${getConfig().splashConfig.banner}")
            logInfo("Inter splash: ${getConfig().splashConfig.interstitialAd}")
            logInfo("Native splash: ${getConfig().splashConfig.nativeAdConfig?.nativeAdIds}")
            logInfo("Native splash full screen: ${getConfig().splashConfig.nativeAdFullScreenConfig?.nativeAdIds}")
            logInfo("LFO1: ${getConfig().languageConfig.nativeAd1.nativeAdIds}")
            logInfo("LFO2: ${getConfig().languageConfig.nativeAd2.nativeAdIds}")
            // Indices 0 to 3 need at least four onboarding entries; a shorter list throws here,
            // but only in tester mode.
            logInfo("OB1: ${getConfig().onboardingConfig.listOnboarding[0].nativeAdConfig.nativeAdIds}")
            logInfo("OB2: ${getConfig().onboardingConfig.listOnboarding[1].nativeAdConfig.nativeAdIds}")
            logInfo("OB3: ${getConfig().onboardingConfig.listOnboarding[2].nativeAdConfig.nativeAdIds}")
            logInfo("OB4: ${getConfig().onboardingConfig.listOnboarding[3].nativeAdConfig.nativeAdIds}")
        }

        // Set before delegating, so whatever the core starts reads false.
        VslTemplate4PrefsManager.getInstance().canShowOnboarding = false
        super.startMain(context, bundle)
    }
}
