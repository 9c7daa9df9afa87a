package com.elrino.firstopen.core.ads.appopenad

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The events of one app-open ad; a listener overrides the ones it wants.
 */
interface AppOpenListener {
    fun onAdLoaded(appOpenResult: AppOpenResult) {}
    fun onAdFailToLoad(errorMessage: String?) {}
    fun onAdFailToShow(errorMessage: String?) {}
    fun onAdImpression() {}
    fun onAdClicked() {}
    fun onAdClose() {}

    /** The ad is over (closed, or it failed): the screen moves on. */
    fun onNextAction() {}
}

/**
 * The listeners of one app-open ad, told in the order they were added.
 */
class AppOpenListenerManager {
    private val listeners = CopyOnWriteArrayList<AppOpenListener>()

    fun addListener(listener: AppOpenListener) {
        listeners.add(listener)
    }

    fun onEach(action: (AppOpenListener) -> Unit) {
        listeners.forEach(action)
    }
}

/** A listener that passes a shown ad's events to the screen's callbacks. */
internal fun showListener(
    onAdClick: () -> Unit,
    onAdImpression: () -> Unit,
    onNextAction: () -> Unit,
    onAdClose: () -> Unit,
) = object : AppOpenListener {
    override fun onAdClicked() = onAdClick()
    override fun onAdImpression() = onAdImpression()
    override fun onNextAction() = onNextAction()
    override fun onAdClose() = onAdClose()
}
