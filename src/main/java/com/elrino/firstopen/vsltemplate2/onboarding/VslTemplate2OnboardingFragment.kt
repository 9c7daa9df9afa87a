/*
 * Builds a content page of template 2's onboarding from the OnboardingContent given to
 * newInstance; a layout holding recyclerViewAnswerList becomes the question page. The ad switch
 * comes from NativeOBUtils by position. Selecting the page shows the host's dots and preloads ads
 * for that position.
 */
package com.elrino.firstopen.vsltemplate2.onboarding

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingContentFragment
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.admanager.NativeOBUtils
import com.elrino.firstopen.vsltemplate2.question.adapter.VslTemplate2QuestionAdapter
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingContent
import com.facebook.shimmer.ShimmerFrameLayout

/** A content page of template 2's onboarding: the caller's layout, its native ad and next button, or
 * the question page. */
class VslTemplate2OnboardingFragment : FOCoreOnboardingContentFragment() {
    private val data: OnboardingContent by lazy {
        // Throws when the fragment was not made by newInstance.
        arguments?.getParcelable(ARG_SCREEN_TYPE) ?: throw IllegalArgumentException("No arguments for $ARG_SCREEN_TYPE")
    }

    private val index get() = parent.getIndexOfChildren(this)

    override fun getLayoutRes(): Int = data.layoutId

    override fun getContainerNativeAd(): FrameLayout? = view?.findViewById(R.id.nativeAdView)

    override fun getShimmerNativeAd(): ShimmerFrameLayout? = view?.findViewById(com.ads.control.R.id.shimmer_container_native)

    override fun getNativeConfig(): NativeConfig? = null

    override fun enableNativeAdByRemoteConfig(): Boolean = NativeOBUtils.isEnableNativeContentByIndex(index)

    override fun updateUI() {
        super.updateUI()
        requireView().findViewById<View?>(R.id.btnNextOnboarding)?.setOnClickListener { parent.nextPage() }
        // Only layouts with an answer list get the question wiring.
        requireView().findViewById<RecyclerView?>(R.id.recyclerViewAnswerList)?.let { list ->
            val question = (VslTemplate2FirstOpenSDK.configTemplate as VslTemplate2Config).questionConfig
            val adapter = VslTemplate2QuestionAdapter()
            // Copies with cleared picks, so the caller's answer objects stay unmarked and a
            // rebuilt page starts empty.
            adapter.setData(question.listAnswer.map { it.copy(isSelected = false) })
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            // A layout with the answer list must also hold buttonQuestionNext.
            requireView().findViewById<View>(R.id.buttonQuestionNext).setOnClickListener {
                question.onAnswered(adapter.getSelectedAnswers())
                // The answers reach onAnswered before the page moves on.
                parent.nextPage()
            }
        }
    }

    override fun onFragmentSelected() {
        // The host must be VslTemplate2OnboardingActivity.
        val host = activity as VslTemplate2OnboardingActivity
        host.dotsIndicator.visibility = View.VISIBLE
        super.onFragmentSelected()
        // Runs after the base selection logic, with this page's index.
        host.preloadAds(index)
    }

    companion object {
        const val ARG_SCREEN_TYPE = "ARG_SCREEN_TYPE"

        fun newInstance(data: OnboardingContent) =
            VslTemplate2OnboardingFragment().apply { arguments = bundleOf(ARG_SCREEN_TYPE to data) }
    }
}
