/*
 * Tells the water quantity list's diffing that entries with the same title are the same row, and
 * that a row needs rebinding only when the entries are unequal.
 */
package com.example.health.tracker.utils.waterquantityadapter

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.database.entities.WaterQuantityEntry

object DiffUtilsWaterQuantity : DiffUtil.ItemCallback<WaterQuantityEntry>() {
    override fun areItemsTheSame(oldItem: WaterQuantityEntry, newItem: WaterQuantityEntry): Boolean {
        // Title is the identity key, so two entries with equal titles are treated as one row even
        // if other fields differ.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: WaterQuantityEntry, newItem: WaterQuantityEntry): Boolean {
        return oldItem == newItem
    }
}
