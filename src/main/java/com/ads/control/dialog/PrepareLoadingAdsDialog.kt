package com.ads.control.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ads.control.R

/**
 * Shown while a full-screen ad is being opened, so the user sees why the screen waits.
 */
class PrepareLoadingAdsDialog(val activity: Activity) : Dialog(activity) {
    init {
        setCancelable(false)
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                setText(R.string.loading_ads)
                setPadding(padding, 0, 0, 0)
            })
        })
    }

    /** Dismisses only while it shows and its activity lives, where dismissing can't throw. */
    fun safeDismiss() {
        if (isShowing && !activity.isFinishing && !activity.isDestroyed) dismiss()
    }
}
