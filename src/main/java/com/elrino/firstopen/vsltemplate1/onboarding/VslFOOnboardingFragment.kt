/*
 * Builds one content page of template 1's onboarding from the OnboardingContent passed by
 * newInstance. Its ad switch comes from NativeOBUtils by the page's position. When the page is
 * selected, it shows the host's dots and asks the host to preload ads for that position.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.vsltemplate1.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingContent
import com.facebook.shimmer.ShimmerFrameLayout

/** A content page of template 1's onboarding: the caller's layout, its native ad and next button. */
class VslFOOnboardingFragment : FOCoreOnboardingContentFragment() {
    private val data: OnboardingContent by lazy {
        // A fragment made without newInstance throws on its first use of data.
        arguments?.getParcelable(ARG_SCREEN_TYPE) ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    /**
     * Recomputed from the parent on every access, not stored.
     */
    private val index get() = parent.getIndexOfChildren(this)

    override fun getLayoutRes(): Int = data.layoutId

    override fun getContainerNativeAd(): FrameLayout? = view?.findViewById(R.id.nativeAdView)

    override fun getShimmerNativeAd(): ShimmerFrameLayout? = view?.findViewById(com.ads.control.R.id.shimmer_container_native)

    override fun getNativeConfig(): NativeConfig? = null

    override fun enableNativeAdByRemoteConfig(): Boolean = NativeOBUtils.isEnableNativeContentByIndex(index)

    override fun updateUI() {
        super.updateUI()
        // Layouts without btnNextOnboarding simply get no listener.
        requireView().findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener { parent.nextPage() }
    }

    override fun onFragmentSelected() {
        // The host must be VslFOOnboardingActivity, or this cast throws.
        val host = activity as VslFOOnboardingActivity
        host.dotsIndicator.visibility = View.VISIBLE
        super.onFragmentSelected()
        // Preloading runs after the base selection logic, for this page's index.
        host.preloadAds(index)
    }

    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        fun newInstance(data: OnboardingContent) =
            VslFOOnboardingFragment().apply { arguments = bundleOf(ARG_SCREEN_TYPE to data) }
    }
}
