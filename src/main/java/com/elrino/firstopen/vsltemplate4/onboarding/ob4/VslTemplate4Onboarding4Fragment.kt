/*
 * Shows one onboarding page whose layout comes from the OnboardingContent passed in through
 * newInstance, and times how long the page stays in view. Selecting the page shows the host
 * activity's dots indicator, stores a start time and logs a view event. Unselecting it logs a
 * completion event with the time elapsed. The next button starts in its first state when a page
 * follows this one, and a click advances the parent. Native ad views are looked up in the inflated
 * layout, and a remote config flag turns the ad on or off.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.ob4

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout

class VslTemplate4Onboarding4Fragment : FOCoreOnboardingContentFragment() {
    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        /**
         * The content is stored in the fragment arguments under ARG_SCREEN_TYPE, so the fragment
         * must be created through this method for dataOnboardingContent to resolve.
         */
        fun newInstance(data: OnboardingConfig.IOnboardingData.OnboardingContent): VslTemplate4Onboarding4Fragment {
            return VslTemplate4Onboarding4Fragment().apply {
                arguments = bundleOf(ARG_SCREEN_TYPE to data)
            }
        }
    }

    // Time at which this page was selected, used to log how long it was shown
    private var selectedTimeMillis: Long = 0
    /**
     * Read lazily on first use, which is getLayoutRes, and it throws if the arguments are missing
     * or hold nothing under ARG_SCREEN_TYPE.
     */
    private val dataOnboardingContent: OnboardingConfig.IOnboardingData.OnboardingContent by lazy {
        arguments?.getParcelable(ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    override fun getLayoutRes(): Int {
        return dataOnboardingContent.layoutId
    }

    override fun onFragmentSelected() {
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility = View.VISIBLE
        super.onFragmentSelected()
        // The timestamp is taken after super returns, so the base class's selection work is not
        // counted in the logged duration.
        selectedTimeMillis = System.currentTimeMillis()
        FirebaseAnalyticsUtils.logEventOB4View()
    }

    override fun onFragmentUnSelected() {
        super.onFragmentUnSelected()
        // Duration is the current time minus the last selection time, so a page shown for 4
        // seconds logs about 4000 ms.
        FirebaseAnalyticsUtils.logEventCompleteOB4(System.currentTimeMillis() - selectedTimeMillis)
    }

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    /**
     * No NativeConfig is supplied here, and whether the ad is shown is left to
     * enableNativeAdByRemoteConfig.
     */
    override fun getNativeConfig(): NativeConfig? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three required views are checked before super.onViewCreated runs, so a layout
        // without them fails at once with a message naming the missing id.
        view.findViewById<View>(R.id.nativeAdView)
            ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding.xml")
        view.findViewById<View>(com.ads.control.R.id.shimmer_container_native)
            ?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding.xml")
        view.findViewById<View>(R.id.btnNextOnboarding)
            ?: throw IllegalArgumentException("Require id btnNextOnboarding as View for fragment_onboarding.xml")
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding).apply {
            // The first state is set only when nextPage is non-null, so on the last page the
            // button is not in its first state.
            setFirstState(nextPage != null)
            setOnClickListener {
                onNextButtonClick(it)
            }
        }
    }

    override fun enableNativeAdByRemoteConfig(): Boolean {
        return vslTemplate4RemoteConfig.obShowNativeOb4
    }

    private fun onNextButtonClick(view: View) {
        // The duration counts from the latest onFragmentSelected, so each showing is timed on its
        // own. With a page after this one, leaving it logs the completion (onFragmentUnSelected).
        if (!(view as VslOnboardingNextButton).isFirstState()) {
            FirebaseAnalyticsUtils.logEventCompleteOB4(System.currentTimeMillis() - selectedTimeMillis)
        }
        // The parent is advanced on every click, whether or not a completion event was logged
        // first.
        parent.nextPage()
    }
}
