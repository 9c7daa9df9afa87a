/*
 * Shows a list of WaterQuantityEntry database entities in a RecyclerView. Each submitted list is
 * diffed against the last one with DiffUtilsWaterQuantity. Each row is an inflated
 * WaterQuantityItemBinding wrapped in a holder, and every holder shares the single click callback
 * given to the constructor.
 */
package com.example.health.tracker.utils.waterquantityadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.WaterQuantityItemBinding

class WaterQuantityAdapter(private val itemCallback: WaterQuantityItemCallback) :
    ListAdapter<WaterQuantityEntry, WaterQuantityItemViewHolder>(DiffUtilsWaterQuantity) {

        /**
         * attachToRoot is false because RecyclerView attaches the returned row itself, while the
         * parent still supplies layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterQuantityItemViewHolder {
            return WaterQuantityItemViewHolder(
                WaterQuantityItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemCallback
            )
        }

        override fun onBindViewHolder(holder: WaterQuantityItemViewHolder, position: Int) {
            // getItem reads from the list most recently submitted, so the position refers to that
            // list.
            holder.bind(getItem(position))
        }
}
