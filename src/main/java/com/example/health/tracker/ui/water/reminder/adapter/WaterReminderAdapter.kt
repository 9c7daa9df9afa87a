/*
 * Shows WaterReminder rows in a RecyclerView, passing DiffUtilsWaterReminder to ListAdapter so it
 * can work out row changes when a new list is submitted. Every view holder it creates gets the
 * same callback, so switch changes from any row go to one owner.
 */
package com.example.health.tracker.ui.water.reminder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.databinding.WaterReminderItemViewBinding

class WaterReminderAdapter(private val itemCallback: WaterReminderItemCallback) : ListAdapter<WaterReminder, WaterReminderItemViewHolder>(DiffUtilsWaterReminder){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterReminderItemViewHolder {
        // Passing false leaves attaching the inflated row to RecyclerView.
        val binding = WaterReminderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WaterReminderItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: WaterReminderItemViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.bind(getItem(position))
    }
}
