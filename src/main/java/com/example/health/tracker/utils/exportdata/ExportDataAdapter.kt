/*
 * Shows a list of ExportData in a RecyclerView. Each submitted list is diffed against the last one
 * with DiffUtilsExportData. Each row is an inflated ExportItemViewBinding wrapped in a holder, and
 * every holder shares the single click callback given to the constructor.
 */
package com.example.health.tracker.utils.exportdata

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.data.ExportData
import com.example.health.tracker.databinding.ExportItemViewBinding

class ExportDataAdapter(private val itemCallback: ExportItemCallback) :
    ListAdapter<ExportData, ExportItemViewHolder>(DiffUtilsExportData) {

        /**
         * attachToRoot is false because RecyclerView attaches the returned row itself, while the
         * parent still supplies layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportItemViewHolder {
            return ExportItemViewHolder(
                ExportItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemCallback
            )
        }

        override fun onBindViewHolder(holder: ExportItemViewHolder, position: Int) {
            // getItem reads from the list most recently submitted, so the position refers to that
            // list.
            holder.bind(getItem(position))
        }
}
