package com.ads.control.ads

import androidx.activity.ComponentActivity
import androidx.lifecycle.withResumed

/**
 * Runs [show] once the activity is resumed (at once if it is), so a full-screen ad never opens over
 * a screen the user has left.
 */
suspend fun showWhenResume(activity: ComponentActivity, show: () -> Unit) {
    activity.withResumed(show)
}
