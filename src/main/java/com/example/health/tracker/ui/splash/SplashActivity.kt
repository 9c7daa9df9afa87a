package com.example.health.tracker.ui.splash

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdBannerType
import com.elrino.firstopen.core.config.SplashConfiguration.SplashAdFullScreenType
import com.elrino.firstopen.core.splash.FOCoreSplashActivity
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.example.health.tracker.R
import com.example.health.tracker.databinding.ActivitySplashBinding
import com.example.health.tracker.ui.language.LanguageActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The launcher: the first-open splash with the banner and interstitial of the app's config, then
 * the next first-open step.
 */
class SplashActivity : FOCoreSplashActivity() {
    private val binding by lazy { ActivitySplashBinding.bind(findViewById(R.id.main)) }
    private val config get() = VslTemplate4FirstOpenSDK.configTemplate.splashConfig

    override fun getLayoutRes(): Int = config.layoutId

    override fun getVslPrefsManager(): VslCorePrefsManager = VslTemplate4PrefsManager.getInstance()

    /** Template 4 reads the activated values itself (vslTemplate4RemoteConfig). */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
    }

    override fun getSplashFullScreenType(): SplashAdFullScreenType =
        config.interstitialAd?.let { SplashAdFullScreenType.InterstitialAd(it) } ?: SplashAdFullScreenType.NoAd

    override fun getSplashBannerType(): SplashAdBannerType =
        config.banner?.let { SplashAdBannerType.Banner(it) } ?: SplashAdBannerType.NoAd

    override val bannerAdView: FrameLayout
        get() = binding.bannerAdView

    override fun onAdFullScreenFailedToLoad() = openNextFirstOpenStep()

    override fun onAdFullScreenNextAction() = openNextFirstOpenStep()
}

/**
 * Opens the first step that the library's preferences still ask for (language, then onboarding),
 * or the app through the first-open library's next action.
 */
fun Activity.openNextFirstOpenStep() {
    val prefs = VslTemplate4PrefsManager.getInstance()
    when {
        prefs.canShowLFO -> startActivity(Intent(this, LanguageActivity::class.java))
        prefs.canShowOnboarding -> startActivity(Intent(this, VslTemplate4OnboardingActivity::class.java))
        else -> VslTemplate4FirstOpenSDK.startMain(this, intent.extras)
    }
    finish()
}
