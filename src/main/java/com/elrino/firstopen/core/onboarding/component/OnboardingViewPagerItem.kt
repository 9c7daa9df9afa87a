package com.elrino.firstopen.core.onboarding.component

import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.core.ads.config.NativeConfig

/**
 * One onboarding page: its fragment, position, and ad slot (none for a page that makes its own).
 */
class OnboardingViewPagerItem<out T : OnboardingFragmentLazyPager>(
    val fragment: T,
    val index: Int,
    val nativeConfig: NativeConfig?,
    val nativeAdHelper: NativeAdHelper?,
)
