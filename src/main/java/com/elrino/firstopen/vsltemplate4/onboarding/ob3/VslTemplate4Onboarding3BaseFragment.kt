/*
 * Shows an onboarding page that fills the screen with a native ad, or a default view when the ad
 * is disabled, cannot load or fails to show. A LiveData holding "ad hidden" drives which views are
 * visible: the ad container, the skip button, the default view and the activity's dots indicator.
 * It starts from the enable flag and the network or preload check, then changes with the ad
 * helper's state flow and with show failures. Selecting the page records a start time and, when a
 * helper exists, starts collecting that state. The skip button, the next button once it leaves its
 * first state, and unselection log completion with the elapsed time; both buttons then advance the
 * pager.
 */
package com.elrino.firstopen.vsltemplate4.onboarding.ob3

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeState
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingNativeAdFullScreenFragment
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import com.elrino.firstopen.utils.NetworkUtil
import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBConfig
import com.elrino.firstopen.vsltemplate4.admanager.nativead.ob.NativeOBUtils
import com.elrino.firstopen.vsltemplate4.data.remoteconfig.vslTemplate4RemoteConfig
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class VslTemplate4Onboarding3BaseFragment : FOCoreOnboardingNativeAdFullScreenFragment() {
    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        /**
         * The arguments must carry the config, since screenConfig throws without it and
         * getLayoutRes reads the layout id from it.
         */
        fun newInstance(data: OnboardingAdFullScreen): VslTemplate4Onboarding3BaseFragment {
            return VslTemplate4Onboarding3BaseFragment().apply {
                arguments = bundleOf(ARG_SCREEN_TYPE to data)
            }
        }
    }

    /**
     * Milliseconds set on each selection; every completion event logs the current time minus this
     * value.
     */
    private var fragmentSelectedTime = 0L
    /**
     * True means the ad is hidden. It is computed on first access, which needs an attached
     * activity. For example, with the ad enabled, no network and no preload, hasNetworkOrPreload
     * is false, so it starts as true and the default view shows. With the ad disabled it starts as
     * true whatever the network state.
     */
    private val adHiddenLiveData by lazy {
        val hasNetworkOrPreload = NetworkUtil.isNetworkAvailable(requireActivity()) ||
                NativeOBUtils.isNativeOB3PreloadAvailable()
        MutableLiveData(!NativeOBUtils.isEnableNativeOB3() || !hasNetworkOrPreload)
    }

    override fun enableAutoNextPage(): Boolean {
        return false
    }

    /**
     * Throws if the arguments are missing or lack the key; getLayoutRes reads it first.
     */
    private val screenConfig by lazy {
        arguments?.getParcelable<OnboardingAdFullScreen>(
            ARG_SCREEN_TYPE
        ) ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
    }

    private fun getSkipButton() = requireView().findViewById<View>(R.id.btnSkip)
    /**
     * The host activity must be a FOCoreOnboardingActivity, or the cast throws; the helper is
     * built from the OB3 showing config.
     */
    override fun provideNativeAdHelperManual(): NativeAdHelper {
        return (requireActivity() as FOCoreOnboardingActivity).createNativeAdHelperByConfig(
            NativeOBConfig.getNativeConfigOB3Showing()
        )
    }

    override fun getNativeConfig(): NativeConfig? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        VslTemplate4FirstOpenSDK.logInfo("$TAG is showing")
        // These checks run before super.onViewCreated, so a layout missing any required id fails
        // at once with a message naming it.
        if (view.findViewById<View>(R.id.nativeAdView) == null)
            throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml")

        if (view.findViewById<View>(com.ads.control.R.id.shimmer_container_native) == null)
            throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml")

        if (view.findViewById<View>(R.id.fullScreenDefaultView) == null) {
            throw IllegalArgumentException("Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml")
        }

        if (view.findViewById<View>(R.id.btnSkip) == null) {
            throw IllegalArgumentException("Require id btnSkip as View for fragment_onboarding_ad_full_screen.xml")
        }

        super.onViewCreated(view, savedInstanceState)

        // The next button may be absent from the layout. While it is in its first state, a click
        // advances without logging completion.
        val nextBtn = requireView().findViewById<VslOnboardingNextButton>(R.id.btnNextOnboarding)
        nextBtn?.let {
            nextBtn.setFirstState(vslTemplate4RemoteConfig.obEnableOB4Screen)
            nextBtn.setOnClickListener {
                if (!nextBtn.isFirstState()) {
                    FirebaseAnalyticsUtils.logEventOB3Complete(System.currentTimeMillis() - fragmentSelectedTime)
                }
                parent.nextPage()
            }
        }
        getSkipButton().setOnClickListener {
            FirebaseAnalyticsUtils.logEventOB3Complete(System.currentTimeMillis() - fragmentSelectedTime)
            parent.nextPage()
        }

        // With true, the ad container and skip button hide, the default view shows and the dots
        // become visible. With false, the ad shows, the dots go invisible, and skip appears only
        // when the OB4 screen flag is off.
        adHiddenLiveData.observe(viewLifecycleOwner) {
            getContainerNativeAd().isVisible = !it
            getSkipButton().isVisible = !it && !vslTemplate4RemoteConfig.obEnableOB4Screen
            getFullScreenDefaultView().isVisible = it
            (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility =
                if (it) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun getFullScreenDefaultView(): View {
        return requireView().findViewById(R.id.fullScreenDefaultView)
    }

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    override fun getLayoutRes(): Int {
        return screenConfig.layoutId
    }

    /** Collects the ad state from the latest selection on; a new selection replaces it. */
    private var adStateJob: Job? = null

    override fun onFragmentSelected() {
        fragmentSelectedTime = System.currentTimeMillis()
        FirebaseAnalyticsUtils.logEventOB3View()
        // Without a helper, no state is collected and the visibility stays at the initial value.
        // The dots line below shows them unless the value is exactly false.
        nativeAdHelper?.let {
            // Each selection launches a collector in place of the earlier one. It only runs while
            // the fragment is resumed.
            adStateJob?.cancel()
            adStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    it.adNativeState.collectLatest { state ->
                        when (state) {
                            AdNativeState.Fail -> {
                                adHiddenLiveData.value = true
                            }

                            AdNativeState.Loading -> {
                                // This branch applies only while no ad is held yet. It shows the
                                // dots, hides the default view and sets skip by the OB4 flag, but
                                // leaves the ad container as it was.
                                if (it.getNativeAd() == null) {
                                    (activity as VslTemplate4OnboardingActivity).getDotsIndicator().isVisible =
                                        true
                                    getFullScreenDefaultView().isVisible = false
                                    getSkipButton().isVisible =
                                        !vslTemplate4RemoteConfig.obEnableOB4Screen
                                }
                            }

                            is AdNativeState.Loaded -> {
                                // Setting false makes the observer reveal the ad container and
                                // hide the default view.
                                adHiddenLiveData.value = false
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
        (activity as VslTemplate4OnboardingActivity).getDotsIndicator().visibility =
            if (adHiddenLiveData.value == false) View.INVISIBLE else View.VISIBLE

        super.onFragmentSelected()
    }

    override fun onFragmentUnSelected() {
        super.onFragmentUnSelected()
        // Logged on every unselection, measured from the latest selection time.
        FirebaseAnalyticsUtils.logEventOB3Complete(System.currentTimeMillis() - fragmentSelectedTime)
    }

    override fun onNativeAdFailedToShow(adError: ApAdError) {
        super.onNativeAdFailedToShow(adError)
        // postValue hands the update to the main thread, so the observer switches to the default
        // view after this returns.
        adHiddenLiveData.postValue(true)
    }

    /**
     * Subclasses may override this tag, which prefixes the log line in onViewCreated.
     */
    protected open val TAG = "VslTemplate4Onboarding3BaseFragment"
}
