/*
 * Supplies the diff rules for water-intake history lists: entries count as the same item when
 * their cups values match, and are rebound unless the two entries are equal.
 */
package com.example.health.tracker.ui.water.history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.database.entities.WaterInTakeEntry

object DiffUtilsWaterInTake : DiffUtil.ItemCallback<WaterInTakeEntry>() {
    override fun areItemsTheSame(
        oldItem: WaterInTakeEntry,
        newItem: WaterInTakeEntry
    ): Boolean {
        return oldItem.cups == newItem.cups
    }

    override fun areContentsTheSame(
        oldItem: WaterInTakeEntry,
        newItem: WaterInTakeEntry
    ): Boolean {
        return oldItem == newItem
    }
}
