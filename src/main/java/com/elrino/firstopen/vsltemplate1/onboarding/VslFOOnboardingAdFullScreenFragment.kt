/*
 * Shows a full-screen native ad as one onboarding page and falls back to a default view when the
 * ad is turned off, offline with nothing preloaded, fails to load or fails to show.
 * adHiddenLiveData is the single switch. Its observer, registered in onViewCreated, toggles the ad
 * container, the default view and the activity's dots indicator together. Each time the page is
 * selected, a coroutine collects the helper's ad state while the fragment is resumed and writes
 * Loaded or Fail into that LiveData. The layout id comes from the screen data passed to
 * newInstance.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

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
import com.elrino.firstopen.utils.NetworkUtil
import com.elrino.firstopen.vsltemplate1.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate1.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class VslFOOnboardingAdFullScreenFragment : FOCoreOnboardingNativeAdFullScreenFragment() {

    /**
     * Read lazily from the arguments set by newInstance. A fragment created without them throws
     * IllegalArgumentException on first access, which getLayoutRes reaches through
     * getScreenConfig.
     */
    private val screenArg: OnboardingConfig.IOnboardingData.OnboardingAdFullScreen by lazy {
        arguments?.getParcelable(ARG_SCREEN_TYPE)
            ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    /**
     * Must return this view to display in default state
     * */
    internal val defaultView: View
        get() = requireView().findViewById(R.id.fullScreenDefaultView)

    /**
     * Whether the native ad is hidden and the default view is shown instead.
     * Using livedata for fully control when showing default view in this screen.
     * */
    internal val adHiddenLiveData: MutableLiveData<Boolean> by lazy {
        // Hidden from the start when native full-screen is disabled, or when there is no network
        // and nothing preloaded. For example, enabled but offline with no preload gives true, so
        // the default view shows. Being lazy, the first read needs an attached activity.
        val isOfflineWithoutPreload =
            !NetworkUtil.isNetworkAvailable(requireActivity()) && !NativeOBUtils.isNativeFullScreenPreloadAvailable()
        MutableLiveData(!NativeOBUtils.isEnableNativeFullScreen() || isOfflineWithoutPreload)
    }

    override fun getLayoutRes(): Int {
        return getScreenConfig().layoutId
    }

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    /**
     * Returns null when no showing config exists. Otherwise the helper is built by the host
     * activity, which must be a FOCoreOnboardingActivity for the cast to succeed.
     */
    override fun provideNativeAdHelperManual(): NativeAdHelper? {
        return NativeOBConfig.getNativeConfigOBFullScreenShowing()?.let {
            (requireActivity() as FOCoreOnboardingActivity).createNativeAdHelperByConfig(it)
        }

    }

    override fun updateUI() {
        requireView().findViewById<View>(R.id.btnNextOnboarding)?.let {
            it.setOnClickListener { v ->
                onNextButtonClicked(v)
            }
        }
    }

    override fun getNativeConfig(): NativeConfig? {
        return null
    }

    private fun onNextButtonClicked(view: View) {
        parent.nextPage()
    }

    /**
     * The page does not advance by itself. updateUI wires btnNextOnboarding to parent.nextPage().
     */
    override fun enableAutoNextPage(): Boolean {
        return false
    }

    /** Collects the ad state from the latest selection on; a new selection replaces it. */
    private var adStateJob: Job? = null

    override fun onFragmentSelected() {
        nativeAdHelper?.let { helper ->
            adStateJob?.cancel() // the collector of an earlier selection
            // repeatOnLifecycle pauses collection below RESUMED and restarts it on resume.
            // collectLatest abandons handling of a state as soon as a newer one arrives.
            adStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    helper.adNativeState.collectLatest {
                        when {
                            it is AdNativeState.Loaded -> {
                                adHiddenLiveData.value = false
                            }

                            it == AdNativeState.Fail -> {
                                adHiddenLiveData.value = true
                            }

                            // While loading with no ad yet, this hides the default view and shows
                            // the dots without touching adHiddenLiveData. A later Loaded or Fail
                            // state then decides which view stays.
                            it == AdNativeState.Loading -> {
                                if (helper.nativeAd == null) {
                                    (activity as VslFOOnboardingActivity).dotsIndicator.setVisibility(
                                        View.VISIBLE
                                    )
                                    defaultView.visibility = View.GONE
                                }
                            }

                            it == AdNativeState.None || it == AdNativeState.Cancel -> {
                                // Nothing to do
                            }
                        }
                    }
                }
            }
        }
        // dots indicator is hidden only while the ad is shown
        (activity as VslFOOnboardingActivity).dotsIndicator.setVisibility(if (adHiddenLiveData.value == false) View.INVISIBLE else View.VISIBLE)
        // The dots are set from the current LiveData value before the base selection logic runs. A
        // null value counts as hidden, so the dots stay visible.
        super.onFragmentSelected()
    }

    /**
     * postValue can be called from any thread. The value reaches the observer later on the main
     * thread, which then swaps in the default view.
     */
    override fun onNativeAdFailedToShow(adError: ApAdError) {
        super.onNativeAdFailedToShow(adError)
        // Update native ad state to hidden, then display default view
        adHiddenLiveData.postValue(true)
    }

    private fun getScreenConfig(): OnboardingConfig.IOnboardingData.OnboardingAdFullScreen {
        return screenArg
    }

    companion object {

        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        /**
         * This is the only place ARG_SCREEN_TYPE is set. The data goes into the Bundle as a
         * Parcelable and is read back by screenArg.
         */
        fun newInstance(data: OnboardingConfig.IOnboardingData.OnboardingAdFullScreen) =
            VslFOOnboardingAdFullScreenFragment().apply {
                arguments = bundleOf(ARG_SCREEN_TYPE to data)
            }
    }

    /**
     * The three id lookups run before super, so a layout missing one fails at once with a message
     * naming the id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nativeAdView = view.findViewById<View>(R.id.nativeAdView)
                ?: throw IllegalArgumentException("Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml")
        val shimmerView = view.findViewById<View>(com.ads.control.R.id.shimmer_container_native)
                ?: throw IllegalArgumentException("Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml")
        val defaultFullScreenView = view.findViewById<View>(R.id.fullScreenDefaultView)
                ?: throw IllegalArgumentException("Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml")
        super.onViewCreated(view, savedInstanceState)
        // Keeps three views in step. true gives the ad container gone, the default view visible
        // and the dots visible. false shows the ad and makes the dots INVISIBLE, which keeps their
        // layout space.
        adHiddenLiveData.observe(viewLifecycleOwner) {
            getContainerNativeAd().isVisible = !it
            defaultView.isVisible = it
            (activity as VslFOOnboardingActivity).dotsIndicator.setVisibility(if (!it) View.INVISIBLE else View.VISIBLE)
        }
    }
}
