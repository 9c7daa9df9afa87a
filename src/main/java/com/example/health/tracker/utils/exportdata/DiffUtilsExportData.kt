/*
 * Tells the export list's diffing that rows with the same title are the same entry, and that a row
 * needs rebinding only when the items are unequal.
 */
package com.example.health.tracker.utils.exportdata

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.data.ExportData

object DiffUtilsExportData : DiffUtil.ItemCallback<ExportData>() {
    override fun areItemsTheSame(oldItem: ExportData, newItem: ExportData): Boolean {
        // Title is the identity key, so a title whose selection flips shows up as a change to that
        // row, not as a removal plus an insertion.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: ExportData, newItem: ExportData): Boolean {
        return oldItem == newItem
    }
}
