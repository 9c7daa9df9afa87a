/*
 * Wraps a click action so that taps arriving too soon after the last accepted tap are ignored.
 */
package com.example.health.tracker.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 500,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // With the default of 500, a tap accepted at 1000 causes a tap at 1400 to be dropped,
        // while a tap at 1500 passes.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {

            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
