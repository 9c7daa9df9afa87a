/*
 * Checks that building a template 4 configuration throws IllegalArgumentException whenever one
 * part of the set-up is short, starting from a baseline that must build. The config helper
 * assembles splash, language and onboarding parts with defaults for a complete set-up. Each named
 * argument lets a single call weaken exactly one part while the others stay complete.
 */
package com.example.health.tracker.firstopen

import com.elrino.firstopen.vsltemplate4.VslTemplate4Config
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingContent
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import org.junit.Assert.assertThrows
import org.junit.Test

/** Template 4 refuses a set-up that its screens can't run. */
class FirstOpenConfigTest {
    /**
     * Four ad units is the count the baseline uses everywhere; three is the short variant, passed
     * only where a refusal is expected.
     */
    private val four = NativeAdConfig(List(4) { "unit" }, 1)
    private val three = NativeAdConfig(List(3) { "unit" }, 1)

    private fun config(lfo: NativeAdConfig = four, segments: Int = 4, fullScreen: Boolean = true) = VslTemplate4Config(
        SplashConfig(1),
        LanguageConfig(1, 2, lfo, four, emptyList()),
        OnboardingConfig(
            1,
            listOfNotNull(
                OnboardingContent(1, four, List(segments) { it }),
                OnboardingAdFullScreen(1, four).takeIf { fullScreen },
            )
        )
    )

    @Test
    fun incompleteSetUpIsRefused() {
        // The baseline has to build without throwing, or the three refusals below would prove
        // nothing about the part each one changes.
        config()
        assertThrows(IllegalArgumentException::class.java) { config(lfo = three) }
        assertThrows(IllegalArgumentException::class.java) { config(segments = 3) }
        assertThrows(IllegalArgumentException::class.java) { config(fullScreen = false) }
    }
}
