package com.elrino.firstopen.core.onboarding.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * A page of an onboarding pager: told when the user comes to it ([onFragmentSelected]) and leaves
 * it ([onFragmentUnSelected]). A page selected before its view exists is told once the view is made.
 */
abstract class OnboardingFragmentLazyPager : Fragment() {
    private var selectWhenCreated = false

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun getContainerNativeAd(): FrameLayout?

    abstract fun getShimmerNativeAd(): ShimmerFrameLayout?

    abstract fun getNativeConfig(): NativeConfig?

    /** Sets the page up once its view exists. */
    open fun updateUI() {
    }

    open fun onFragmentSelected() {
    }

    open fun onFragmentUnSelected() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        if (selectWhenCreated) {
            selectWhenCreated = false
            onFragmentSelected()
        }
    }

    internal fun select() {
        if (view != null) onFragmentSelected() else selectWhenCreated = true
    }

    internal fun unselect() {
        selectWhenCreated = false
        onFragmentUnSelected()
    }
}
