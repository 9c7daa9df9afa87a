/*
 * Shows template 4's onboarding pager from the config set on VslTemplate4FirstOpenSDK, with a dots
 * indicator tied to the same ViewPager. buildListFragment turns each page of listOnboarding into a
 * pager item. A content page gets a VslTemplate4Onboarding4Fragment, a native config and the
 * helper built from that config. The full-screen page gets a VslTemplate4Onboarding3BaseFragment
 * with neither. When the flow ends, completedObFlow logs it, turns the onboarding flag off and
 * passes the launch extras, with the stored language code added, to startMain.
 */
package com.elrino.firstopen.vsltemplate4.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.R
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.ob3.VslTemplate4Onboarding3BaseFragment
import com.elrino.firstopen.vsltemplate4.onboarding.ob4.VslTemplate4Onboarding4Fragment
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Template 4's onboarding: the caller's pages in order (content pages, OB3 for a full-screen native
 * ad, OB4 while remote config shows it), then the caller's next action.
 */
class VslTemplate4OnboardingActivity : FOCoreOnboardingActivity() {
    /**
     * Read on first use, so setConfigTemplate must have run before this activity touches it; the
     * app's Application.onCreate does that.
     */
    private val config by lazy { VslTemplate4FirstOpenSDK.configTemplate.onboardingConfig }

    override fun getLayoutRes(): Int = config.layoutId

    override fun getVslPrefsManager(): VslCorePrefsManager = VslTemplate4PrefsManager.getInstance()

    /**
     * Looked up by id on each read rather than kept in a field.
     */
    override val viewPager: ViewPager
        get() = findViewById(R.id.viewPagerOnboarding)

    fun getDotsIndicator(): DotsIndicator = findViewById(R.id.indicatorPageOnboarding)

    override fun updateUI(savedInstanceState: Bundle?) {
        super.updateUI(savedInstanceState)
        getDotsIndicator().attachTo(viewPager)
    }

    /**
     * Page 3 is OB4, left out while remote config hides it; OB1 shows the layout of the user's
     * segment when remote config names one.
     */
    override fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>> =
        config.listOnboarding
            .filterIndexed { index, _ -> index != 3 || vslTemplate4RemoteConfig.obEnableOB4Screen }
            .mapIndexed { index, data ->
                when (data) {
                    is IOnboardingData.OnboardingContent -> {
                        // obSegment counts from 1, so 1 picks layoutSegments[0] and 4 picks [3]. A
                        // value of 0, a negative value, one past the list or a page with no
                        // segments gives null, and the page keeps its own layout.
                        val segment = data.layoutSegments.getOrNull(vslTemplate4RemoteConfig.obSegment.toInt() - 1)
                        // Only page 0 takes the segment layout.
                        val page = if (index == 0 && segment != null) data.copy(layoutId = segment) else data
                        // index is the position after the filter, and it names the preload key
                        // vsl_t4_native_ob<index>. With the app's four pages and OB4 shown, the
                        // content pages get 0, 1 and 3.
                        val nativeConfig = NativeOBConfig.getNativeConfigOBContentByIndex(index, data.nativeAdConfig)
                        OnboardingViewPagerItem(
                            VslTemplate4Onboarding4Fragment.newInstance(page),
                            index,
                            nativeConfig,
                            createNativeAdHelperByConfig(nativeConfig)
                        )
                    }

                    is IOnboardingData.OnboardingAdFullScreen -> OnboardingViewPagerItem(
                        VslTemplate4Onboarding3BaseFragment.newInstance(data), index, null, null
                    )
                }
            }

    override fun completedObFlow() {
        FirebaseAnalyticsUtils.logEventCompleteOBFlow()
        // The flag is turned off before startMain, so it is already off when the next screen
        // opens.
        getVslPrefsManager().canShowOnboarding = false
        // The launch extras carry on to the next action with the language code added; with no
        // extras, an empty bundle is used.
        val bundle = intent.extras ?: bundleOf()
        bundle.putString(
            VslTemplate4FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE,
            getVslPrefsManager().selectedLanguageCode
        )
        VslTemplate4FirstOpenSDK.startMain(this, bundle)
    }
}
