package com.elrino.firstopen.core.onboarding

import android.content.Context
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager

/**
 * Base of an onboarding page given to a full-screen native ad: the page makes its own ad helper
 * and asks for the ad the first time it is selected.
 */
abstract class FOCoreOnboardingNativeAdFullScreenFragment :
    OnboardingFragmentLazyPager(),
    FOOnboardingHost.Children {

    private lateinit var parentOnboarding: FOOnboardingHost.Parent
    private var adRequested = false

    /** The page's ad helper, or null for no ad. */
    abstract fun provideNativeAdHelperManual(): NativeAdHelper?

    /** Whether the page moves on by itself; the template pages move on with their buttons. */
    abstract fun enableAutoNextPage(): Boolean

    /** Made on first use, which needs the page's view (its ad container and shimmer). */
    val nativeAdHelper: NativeAdHelper? by lazy {
        provideNativeAdHelperManual()?.apply {
            getContainerNativeAd()?.let { setNativeContentView(it) }
            getShimmerNativeAd()?.let { setShimmerLayoutView(it) }
        }
    }

    open fun onNativeAdFailedToShow(adError: ApAdError) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentOnboarding = context as FOOnboardingHost.Parent
    }

    override fun onFragmentSelected() {
        if (!adRequested) {
            adRequested = true
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }
    }

    override val parent: FOOnboardingHost.Parent
        get() = parentOnboarding
}
