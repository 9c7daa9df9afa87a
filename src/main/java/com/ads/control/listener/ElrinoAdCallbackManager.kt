/*
 * Keeps a copy-on-write list of AperoAdCallback objects and builds one relay callback that passes
 * each ad event on to every entry. Callers register their callbacks with registerAdListener and
 * then give the object from invokeListenerAdCallback to an ad load or show. That relay sends each
 * event through invokeAdListener, so there is a single dispatch path. The relay holds no state
 * apart from the ignoreCallbackFailToLoad flag it captured when it was built.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Collects the publisher's callbacks and hands each ad event on to all of them, in the order they
 * registered.
 */
class ElrinoAdCallbackManager {
    /**
     * Copy-on-write means forEach walks a snapshot of the list. A callback registered during a
     * dispatch, from inside a callback or from another thread, does not get the event already in
     * progress, and the walk never fails because the list changed.
     */
    private val listeners = CopyOnWriteArrayList<AperoAdCallback>()

    /** A callback registered twice still hears each event once. */
    fun registerAdListener(callback: AperoAdCallback) {
        // addIfAbsent checks and inserts under the list's lock, so two threads registering the
        // same callback at the same time still leave only one entry.
        listeners.addIfAbsent(callback)
    }

    /**
     * Runs action on each callback in the order they registered. If one callback throws, the
     * exception escapes and the callbacks after it are not called.
     */
    fun invokeAdListener(action: (AperoAdCallback) -> Unit) {
        listeners.forEach(action)
    }

    /**
     * One callback that fans every event out to the registered ones. With
     * [ignoreCallbackFailToLoad], a failed load is kept from them (a later attempt may still load).
     */
    fun invokeListenerAdCallback(ignoreCallbackFailToLoad: Boolean = false): AperoAdCallback =
        object : AperoAdCallback() {
            // Each override passes a matching action for its event to invokeAdListener. Events
            // that carry an ad or an error pass that value, which may be null, into the action
            // exactly as they received it.
            override fun onAdClicked() = invokeAdListener(InvokeOnAdClicked)
            override fun onAdClosed() = invokeAdListener(InvokeOnAdClosed)
            override fun onAdImpression() = invokeAdListener(InvokeOnAdImpression)
            override fun onAdLeftApplication() = invokeAdListener(InvokeOnAdLeftApplication)
            override fun onAdLoaded() = invokeAdListener(InvokeOnAdLoaded)
            override fun onAdSplashReady() = invokeAdListener(InvokeOnAdSplashReady)
            override fun onAdSplashPriorityReady() = invokeAdListener(InvokeOnAdSplashPriorityReady)
            override fun onAdSplashPriorityMediumReady() =
                invokeAdListener(InvokeOnAdSplashPriorityMediumReady)
            override fun onInterstitialShow() = invokeAdListener(InvokeOnInterstitialShow)

            // Only this plain load failure is held back by ignoreCallbackFailToLoad. The priority
            // and medium-priority load failures below are always passed on.
            override fun onAdFailedToLoad(adError: ApAdError?) {
                if (!ignoreCallbackFailToLoad) invokeAdListener(InvokeOnAdFailedToLoad(adError))
            }

            override fun onAdFailedToShow(adError: ApAdError?) =
                invokeAdListener(InvokeOnAdFailedToShow(adError))
            override fun onAdPriorityFailedToLoad(adError: ApAdError?) =
                invokeAdListener(InvokeOnAdPriorityFailedToLoad(adError))
            override fun onAdPriorityMediumFailedToLoad(adError: ApAdError?) =
                invokeAdListener(InvokeOnAdPriorityMediumFailedToLoad(adError))
            override fun onAdPriorityFailedToShow(adError: ApAdError?) =
                invokeAdListener(InvokeOnAdPriorityFailedToShow(adError))
            override fun onAdPriorityMediumFailedToShow(adError: ApAdError?) =
                invokeAdListener(InvokeOnAdPriorityMediumFailedToShow(adError))
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) =
                invokeAdListener(InvokeOnInterstitialLoad(interstitialAd))
            override fun onInterPriorityLoaded(interstitialAd: ApInterstitialAd?) =
                invokeAdListener(InvokeOnInterPriorityLoaded(interstitialAd))
            override fun onInterPriorityMediumLoaded(interstitialAd: ApInterstitialAd?) =
                invokeAdListener(InvokeOnInterPriorityMediumLoaded(interstitialAd))
            override fun onAppOpenAdHighLoad(appOpenAd: AppOpenAd?) =
                invokeAdListener(InvokeOnAppOpenAdHighLoad(appOpenAd))
            override fun onAppOpenAdMediumLoad(appOpenAd: AppOpenAd?) =
                invokeAdListener(InvokeOnAppOpenAdMediumLoad(appOpenAd))
            override fun onNativeAdLoaded(nativeAd: ApNativeAd?) =
                invokeAdListener(InvokeOnNativeAdLoaded(nativeAd))
        }
}
