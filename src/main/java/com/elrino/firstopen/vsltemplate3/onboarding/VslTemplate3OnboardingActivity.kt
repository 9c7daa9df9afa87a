/*
 * Shows the onboarding pages in a ViewPager and supplies the layout, pager, prefs manager and page
 * list that the base onboarding activity asks for. Each entry in the configured list becomes a
 * page: a content page with a native ad config and ad helper, or a full-screen ad page with
 * neither. preloadAds loads ads for pages ahead of the current one when remote config flags allow
 * it. completedObFlow marks onboarding as done and starts the main screen with the selected
 * language code.
 */
package com.elrino.firstopen.vsltemplate3.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate3.VslTemplate3FirstOpenSDK
import com.elrino.firstopen.vsltemplate3.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate3.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplate3.data.prefs.VslTemplate3PrefsManager
import com.elrino.firstopen.vsltemplate3.data.remoteconfig.vslTemplate3RemoteConfig
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

class VslTemplate3OnboardingActivity : FOCoreOnboardingActivity() {
    /**
     * The onboarding config is read from the SDK template on first use, not when the activity is
     * constructed.
     */
    private val configLazy = lazy { VslTemplate3FirstOpenSDK.configTemplate.onboardingConfig }
    private val config: OnboardingConfig by configLazy

    val dotsIndicator: DotsIndicator
        get() = findViewById(R.id.indicatorPageOnboarding)

    override fun getLayoutRes(): Int =
        config.layoutId

    override val viewPager: ViewPager
        get() = findViewById(R.id.viewPagerOnboarding)

    override fun getVslPrefsManager(): VslCorePrefsManager =
        VslTemplate3PrefsManager.instance

    /**
     * Each page keeps the position of its data in listOnboarding. Any data subtype other than
     * content or full-screen ad throws IllegalStateException.
     */
    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> = config.listOnboarding.mapIndexed { index, onboardingData ->
        when (onboardingData) {
            is IOnboardingData.OnboardingContent -> {
                // The first page always uses nativeConfigOB1Showing. Later pages build a config
                // from their index, their own ad ids and the layout chosen for that index; for
                // example, index 2 calls getNativeConfigOBContentByIndex(2, ids, layout for 2).
                val nativeConfig: NativeConfig =
                    if (index == 0) NativeOBConfig.nativeConfigOB1Showing else NativeOBConfig.getNativeConfigOBContentByIndex(
                        index,
                        onboardingData.nativeAdConfig.nativeAdIds,
                        NativeOBUtils.getLayoutNativeAdIdByIndex(index)
                    )

                OnboardingViewPagerItem(
                    VslTemplate3OnboardingFragment.newInstance(onboardingData),
                    index,
                    nativeConfig,
                    createNativeAdHelperByConfig(nativeConfig)
                )
            }

            is IOnboardingData.OnboardingAdFullScreen -> OnboardingViewPagerItem(
                VslTemplate3OnboardingAdFullScreenFragment.newInstance(onboardingData),
                index,
                null,
                null
            )

            else -> throw IllegalStateException("No type declare for ${onboardingData::class.java.simpleName}")
        }
    }

    override fun completedObFlow() {
        FirebaseAnalyticsUtils.logEventCompleteOBFlow()
        // Clearing this flag records that onboarding has finished.
        getVslPrefsManager().canShowOnboarding = false
        // The launching intent's extras, or an empty bundle, are reused so incoming arguments
        // reach the main screen together with the language code.
        val bundle = intent.extras ?: bundleOf()
        bundle.putString(VslTemplate3FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE, getVslPrefsManager().selectedLanguageCode)
        VslTemplate3FirstOpenSDK.startMain(this, bundle)
    }

    fun preloadAds(currentIndex: Int) {
        // From index 0 it loads the content ad for index 1 and the high floor-1 full-screen ad.
        // From index 1 it loads the OB2 full-screen ad and the content ad for index 3. Other
        // indexes load nothing.
        when (currentIndex) {
            0 -> {
                if (vslTemplate3RemoteConfig.obShowNativeOb2) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 1)
                }
                if (vslTemplate3RemoteConfig.obShowNativeHighOBFullScr1) {
                    NativeOBUtils.preloadNativeFullScr2Floor1(this)
                }

            }

            1 -> {
                if (NativeOBUtils.isEnableNativeFullScreen()) {
                    // lifecycleScope cancels this load if the activity is destroyed.
                    lifecycleScope.launch {
                        NativeOBUtils.preloadNativeFullScrAtOB2(this@VslTemplate3OnboardingActivity)
                    }
                }

                if (vslTemplate3RemoteConfig.obShowNativeOb4) {
                    NativeOBUtils.preloadNativeContentByIndex(this, 3)
                }
            }
        }
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // These checks run before the base setup, so a layout without these ids fails with a clear
        // message rather than in the view getters.
        requireNotNull(findViewById<View?>(R.id.viewPagerOnboarding)) { "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml" }
        requireNotNull(findViewById<View?>(R.id.indicatorPageOnboarding)) { "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml" }
        super.updateUI(savedInstanceState)
        dotsIndicator.attachTo(viewPager)
    }
}
