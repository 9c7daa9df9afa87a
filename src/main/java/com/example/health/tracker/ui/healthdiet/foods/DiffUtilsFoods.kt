/*
 * Tells a RecyclerView diff which FoodItem entries are the same row and when a kept row must be
 * redrawn.
 */
package com.example.health.tracker.ui.healthdiet.foods

import androidx.recyclerview.widget.DiffUtil

import com.example.health.tracker.data.FoodItem

/**
 * Rows are matched by food name.
 */
object DiffUtilsFoods : DiffUtil.ItemCallback<FoodItem>() {
    override fun areItemsTheSame(oldItem: FoodItem, newItem: FoodItem): Boolean {
        return oldItem.name == newItem.name
    }

    /**
     * Relies on equals: a same-named food with any differing content is rebound.
     */
    override fun areContentsTheSame(oldItem: FoodItem, newItem: FoodItem): Boolean {
        return oldItem == newItem
    }
}
