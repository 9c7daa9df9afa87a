/*
 * Turns AdMob app-open load and full-screen callbacks into AppOpenListener calls, each wrapped as
 * a small function object and handed to the shared AppOpenListenerManager's onEach. A successful
 * load attaches a full-screen callback to the ad before anything is notified, so later click,
 * impression, dismiss and show-failure events go through the same manager. Each load outcome also
 * reaches the onLoaded or onFailed lambda, but only after the manager has been notified.
 */
package com.elrino.firstopen.core.ads.appopenad

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AdmobAppOpenLoadCallback(
    private val manager: AppOpenListenerManager,
    private val onLoaded: (result: AppOpenResult.AdmobAppOpen) -> Unit,
    private val onFailed: (errorMessage: String) -> Unit,
) : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Created once per loaded ad in onAdLoaded and sharing that load's manager; dismissal and show
     * failure both end with onNextAction, so the next step follows whether or not the ad appeared.
     */
    private class AdmobFullScreenCallback(
        private val manager: AppOpenListenerManager,
    ) : FullScreenContentCallback() {
        private object ClickedAction : (AppOpenListener) -> Unit {
            override fun invoke(listener: AppOpenListener) {
                listener.onAdClicked()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            manager.onEach(ClickedAction)
        }

        private object DismissedNextAction : (AppOpenListener) -> Unit {
            override fun invoke(listener: AppOpenListener) {
                listener.onNextAction()
            }
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            manager.onEach(DismissedNextAction)
        }

        private class ShowFailedAction(
            private val adError: AdError
        ) : (AppOpenListener) -> Unit {
            override fun invoke(listener: AppOpenListener) {
                listener.onAdFailToShow(adError.message)
            }
        }


        private object ShowFailedNextAction : (AppOpenListener) -> Unit {
            override fun invoke(listener: AppOpenListener) {
                listener.onNextAction()
            }
        }

        /**
         * The failure message goes out first, then onNextAction, as two separate onEach passes in
         * that order.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            manager.onEach(ShowFailedAction(adError))
            manager.onEach(ShowFailedNextAction)
        }


        private object ImpressionAction : (AppOpenListener) -> Unit {
            override fun invoke(listener: AppOpenListener) {
                listener.onAdImpression()
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            manager.onEach(ImpressionAction)
        }
    }

    private class LoadFailedAction(
        private val loadAdError: LoadAdError,
    ) : (AppOpenListener) -> Unit {
        override fun invoke(listener: AppOpenListener) {
            listener.onAdFailToLoad(loadAdError.message)
        }
    }

    private object NextAction : (AppOpenListener) -> Unit {
        override fun invoke(listener: AppOpenListener) {
            listener.onNextAction()
        }
    }

    private class LoadedAction(
        private val ad: AppOpenAd,
        private val manager: AppOpenListenerManager,
    ) : (AppOpenListener) -> Unit {
        override fun invoke(listener: AppOpenListener) {
            listener.onAdLoaded(AppOpenResult.AdmobAppOpen(ad, manager))
        }
    }

    /**
     * Listeners get onAdFailToLoad and then onNextAction, and only after both passes does onFailed
     * receive the same message.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        manager.onEach(LoadFailedAction(loadAdError))
        manager.onEach(NextAction)
        onFailed.invoke(loadAdError.message)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        // Set before any notification, so a listener that shows the ad from inside onAdLoaded
        // already has its events routed to the manager.
        ad.fullScreenContentCallback = AdmobFullScreenCallback(manager)
        manager.onEach(LoadedAction(ad, manager))
        // This is a fresh AdmobAppOpen, but as a data class with the same ad and manager it
        // compares equal to the one listeners received.
        onLoaded.invoke(AppOpenResult.AdmobAppOpen(ad, manager))
    }
}
