/*
 * Logs the first-open flow's events through one FirebaseAnalytics instance. init must run before
 * any log call, because reading the lateinit field before then throws.
 */
package com.elrino.firstopen.utils

import android.app.Application
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The first-open flow's analytics events; a completion event carries how long the step was shown
 * (ms).
 */
object FirebaseAnalyticsUtils {
    private lateinit var analytics: FirebaseAnalytics

    fun init(application: Application) {
        analytics = FirebaseAnalytics.getInstance(application)
    }

    private fun log(event: String, time: Long? = null) {
        // Events without a time send a null bundle, so they carry no parameters. For example,
        // logEventCompleteOB1(1500) sends ob1_complete with time=1500.
        analytics.logEvent(event, time?.let { bundleOf("time" to it) })
    }

    fun logEventCompleteLFO2() = log("lfo2_complete")

    fun logEventCompleteLFOFlow() = log("lfo_flow_complete")

    fun logEventCompleteOB1(time: Long) = log("ob1_complete", time)

    fun logEventCompleteOB2(time: Long) = log("ob2_complete", time)

    fun logEventOB3View() = log("ob3_view")

    fun logEventOB3Complete(time: Long) = log("ob3_complete", time)

    fun logEventOB4View() = log("ob4_view")

    fun logEventCompleteOB4(time: Long) = log("ob4_complete", time)

    fun logEventCompleteOBFlow() = log("ob_flow_complete")
}
