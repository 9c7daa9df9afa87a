/*
 * Onboarding page that gets its native ad helper from the host activity and manages that ad as the
 * pager selects and leaves the page. On first selection it sets up the helper and calls
 * onFragmentFirstVisible. On each selection it requests an ad only when remote config allows it
 * and this is the first view, or the page opts into reloading on return. Leaving the page stops
 * user reloads and logs time spent for some page indexes. The host can stop this page's ad through
 * cancelAd.
 */
package com.elrino.firstopen.core.onboarding

import android.content.Context
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.core.onboarding.component.FOOnboardingHost
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.utils.FOLogger
import com.elrino.firstopen.utils.FirebaseAnalyticsUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base Fragment for Onboarding content.
 * Handles Ad display and specific analytics events.
 */
abstract class FOCoreOnboardingContentFragment :
    OnboardingFragmentLazyPager(),
    FOOnboardingHost.Children.Onboarding {

    private lateinit var parentOnboarding: FOOnboardingHost.Parent
    /**
     * Resolved on first use and then kept, even if the host returns null. It needs
     * parentOnboarding from onAttach and the host's pager adapter to be ready.
     */
    private val nativeAdHelperLazy = lazy { parentOnboarding.getChildrenNativeAd(this) }
    private var startTime = System.currentTimeMillis()
    private val firstVisibleFlag = AtomicBoolean(true)
    private var adEnabled = true

    /**
     * Configures the Native Ad with specific layouts and settings.
     * Override [applyPropertyNativeAd] to add custom configurations.
     */
    private fun configureNativeAd(): NativeAdHelper? {
        // The ad starts invisible. The container and shimmer are attached only when the subclass
        // supplies them, and the subclass hook runs last so it can override these settings.
        return getNativeAdHelper()?.apply {
            setPreloadAdOption(NativeAdPreloadClientOption(preloadOnResume = false))
            setAdVisibility(AdOptionVisibility.INVISIBLE)
            getContainerNativeAd()?.let {
                setNativeContentView(it)
            }
            getShimmerNativeAd()?.let {
                setShimmerLayoutView(it)
            }
            applyPropertyNativeAd(this)
        }
    }

    /**
     * Override this to apply custom properties to the NativeAdHelper
     * (e.g., callbacks, specific views).
     */
    open fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FOOnboardingHost.Parent, or this cast throws
        // ClassCastException.
        parentOnboarding = context as FOOnboardingHost.Parent
    }

    override fun onFragmentSelected() {
        if (firstVisibleFlag.get()) {
            configureNativeAd()
            onFragmentFirstVisible()
        }
        getNativeAdHelper()?.setFlagUserEnableReload(true)

        // Example: on first selection with remote config true, an ad is requested. On a later
        // return, an ad is requested only if enableReloadAdWhenReturnPage is true. With the base
        // remote-config answer of false, no ad is requested.
        val reload =
            (firstVisibleFlag.get() || enableReloadAdWhenReturnPage())

        // Reassigned on every selection, so a false set by cancelAd lasts only until the page is
        // selected again.
        adEnabled =
            enableNativeAdByRemoteConfig() // The ad may be enabled or disabled via remote config.

        if (adEnabled && reload) {
            requestAd()
        }
        // Cleared only after reload has been computed, so the first selection still counts as
        // first.
        firstVisibleFlag.set(false)
    }

    override fun onFragmentUnSelected() {
        getNativeAdHelper()?.setFlagUserEnableReload(false)
        val time = System.currentTimeMillis() - startTime
        // Only indexes 0, 1 and 3 log an event; any other index logs nothing.
        when (parentOnboarding.getIndexOfChildren(this)) {
            0 -> FirebaseAnalyticsUtils.logEventCompleteOB1(time)
            1 -> FirebaseAnalyticsUtils.logEventCompleteOB2(time)
            3 -> FirebaseAnalyticsUtils.logEventCompleteOB4(time)
            else -> {
            }
        }
    }

    open fun onFragmentFirstVisible() {
    }

    /**
     * Controls whether native ad should be loaded based on Remote Config.
     */
    open fun enableNativeAdByRemoteConfig(): Boolean {
        return false
    }

    override fun requestAd() {
        getNativeAdHelper()?.requestAds(NativeAdParam.Request.create())
    }

    private fun getNativeAdHelper(): NativeAdHelper? {
        return nativeAdHelperLazy.value
    }

    override fun cancelAd() {
        FOLogger.d(TAG, "cancelAd()")
        adEnabled = false
        getNativeAdHelper()?.cancel()
    }


    override fun enableReloadAdWhenReturnPage(): Boolean {
        return super.enableReloadAdWhenReturnPage()
    }

    override fun updateUI() {
        // Elapsed time at unselection is measured from the last updateUI call, or from
        // construction if updateUI has not run.
        startTime = System.currentTimeMillis()
    }

    final override val parent: FOOnboardingHost.Parent
        get() = this.parentOnboarding

    protected fun isFirstVisible(): AtomicBoolean {
        // Returns the live flag, so a subclass that changes it also changes whether
        // onFragmentSelected treats the next selection as the first.
        return firstVisibleFlag
    }

    internal val nextPage: FOOnboardingHost.Children?
        get() = parentOnboarding.getNextChildren(this)

    private companion object {
        const val TAG = "OnboardingContentFragment"
    }
}
