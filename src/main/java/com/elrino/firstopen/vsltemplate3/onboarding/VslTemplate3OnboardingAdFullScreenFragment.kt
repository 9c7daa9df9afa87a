/*
 * Shows one onboarding page that holds a full-screen native ad, and swaps in a default view when
 * the ad is turned off, cannot load while offline, fails, or fails to show. One lazy LiveData flag
 * decides what is visible: its observer switches between the ad container and the default view,
 * and also sets the host activity's dots indicator. Ad states are collected only after the page is
 * selected and only while it is resumed, and they update that flag. The fragment must be built
 * through newInstance, and its layout must contain the three ids checked in onViewCreated.
 */
package com.elrino.firstopen.vsltemplate3.onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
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
import com.elrino.firstopen.utils.NetworkUtil
import com.elrino.firstopen.vsltemplate3.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate3.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VslTemplate3OnboardingAdFullScreenFragment : FOCoreOnboardingNativeAdFullScreenFragment() {
    // Shows the default view when the full screen native ad is disabled or cannot be loaded offline
    private val defaultViewVisible by lazy {
        // This is true only when there is no network and no preloaded full-screen ad.
        val isOfflineWithoutPreload =
            !NetworkUtil.isNetworkAvailable(requireActivity()) && !NativeOBUtils.isNativeFullScreenPreloadAvailable()
        // The starting value is true when the feature is off or the page is offline without a
        // preload. For example, with the feature on and the network up, it starts false and the ad
        // container shows first.
        MutableLiveData(
            !NativeOBUtils.isEnableNativeFullScreen() || isOfflineWithoutPreload
        )
    }

    private val screenType: OnboardingConfig.IOnboardingData.OnboardingAdFullScreen by lazy {
        // This throws if the fragment was made without newInstance, and getLayoutRes depends on
        // it, so inflation fails in that case too.
        arguments?.getParcelable<OnboardingConfig.IOnboardingData.OnboardingAdFullScreen>(
            ARG_SCREEN_TYPE
        ) ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    /**
     * There is no config here; the helper comes from provideNativeAdHelperManual instead.
     */
    override fun getNativeConfig(): NativeConfig? =
        null

    override fun getContainerNativeAd(): FrameLayout =
        requireView().findViewById(R.id.nativeAdView)

    override fun getShimmerNativeAd(): ShimmerFrameLayout =
        requireView().findViewById(com.ads.control.R.id.shimmer_container_native)

    override fun enableAutoNextPage(): Boolean = false

    override fun getLayoutRes(): Int = screenType.layoutId

    val defaultView: View
        get() = requireView().findViewById(R.id.fullScreenDefaultView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These checks run before super.onViewCreated, so a layout that lacks an id fails at once
        // with a clear message.
        require(view.findViewById<View>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View>(com.ads.control.R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View>(R.id.fullScreenDefaultView) != null) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        // The observer keeps the ad container and the default view mutually exclusive, and hides
        // the dots while the ad is shown. The cast requires the host to be
        // VslTemplate3OnboardingActivity.
        defaultViewVisible.observe(viewLifecycleOwner) {
            getContainerNativeAd().isVisible = !it
            defaultView.isVisible = it

            (activity as VslTemplate3OnboardingActivity).dotsIndicator.isInvisible =
                !it
        }
    }

    /** Collects the ad state from the latest selection on; a new selection replaces it. */
    private var adStateJob: Job? = null

    override fun onFragmentSelected() {
        nativeAdHelper?.let { nativeHelper ->
            adStateJob?.cancel() // the collector of an earlier selection
            // repeatOnLifecycle restarts the collection on each resume and stops it on pause, and
            // collectLatest drops a state still being handled when a newer one arrives.
            adStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    nativeHelper.adNativeState.collectLatest { adState ->
                        when (adState) {
                            is AdNativeState.Loaded -> {
                                defaultViewVisible.value = false
                            }
                            AdNativeState.Fail -> {
                            defaultViewVisible.value = true
                            }
                            AdNativeState.Loading -> {
                                // When an ad is already present, the view is left untouched; only
                                // an empty slot shows the dots and hides the default view during
                                // loading.
                                if (nativeHelper.nativeAd == null) {
                                    (activity as VslTemplate3OnboardingActivity).dotsIndicator.isVisible =
                                        true
                                    this@VslTemplate3OnboardingAdFullScreenFragment.defaultView.isVisible =
                                        false
                                }
                            }

                            AdNativeState.None -> {
                                // No action
                            }
                            AdNativeState.Cancel -> {
                                // No action
                            }
                        }
                    }
                }
            }
        }
        (activity as VslTemplate3OnboardingActivity).dotsIndicator.isInvisible =
            defaultViewVisible.value == false
        // The dots line above uses the current flag: hidden when it is false, meaning the ad is
        // shown, and visible otherwise.
        super.onFragmentSelected()
    }

    override fun onNativeAdFailedToShow(adError: ApAdError) {
        super.onNativeAdFailedToShow(adError)
        // postValue hands the change to the main thread, so the fallback works from whichever
        // thread reports the failure.
        defaultViewVisible.postValue(true)
    }

    override fun updateUI() {
        // The safe call means a layout without btnNextOnboarding simply gets no click listener.
        requireView().findViewById<View>(R.id.btnNextOnboarding)?.setOnClickListener {
            onNextClicked(it)
        }
    }

    private fun onNextClicked(view: View) {
        parent.nextPage()
    }

    override fun provideNativeAdHelperManual(): NativeAdHelper? {
        // This returns null when no showing config is set; with no helper, onFragmentSelected
        // skips collecting ad states.
        return NativeOBConfig.nativeConfigOBFullScreenShowing?.let {
            (requireActivity() as FOCoreOnboardingActivity).createNativeAdHelperByConfig(
                it
            )
        }
    }

    companion object {
        fun newInstance(
            data: OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
        ): VslTemplate3OnboardingAdFullScreenFragment = VslTemplate3OnboardingAdFullScreenFragment().apply {
            // The data is stored under ARG_SCREEN_TYPE, and screenType reads it back by that key.
            arguments = bundleOf(
                ARG_SCREEN_TYPE to data
            )
        }

        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
    }
}
