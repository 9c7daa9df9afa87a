/*
 * One language choice; isSelected is mutable and defaults to false.
 */
package com.example.health.tracker.ui.settings.language.model

data class LanguageItem(
    val title : String,
    val languageCode : String,
    val icon : Int,
    var isSelected: Boolean = false
)
