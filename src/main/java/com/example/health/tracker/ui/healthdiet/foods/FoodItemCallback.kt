/*
 * Receives the FoodItem of a food row that FoodItemViewHolder reports as tapped.
 */
package com.example.health.tracker.ui.healthdiet.foods

import com.example.health.tracker.data.FoodItem

interface FoodItemCallback {
    fun itemClicked(item: FoodItem)
}
