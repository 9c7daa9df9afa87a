package com.ads.control.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ads.control.manager.DismissAdFullScreenListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps track of the AdMob full-screen ads on screen. If AdMob's ad activity closes without the dismiss
 * callback reaching its listener, this sends the listener's dismissal itself, so the flow goes on.
 */
object AdmobTrackerDismissAdFullScreenManager : Application.ActivityLifecycleCallbacks {
    private const val ADMOB_AD_ACTIVITY = "com.google.android.gms.ads.AdActivity"
    private val listeners = CopyOnWriteArraySet<DismissAdFullScreenListener>()
    private var tracking = false

    fun register(listener: DismissAdFullScreenListener) {
        if (!tracking) {
            listener.activity.application.registerActivityLifecycleCallbacks(this)
            tracking = true
        }
        listeners.add(listener)
    }

    fun unregister(listener: DismissAdFullScreenListener) {
        listeners.remove(listener)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.javaClass.name != ADMOB_AD_ACTIVITY) return
        listeners.forEach {
            unregister(it)
            it.onDismissAdFullScreen()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
