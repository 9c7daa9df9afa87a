package com.example.health.tracker.ui.healthdiet.categories

import androidx.recyclerview.widget.DiffUtil

import com.example.health.tracker.data.DietCategoryItem

/**
 * Rows are matched by title; a changed selection rebinds the row.
 */
object DiffUtilsCategories : DiffUtil.ItemCallback<DietCategoryItem>() {
    override fun areItemsTheSame(oldItem: DietCategoryItem, newItem: DietCategoryItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: DietCategoryItem, newItem: DietCategoryItem): Boolean {
        return oldItem == newItem
    }
}
