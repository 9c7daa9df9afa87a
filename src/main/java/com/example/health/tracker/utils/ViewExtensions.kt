/*
 * View and Activity extensions for click debouncing, visibility changes and the custom bottom
 * navigation bar. The navigation helpers look up fixed view ids in the current activity layout.
 * That layout must contain the bar, its three icons and its three labels, otherwise the lookup
 * yields null and the call throws. Each of homeActive, settingsActive and trackerActive gives one
 * tab its active icon in electric_blue and sets the other two to their plain icons in
 * warm_stone_grey.
 */
package com.example.health.tracker.utils

import android.app.Activity
import android.view.View
import com.example.health.tracker.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Each call installs a new SafeClickListener with the default 500 interval, so every view
 * debounces on its own timer.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener {
        onSafeClick(it)
    })
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, whereas hide uses GONE, which also removes
 * the space.
 */
fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * Only the bar container changes visibility. The active-tab highlight is left as it was.
 */
fun Activity.toggleBottomNav(show: Boolean) {
    if (show) {
        findViewById<MaterialCardView>(R.id.bottom_nav).visible()
    } else {
        findViewById<MaterialCardView>(R.id.bottom_nav).hide()
    }
}

/**
 * Marks Home as the selected tab. Every icon and label is set explicitly, so the result does not
 * depend on which tab was active before.
 */
fun Activity.homeActive() {
    val bnHome = findViewById<ShapeableImageView>(R.id.bn_home_icon)
    val bnHomeText = findViewById<MaterialTextView>(R.id.bn_tv_home)

    val bnTracker = findViewById<ShapeableImageView>(R.id.bn_tracker_icon)
    val bnTrackerText = findViewById<MaterialTextView>(R.id.bn_tv_tracker)

    val bnSetting = findViewById<ShapeableImageView>(R.id.bn_setting_icon)
    val bnSettingText = findViewById<MaterialTextView>(R.id.bn_tv_settings)

    bnHome.setImageResource(R.drawable.ic_home_active)
    bnHomeText.setTextColor(this.getColor(R.color.electric_blue))

    bnTracker.setImageResource(R.drawable.ic_tracker)
    bnTrackerText.setTextColor(this.getColor(R.color.warm_stone_grey))

    bnSetting.setImageResource(R.drawable.ic_settings)
    bnSettingText.setTextColor(this.getColor(R.color.warm_stone_grey))
}

/**
 * Same lookup as homeActive, but Settings becomes the highlighted tab.
 */
fun Activity.settingsActive() {
    val bnHome = findViewById<ShapeableImageView>(R.id.bn_home_icon)
    val bnHomeText = findViewById<MaterialTextView>(R.id.bn_tv_home)

    val bnTracker = findViewById<ShapeableImageView>(R.id.bn_tracker_icon)
    val bnTrackerText = findViewById<MaterialTextView>(R.id.bn_tv_tracker)

    val bnSetting = findViewById<ShapeableImageView>(R.id.bn_setting_icon)
    val bnSettingText = findViewById<MaterialTextView>(R.id.bn_tv_settings)

    bnHome.setImageResource(R.drawable.ic_home)
    bnHomeText.setTextColor(this.getColor(R.color.warm_stone_grey))

    bnTracker.setImageResource(R.drawable.ic_tracker)
    bnTrackerText.setTextColor(this.getColor(R.color.warm_stone_grey))

    bnSetting.setImageResource(R.drawable.ic_settings_active)
    bnSettingText.setTextColor(this.getColor(R.color.electric_blue))
}

/**
 * Same lookup again, with Tracker as the highlighted tab and Home and Settings greyed.
 */
fun Activity.trackerActive() {
    val bnHome = findViewById<ShapeableImageView>(R.id.bn_home_icon)
    val bnHomeText = findViewById<MaterialTextView>(R.id.bn_tv_home)

    val bnTracker = findViewById<ShapeableImageView>(R.id.bn_tracker_icon)
    val bnTrackerText = findViewById<MaterialTextView>(R.id.bn_tv_tracker)

    val bnSetting = findViewById<ShapeableImageView>(R.id.bn_setting_icon)
    val bnSettingText = findViewById<MaterialTextView>(R.id.bn_tv_settings)

    bnHome.setImageResource(R.drawable.ic_home)
    bnHomeText.setTextColor(this.getColor(R.color.warm_stone_grey))

    bnTracker.setImageResource(R.drawable.ic_tracker_active)
    bnTrackerText.setTextColor(this.getColor(R.color.electric_blue))

    bnSetting.setImageResource(R.drawable.ic_settings)
    bnSettingText.setTextColor(this.getColor(R.color.warm_stone_grey))
}
