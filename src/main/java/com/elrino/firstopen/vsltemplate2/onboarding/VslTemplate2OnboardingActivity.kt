/*
 * Builds and runs this template's onboarding pager. Each entry of the configured onboarding list
 * becomes a pager item: content pages get a native ad config and helper chosen by their index, and
 * full-screen ad pages get neither. updateUI checks that the configured layout has both required
 * views, runs the base setup, then binds the dots indicator to the pager. preloadAds loads ads for
 * later pages based on the current page and remote flags. completedObFlow logs completion, turns
 * onboarding off in prefs and opens the main screen with the selected language code.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate2.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplate2.data.prefs.VslTemplate2PrefsManager
import com.elrino.firstopen.vsltemplate2.data.remoteconfig.vslTemplate2RemoteConfig
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

class VslTemplate2OnboardingActivity : FOCoreOnboardingActivity() {

    /**
     * The config is read once, on first access, so changes made to the SDK's template config after
     * that are not seen here.
     */
    private val configLazy = lazy { VslTemplate2FirstOpenSDK.configTemplate.onboardingConfig }
    private val config: OnboardingConfig
        get() = configLazy.value

    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> {
        // The list index is both the page index and the key for ad ids and the native layout, so
        // reordering the list changes which ads a page gets.
        return config.listOnboarding.mapIndexed { index, data ->
            when (data) {
                is OnboardingConfig.IOnboardingData.OnboardingContent -> {
                    val nativeAdConfig = NativeOBConfig.getNativeConfigOBContentByIndex(
                        index, data.nativeAdConfig.nativeAdIds, NativeOBUtils.getLayoutNativeAdIdByIndex(index)
                    )
                    OnboardingViewPagerItem(
                        VslTemplate2OnboardingFragment.newInstance(data),
                        index,
                        nativeAdConfig,
                        createNativeAdHelperByConfig(nativeAdConfig)
                    )
                }

                is OnboardingConfig.IOnboardingData.OnboardingAdFullScreen -> OnboardingViewPagerItem(
                    VslTemplate2OnboardingAdFullScreenFragment.newInstance(data),
                    index,
                    null,
                    null
                )

                else -> throw IllegalStateException("No type declare for ${data::class.java.simpleName}")
            }
        }
    }

    /**
     * This looks the view up on every access and does not cache it.
     */
    override val viewPager: ViewPager
        get() = findViewById(R.id.viewPagerOnboarding)

    val dotsIndicator: DotsIndicator get() {
        return findViewById(R.id.indicatorPageOnboarding)
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // Both checks run before super.updateUI, so a layout missing either id fails with this
        // message (IllegalArgumentException) instead of failing later on a null view.
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.updateUI(savedInstanceState)
        dotsIndicator.attachTo(viewPager)
    }

    override fun getLayoutRes(): Int =
        config.layoutId

    /**
     * Only pages 0 and 1 trigger preloads; other indices do nothing. Page 0 preloads the content
     * ad for index 1, and page 1 preloads the one for index 3.
     */
    fun preloadAds(currentIndex: Int) {
        when (currentIndex) {
            0 -> {
                if (vslTemplate2RemoteConfig.obShowNativeOb2) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 1)
                }
                if (vslTemplate2RemoteConfig.obShowNativeHighOBFullScr1) {
                    NativeOBUtils.preloadNativeFullScr2Floor1(this)
                }
            }

            1 -> {
                if (NativeOBUtils.isEnableNativeFullScreen()) {
                    // The coroutine runs in lifecycleScope, so it is cancelled when the activity
                    // is destroyed.
                    lifecycleScope.launch {
                        NativeOBUtils.preloadNativeFullScrAtOB2(this@VslTemplate2OnboardingActivity)
                    }
                }
                if (vslTemplate2RemoteConfig.obShowNativeOb4) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 3)
                }
            }
        }
    }

    override fun getVslPrefsManager(): VslCorePrefsManager = VslTemplate2PrefsManager.getInstance()

    override fun completedObFlow() {
        FirebaseAnalyticsUtils.logEventCompleteOBFlow()
        // This flag is cleared before the main screen starts, so onboarding is marked as done.
        getVslPrefsManager().canShowOnboarding = false
        VslTemplate2FirstOpenSDK.startMain(
            this,
            (intent.extras ?: bundleOf()).apply {
                putString(
                    VslTemplate2FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE,
                    getVslPrefsManager().selectedLanguageCode
                )
            }
        )
    }
}
