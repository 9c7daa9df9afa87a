/*
 * Receives the export row the user tapped, passed up from ExportItemViewHolder.
 */
package com.example.health.tracker.utils.exportdata

import com.example.health.tracker.data.ExportData

interface ExportItemCallback {
    fun itemClicked(item: ExportData)
}
