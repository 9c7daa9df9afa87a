/*
 * Category title with a mutable selection flag, unselected by default.
 */
package com.example.health.tracker.data

data class DietCategoryItem(
    val title: String,
    var isSelected: Boolean = false,
)
