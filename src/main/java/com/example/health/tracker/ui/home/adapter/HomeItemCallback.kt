/*
 * Receives the title string resource id of the home entry that was tapped.
 */
package com.example.health.tracker.ui.home.adapter

interface HomeItemCallback {
    fun itemClicked(title:Int)
}
