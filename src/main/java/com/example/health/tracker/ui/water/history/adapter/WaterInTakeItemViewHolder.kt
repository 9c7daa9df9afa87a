/*
 * Fills one water-intake history row from an entry, splitting the stored quantity into its number
 * and its unit label.
 */
package com.example.health.tracker.ui.water.history.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.databinding.WaterIntakeHistoryItemBinding

class WaterInTakeItemViewHolder(private val binding: WaterIntakeHistoryItemBinding):RecyclerView.ViewHolder(binding.root) {
    fun bind(item: WaterInTakeEntry) {
        with(binding){
            // Strips the unit suffix, so "250ml" shows as "250"; a value without "ml" has "oz"
            // removed instead.
            val text= if (item.selectedQuantity.contains("ml")){
                item.selectedQuantity.replace("ml","")
            }else {
                item.selectedQuantity.replace("oz","")
            }
            tvQuantity.text= StringBuilder(text)
            // The label comes from quantity, not selectedQuantity: it is ml if quantity contains
            // "ml" and oz otherwise.
            tvUnit.text= if (item.quantity.contains("ml")) StringBuilder("ml") else StringBuilder("oz")
            tvDate.text=item.date
            tvTime.text=item.time
        }
    }
}
