/*
 * Receives the LanguageItem of the row that was tapped.
 */
package com.example.health.tracker.ui.settings.language.adapter

import com.example.health.tracker.ui.settings.language.model.LanguageItem

interface LanguageItemCallback {
    fun itemClicked(item: LanguageItem)
}
