package com.ads.control.listener

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide hook for ad clicks: every click on a full-screen ad reaches each registered listener.
 */
object GlobalEventClickAdManager {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun registerListener(listener: () -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun invokeClickAd() {
        listeners.forEach { it() }
    }
}
