/*
 * Builds the fourth template's config and checks its ad and layout counts as soon as it is
 * constructed. Each language native slot needs exactly 4 ad ids. The first onboarding content page
 * needs 4 ad ids and 4 layout segments. A fullscreen onboarding entry must exist and hold 4 ad
 * ids. A failed check throws IllegalArgumentException with the quoted message.
 */
package com.elrino.firstopen.vsltemplate4

import com.elrino.firstopen.vsltemplatecore.VslCoreTemplateConfig
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig

data class VslTemplate4Config(
    override val splashConfig: SplashConfig,
    override val languageConfig: LanguageConfig,
    override val onboardingConfig: OnboardingConfig,
    override val systemConfig: SystemConfig,
) : VslCoreTemplateConfig(
    splashConfig = splashConfig,
    languageConfig = languageConfig,
    onboardingConfig = onboardingConfig,
    systemConfig = systemConfig,
) {

    /**
     * Fills the system config with fixed defaults; the checks still run through the primary
     * constructor.
     */
    constructor(
        splashConfig: SplashConfig,
        languageConfig: LanguageConfig,
        onboardingConfig: OnboardingConfig,
    ) : this(splashConfig, languageConfig, onboardingConfig, SystemConfig(true, false, true))

    init {
        require(languageConfig.nativeAd1.nativeAdIds.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 1"
        }

        require(languageConfig.nativeAd2.nativeAdIds.size == 4) {
            "[LanguageConfig] Please ensure to provide a total of 4 ad units for native 2"
        }

        // first throws NoSuchElementException when no content page exists, so that case fails
        // without a bracketed message. Only the first content page is checked.
        onboardingConfig.listOnboarding.first {
            it is IOnboardingData.OnboardingContent
        }.let {
            (it as IOnboardingData.OnboardingContent).let { ob1 ->
                require(ob1.nativeAdConfig.nativeAdIds.size == 4) {
                    "[OnboardingConfig] Please ensure to provide a total of 4 ad units for Onboarding 1"
                }
                // For example, 3 layout segments would throw here even if the ad ids pass.
                require(ob1.layoutSegments.size == 4) {
                    "[OnboardingConfig] Please ensure to provide a total of 4 layouts for layoutSegments param at Onboarding 1"
                }

                // firstOrNull lets a missing fullscreen entry reach the require with its message.
                // After the require, ob3 is smart-cast to non-null.
                onboardingConfig.listOnboarding.firstOrNull {
                    it is IOnboardingData.OnboardingAdFullScreen
                }.let { ob3 ->

                    require(ob3 != null) {
                        "[OnboardingConfig] Missing FullScreen Onboarding"
                    }

                    require(ob3.nativeAdConfig.nativeAdIds.size == 4) {
                        "[OnboardingConfig] Please ensure to provide a total of 4 ad units for fullscreen"
                    }
                }
            }
        }
    }
}
