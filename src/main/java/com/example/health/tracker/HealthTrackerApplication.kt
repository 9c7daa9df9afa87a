/*
 * Sets up the process before any screen starts: the app's preference stores, Firebase, and the
 * first-open SDK with its screen config and the action that follows it. The config built by
 * firstOpenConfig is the one the splash, language and onboarding screens read through
 * VslTemplate4FirstOpenSDK.configTemplate.
 */
package com.example.health.tracker

import android.app.Application
import android.content.Intent
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.vsltemplate4.VslTemplate4Config
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingContent
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.example.health.tracker.ui.language.firstOpenLanguages
import com.example.health.tracker.ui.onboarding.SecondActivity
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.SharedPrefElrino
import com.google.firebase.FirebaseApp

/**
 * Open to subclassing; a subclass that overrides onCreate must call super to keep this setup.
 */
open class HealthTrackerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Every screen reads SharedPref, so it is opened before the first activity starts.
        SharedPref.initPref(this)
        SharedPrefElrino.initPref(this)
        // From the google_* settings in res/values, as the library's init provider would.
        FirebaseApp.initializeApp(this)
        // The first-open flow (splash, language, onboarding) starts the app and ends in SecondActivity.
        VslTemplate4FirstOpenSDK.init(this)
        // This runs in Application.onCreate, before any activity, so the onboarding's lazy config
        // and NativeOBConfig find a template already set.
        VslTemplate4FirstOpenSDK.setConfigTemplate(firstOpenConfig())
        // Any extras given are copied onto the Intent for SecondActivity; with null extras,
        // SecondActivity starts with none.
        VslTemplate4FirstOpenSDK.nextAction = { context, extras ->
            context.startActivity(Intent(context, SecondActivity::class.java).apply { extras?.let { putExtras(it) } })
        }
    }

    /** The app's first-open screens and ad units (Google's sample units). */
    private fun firstOpenConfig(): VslTemplate4Config {
        // One NativeAdConfig serves every slot. NativeOBConfig reads ids 0 and 1 as a page's
        // high-floor pair, so the list needs at least two, and four copies of one unit cover that.
        val native = NativeAdConfig(List(4) { "ca-app-pub-3940256099942544/2247696110" }, R.layout.native_layout_without_media_small)
        // Page order matters to the onboarding. Index 0 carries the four segment layouts that
        // obSegment 1 to 4 picks from. Index 2 is the full-screen ad page, with its own ad layout.
        // Index 3 is the page dropped when obEnableOB4Screen is off.
        return VslTemplate4Config(
            SplashConfig(
                R.layout.activity_splash,
                banner = AdUnitId.AdUnitIdSingle("ca-app-pub-3940256099942544/6300978111"),
                interstitialAd = AdUnitId.AdUnitIdSingle("ca-app-pub-3940256099942544/1033173712"),
            ),
            LanguageConfig(R.layout.activity_language, R.layout.item_language, native, native, firstOpenLanguages),
            OnboardingConfig(
                R.layout.activity_onboarding,
                listOf(
                    OnboardingContent(
                        R.layout.fragment_onboarding_1, native,
                        listOf(
                            R.layout.fragment_onboarding_1_segment_1, R.layout.fragment_onboarding_1_segment_2,
                            R.layout.fragment_onboarding_1_segment_3, R.layout.fragment_onboarding_1_segment_4,
                        )
                    ),
                    OnboardingContent(R.layout.fragment_onboarding_2, native),
                    OnboardingAdFullScreen(
                        R.layout.fragment_onboarding_ad_full_screen,
                        native.copy(layoutId = R.layout.full_screen_native_ad)
                    ),
                    OnboardingContent(R.layout.fragment_onboarding_4, native),
                )
            )
        )
    }
}
