/*
 * Fills one reminder row from a WaterReminder and reports switch changes through the callback.
 */
package com.example.health.tracker.ui.water.reminder.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.databinding.WaterReminderItemViewBinding

class WaterReminderItemViewHolder(private val binding: WaterReminderItemViewBinding, private val itemCallback: WaterReminderItemCallback) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reminder: WaterReminder) {
        binding.apply {
            // The time must be colon-separated integers with at least two parts, for example
            // "14:30" becomes [14, 30]; other input throws here.
            val timeParts = reminder.time.split(":").map { it.toInt() }
            val hour = timeParts[0]
            val minute = timeParts[1]
            // Hours 12 and above give PM, so 14 gives PM and 9 gives AM.
            val meridiem = if (hour >= 12) "PM" else "AM"
            tvTimeUnit.text = meridiem
            tvTitle.text = reminder.message
            tvTime.text = reminder.time
            // Detach the listener of a previously bound reminder before restoring the state
            switchBox.setOnCheckedChangeListener(null)
            // The state is set while no listener is attached, so rebinding a row does not call
            // toggleReminder.
            switchBox.isChecked = reminder.isReminder
            // The lambda captures this bind's reminder and passes the switch's new checked state.
            switchBox.setOnCheckedChangeListener { buttonView, isChecked ->
                itemCallback.toggleReminder(reminder, switchBox.isChecked)
            }
        }
    }
}
