/*
 * Shows water-intake entries in a RecyclerView. Each row inflates a history item binding into a
 * WaterInTakeItemViewHolder. Submitted lists are diffed through DiffUtilsWaterInTake, so only rows
 * that changed are rebound.
 */
package com.example.health.tracker.ui.water.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.databinding.WaterIntakeHistoryItemBinding

class WaterInTakeAdapter:ListAdapter<WaterInTakeEntry,WaterInTakeItemViewHolder>(DiffUtilsWaterInTake) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterInTakeItemViewHolder {
        // The row is not attached to the parent here because RecyclerView attaches it itself.
        return WaterInTakeItemViewHolder(WaterIntakeHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: WaterInTakeItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
