/*
 * Lets a list differ match water reminders by id and decide when a row rebinds.
 */
package com.example.health.tracker.ui.water.reminder.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.database.entities.WaterReminder

object DiffUtilsWaterReminder : DiffUtil.ItemCallback<WaterReminder>() {
    override fun areItemsTheSame(oldItem: WaterReminder, newItem: WaterReminder): Boolean {
        // An edited reminder keeps its id, so it is rebound rather than removed and reinserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WaterReminder, newItem: WaterReminder): Boolean {
        return oldItem == newItem
    }
}
