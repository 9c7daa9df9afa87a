/*
 * Shows a full-screen onboarding page with a native ad when one can be shown, and otherwise a
 * default view. A LiveData fallback flag switches between the two. The flag starts from config,
 * network and preload checks, and later ad events set it. An observer added in onViewCreated maps
 * the flag to the visibility of the ad container, the default view and the activity's dots
 * indicator. Each time the page is selected, a new collector of the helper's ad state replaces the
 * old one.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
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
import com.elrino.firstopen.vsltemplate2.admanager.NativeOBConfig
import com.elrino.firstopen.vsltemplate2.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class VslTemplate2OnboardingAdFullScreenFragment :
    FOCoreOnboardingNativeAdFullScreenFragment() {

    override fun getContainerNativeAd(): FrameLayout {
        return requireView().findViewById(R.id.nativeAdView)
    }

    fun getDefaultView(): View {
        return requireView().findViewById(R.id.fullScreenDefaultView)
    }

    override fun getShimmerNativeAd(): ShimmerFrameLayout {
        return requireView().findViewById(com.ads.control.R.id.shimmer_container_native)
    }

    /**
     * Returning false means the page does not advance by itself; the user moves on through
     * btnNextOnboarding, wired in updateUI.
     */
    override fun enableAutoNextPage(): Boolean {
        return false
    }

    override fun getLayoutRes(): Int {
        return getScreenType().layoutId
    }

    fun getFallbackFlag(): MutableLiveData<Boolean> {
        return fallbackFlag.value
    }

    private fun getScreenType(): OnboardingAdFullScreen {
        return screenType.value
    }

    override fun getNativeConfig(): NativeConfig? {
        return null // use native helper manual
    }

    /**
     * Lazy, so requireActivity runs only on first use, after attach. If full-screen native is
     * enabled, the device is offline and no preload is available, the flag is true and the default
     * view shows. If a preload is available, the flag is false.
     */
    private val fallbackFlag = lazy {
        val activity = requireActivity()
        MutableLiveData(
            NativeOBUtils.isEnableNativeFullScreen().not()
                    || (NetworkUtil.isNetworkAvailable(activity).not()
                    && NativeOBUtils.isNativeFullScreenPreloadAvailable().not())
        )
    }

    override fun updateUI() {
        requireView().findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener { parent.nextPage() }
    }

    /** Collects the ad state from the latest selection on; a new selection replaces it. */
    private var adStateJob: Job? = null

    override fun onFragmentSelected() {
        nativeAdHelper?.let { helper ->
            adStateJob?.cancel() // the collector of an earlier selection
            // repeatOnLifecycle pauses collection below RESUMED and restarts it on resume.
            // collectLatest drops handling of an older state when a newer one arrives.
            adStateJob = lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    helper.adNativeState.collectLatest { state ->
                        when (state) {
                            AdNativeState.Fail -> {
                                getFallbackFlag().value = true
                            }
                            AdNativeState.Loading -> {
                                // Only before any ad exists does loading show the dots and hide
                                // the default view. The ad container keeps whatever visibility the
                                // flag last gave it.
                                if (helper.nativeAd == null) {
                                    (activity as VslTemplate2OnboardingActivity).dotsIndicator.visibility =
                                        View.VISIBLE
                                    getDefaultView().visibility = View.GONE
                                }
                            }
                            is AdNativeState.Loaded -> {
                                getFallbackFlag().value = false
                            }
                            // None and Cancel leave the flag, and so the visible view, unchanged.
                            AdNativeState.None -> Unit
                            AdNativeState.Cancel -> Unit
                        }
                    }
                }
            }
        }

        (activity as VslTemplate2OnboardingActivity).dotsIndicator.visibility =
            if (getFallbackFlag().value == false) View.INVISIBLE else View.VISIBLE
        // The dots are hidden only while the flag is exactly false. A true flag shows them.
        super.onFragmentSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each require throws IllegalArgumentException with its message if the layout lacks that
        // id. The checks run before super.onViewCreated.
        require(view.findViewById<View?>(R.id.nativeAdView) != null) {
            "Require id nativeAdView as FrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View?>(com.ads.control.R.id.shimmer_container_native) != null) {
            "Require id shimmer_container_native as ShimmerFrameLayout for fragment_onboarding_ad_full_screen.xml"
        }
        require(view.findViewById<View?>(R.id.fullScreenDefaultView) != null) {
            "Require id fullScreenDefaultView as View for fragment_onboarding_ad_full_screen.xml"
        }
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view. The current value
        // is delivered once it starts.
        getFallbackFlag().observe(viewLifecycleOwner) { show ->
            getContainerNativeAd().visibility = if (show) View.GONE else View.VISIBLE
            getDefaultView().visibility = if (show) View.VISIBLE else View.GONE
            (activity as VslTemplate2OnboardingActivity).dotsIndicator.visibility =
                if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onNativeAdFailedToShow(adError: ApAdError) {
        super.onNativeAdFailedToShow(adError)
        // postValue can be called from any thread and sets the value later on the main thread.
        getFallbackFlag().postValue(true)
    }

    override fun provideNativeAdHelperManual(): NativeAdHelper? {
        // With no showing config there is no helper, so onFragmentSelected skips the ad-state
        // collector.
        val nativeConfig = NativeOBConfig.nativeConfigOBFullScreenShowing ?: return null

        // Throws ClassCastException if the host activity is not a FOCoreOnboardingActivity.
        return (requireActivity() as FOCoreOnboardingActivity).createNativeAdHelperByConfig(
            nativeConfig
        )
    }

    companion object {
        fun newInstance(data: OnboardingAdFullScreen): VslTemplate2OnboardingAdFullScreenFragment {
            return VslTemplate2OnboardingAdFullScreenFragment().apply {
                // screenType reads this argument on first use. That first use comes through
                // getLayoutRes.
                arguments = bundleOf(ARG_SCREEN_TYPE to data)
            }
        }

        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"
    }

    private val screenType =
        lazy {
            // Throws when the fragment was created without newInstance or without this argument.
            arguments?.getParcelable<OnboardingAdFullScreen>(ARG_SCREEN_TYPE)
                ?: throw IllegalArgumentException("No arguments for ARG_SCREEN_TYPE")
        }
}
