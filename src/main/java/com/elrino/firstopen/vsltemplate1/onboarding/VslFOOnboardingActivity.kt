/*
 * Hosts the onboarding ViewPager, with the layout and page list taken from the SDK onboarding
 * config. buildListFragment turns each config entry into a pager item. Content pages get a native
 * ad config and helper chosen by their index, while full-screen ad pages get neither. updateUI
 * checks the required view ids, runs the base setup and then attaches the dots indicator.
 * preloadAds loads ads for pages ahead of the current one when remote flags allow it. When the
 * flow ends, onboarding is switched off and the main screen starts with the incoming extras plus
 * the selected language code.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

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
import com.elrino.firstopen.vsltemplate1.VslFirstOpenSDK
import com.elrino.firstopen.vsltemplate1.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate1.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplate1.data.prefs.VslFOPrefsManager
import com.elrino.firstopen.vsltemplate1.data.remoteconfig.vslRemoteFirstOpen
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

class VslFOOnboardingActivity : FOCoreOnboardingActivity() {
    override fun getLayoutRes(): Int = getOnboardingConfig().layoutId

    override val viewPager: ViewPager get() = findViewById(R.id.viewPagerOnboarding)

    override fun getVslPrefsManager(): VslCorePrefsManager = VslFOPrefsManager.instance

    override fun updateUI(savedInstanceState: Bundle?) {
        // These checks run before super.updateUI, so a layout missing either id fails with this
        // message instead of a less clear error in the base setup.
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) { "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml" }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) { "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml" }
        super.updateUI(savedInstanceState)
        dotsIndicator.attachTo(viewPager)
    }

    /**
     * Each access looks the view up again; nothing is cached.
     */
    val dotsIndicator: DotsIndicator get() = findViewById(R.id.indicatorPageOnboarding)

    /**
     * The config is read once, on first use, and reused for the life of this activity.
     */
    private val configLazy = lazy {
        VslFirstOpenSDK.configTemplate.onboardingConfig
    }

    private fun getOnboardingConfig(): OnboardingConfig {
        return configLazy.value
    }

    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> {
        // The index is the entry's position in listOnboarding and picks both the ad ids and the
        // native layout; for example, the third entry uses index 2.
        return getOnboardingConfig().listOnboarding.mapIndexed { index, onboardingData ->
            when (onboardingData) {
                is OnboardingConfig.IOnboardingData.OnboardingContent -> {
                    val nativeConfig = NativeOBConfig.getNativeConfigOBContentByIndex(
                        index,
                        onboardingData.nativeAdConfig.nativeAdIds,
                        NativeOBUtils.getLayoutNativeAdIdByIndex(index)
                    )
                    OnboardingViewPagerItem(
                        VslFOOnboardingFragment.newInstance(onboardingData),
                        index,
                        nativeConfig,
                        createNativeAdHelperByConfig(nativeConfig)
                    )
                }
                is OnboardingConfig.IOnboardingData.OnboardingAdFullScreen -> {
                    OnboardingViewPagerItem(
                        VslFOOnboardingAdFullScreenFragment.newInstance(onboardingData),
                        index,
                        null,
                        null
                    )
                }
                else -> error("No type declare for ${onboardingData.javaClass.simpleName}")
            }
        }
    }

    override fun completedObFlow() {
        FirebaseAnalyticsUtils.logEventCompleteOBFlow()
        // The flag is saved as false before main starts, so onboarding is not offered again.
        getVslPrefsManager().canShowOnboarding = false
        // The incoming extras are reused so they reach the main screen; if there are none, an
        // empty bundle is used instead.
        val bundle: Bundle = intent.extras ?: bundleOf()
        //put language to startMain
        bundle.putString(
            VslFirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE,
            getVslPrefsManager().selectedLanguageCode
        )
        VslFirstOpenSDK.startMain(this, bundle)
    }

    /**
     * Only positions 0 and 1 preload anything. On page 0 it loads the content native for index 1
     * and the full-screen floor ad, each behind its remote flag. On page 1 it loads full-screen ad
     * 2 and the content native for index 3.
     */
    fun preloadAds(currentIndex: Int) {
        when (currentIndex) {
            0 -> {
                if (vslRemoteFirstOpen.obShowNativeOb2) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 1)
                }
                if (vslRemoteFirstOpen.obShowNativeHighOBFullScr1) {
                    NativeOBUtils.preloadNativeFullScr2Floor1(this)
                }
            }
            1 -> {
                if (NativeOBUtils.isEnableNativeFullScreen()) {
                    //Tải trước Native Fullscreen Ad 2
                    lifecycleScope.launch {
                        NativeOBUtils.preloadNativeFullScrAtOB2(this@VslFOOnboardingActivity)
                    }
                }
                if (vslRemoteFirstOpen.obShowNativeOb4) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 3)
                }
            }
        }
    }
}
