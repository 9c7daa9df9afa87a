/*
 * Entry point for template 1, built on VslFirstOpenSDKCore. init runs the core set-up first, then
 * installs the template's own prefs store under its name, then starts its remote config.
 * saveSystemConfig keeps the system config in those template prefs. VslFOConfig is the config a
 * caller passes in, with a default system config.
 */
package com.elrino.firstopen.vsltemplate1

import android.app.Application
import com.elrino.firstopen.vsltemplate1.data.prefs.VslFOPrefsManager
import com.elrino.firstopen.vsltemplate1.data.remoteconfig.vslRemoteFirstOpen
import com.elrino.firstopen.vsltemplatecore.VslCoreTemplateConfig
import com.elrino.firstopen.vsltemplatecore.VslFirstOpenSDKCore
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

/** Template 1's set-up: its language pair (LFO1, LFO2) and onboarding, then the caller's next action. */
object VslFirstOpenSDK : VslFirstOpenSDKCore() {
    override val TAG: String get() = "VslFirstOpenSDK"

    /**
     * The order is the core set-up, then the prefs install, then the remote config init.
     */
    override fun init(application: Application) {
        super.init(application)
        VslFOPrefsManager.instance.install(application, VslFOPrefsManager.PREFS_NAME)
        vslRemoteFirstOpen.init()
    }

    override fun saveSystemConfig(systemConfig: SystemConfig) {
        // The system config is written to the template's prefs store, not to storage kept by the
        // core.
        VslFOPrefsManager.instance.systemConfig = systemConfig
    }
}

/** What a caller of template 1 sets up. */
data class VslFOConfig(
    override val splashConfig: SplashConfig,
    override val languageConfig: LanguageConfig,
    override val onboardingConfig: OnboardingConfig,
    override val systemConfig: SystemConfig = SystemConfig(true, false, true),
) : VslCoreTemplateConfig(splashConfig, languageConfig, onboardingConfig, systemConfig)
