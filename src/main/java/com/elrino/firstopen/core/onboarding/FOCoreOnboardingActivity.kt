/*
 * Runs an onboarding ViewPager whose pages are fragments that talk back to this activity through
 * FOOnboardingHost.Parent. updateUI asks the subclass for the page list and attaches the lazy
 * pager adapter. That must happen before any child calls getIndexOfChildren, getNextChildren,
 * getChildrenNativeAd or cancelAdNextScreen, since they all read pagerAdapter. Children call
 * nextPage to move forward, and the last page ends the flow through completedObFlow and then
 * finish. Each page item carries its own native ad helper, and createNativeAdHelperByConfig builds
 * these helpers from a NativeConfig with preload-on-resume turned off.
 */
package com.elrino.firstopen.core.onboarding

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.core.onboarding.component.OnboardingLazyPagerAdapter
import com.elrino.firstopen.core.onboarding.component.OnboardingViewPagerItem

/**
 * Base Activity for managing Onboarding flow with ViewPager.
 * Handles ad preloading, pagination, and communication with child fragments.
 */
abstract class FOCoreOnboardingActivity :
    CoreFirstOpenActivity(),
    FOOnboardingHost.Parent {

    abstract val viewPager: ViewPager

    protected lateinit var pagerAdapter: OnboardingLazyPagerAdapter<OnboardingFragmentLazyPager>
        private set

    /**
     * Returns list of onboarding pages
     */
    abstract fun buildListFragment(): List<OnboardingViewPagerItem<OnboardingFragmentLazyPager>>

    /**
     * Callback when onboarding is finished (last page next clicked)
     */
    abstract fun completedObFlow()

    override fun getIndexOfChildren(children: FOOnboardingHost.Children): Int {
        // The child must be one of the adapter's pages, because the !! throws when no item
        // matches.
        return pagerAdapter.indexOf { item -> item == children }!!
    }

    override fun getNextChildren(children: FOOnboardingHost.Children): FOOnboardingHost.Children? {
        // getOrNull gives null past the end: with 3 pages, a child at index 2 asks for index 3 and
        // gets null. A next fragment that is not a Children also gives null.
        return (
            pagerAdapter.pages
                .getOrNull(index = getIndexOfChildren(children) + 1)
                ?.fragment as? FOOnboardingHost.Children
            )
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        // Setup adapter with the onboarding pages
        val pages = buildListFragment()
        pagerAdapter = OnboardingLazyPagerAdapter(supportFragmentManager, pages, this)
        pagerAdapter.attachWithViewPager(viewPager)
    }

    override fun cancelAdNextScreen() {
        // Finds the first Onboarding page after the current one and cancels its ad. first throws
        // NoSuchElementException when no such page follows.
        val curPos = viewPager.currentItem
        pagerAdapter.pages
            .mapIndexed { index, item -> index to item.fragment }
            .first { (index, fragment) ->
                (fragment is FOOnboardingHost.Children.Onboarding && index > curPos)
            }.second
            .let { (it as? FOOnboardingHost.Children.Onboarding)?.cancelAd() }
    }

    override fun nextPage() {
        val currentPosition = viewPager.currentItem
        // With 4 pages lastIndex is 3, so nextPage at position 3 completes the flow instead of
        // moving the pager.
        if (pagerAdapter.pages.lastIndex == currentPosition) {
            completedObFlow()
            finish()
        } else {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    override fun getChildrenNativeAd(children: FOOnboardingHost.Children): NativeAdHelper? {
        return pagerAdapter.pages[getIndexOfChildren(children)].nativeAdHelper
    }

    /**
     * Helper to create NativeAdHelper from config
     */
    fun createNativeAdHelperByConfig(config: NativeConfig): NativeAdHelper {
        val option = NativeFactory.createNativeConfig(
            config.adUnitId,
            config.canShowAd,
            true,
            config.layoutId
        )
        return NativeFactory.createNativeHelper(this, this, option).apply {
            // Preloading is turned on only when the config allows it, and it is shared under the
            // config's preload key.
            setEnablePreloadWithKey(
                config.canPreloadAd,
                config.preloadKey
            )

            setPreloadAdOption(
                NativeAdPreloadClientOption.builder().setPreloadOnResume(false).build()
            )
        }
    }


}
