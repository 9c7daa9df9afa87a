/*
 * Receives the category that a user taps in the categories list.
 */
package com.example.health.tracker.ui.healthdiet.categories

import com.example.health.tracker.data.DietCategoryItem

interface CategoryItemCallback {
    fun itemClicked(item: DietCategoryItem)
}
