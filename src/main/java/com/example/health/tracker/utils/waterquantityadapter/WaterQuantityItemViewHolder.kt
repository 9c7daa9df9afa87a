/*
 * Draws one water quantity option with its localized title and icon. A check mark is shown only
 * while the entry is selected. Taps on the inner item layout go to the shared callback.
 */
package com.example.health.tracker.utils.waterquantityadapter

import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.WaterQuantityItemBinding
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible

class WaterQuantityItemViewHolder(
    private val binding: WaterQuantityItemBinding,
    private val itemCallback: WaterQuantityItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WaterQuantityEntry) = with(binding) {
        val context = root.context
        // title is a string resource id, resolved through the row's own context.
        tvQuantity.text = context.getString(item.title)
        ivIcon.setImageResource(item.icon)
        // Both branches set the mark's visibility, so a recycled row never keeps the previous
        // entry's check.
        if (item.isSelected) {
            icCheckMark.visible()
        } else {
            icCheckMark.hide()
        }
        // The listener sits on llItem, not on root, so only that layout reports taps. It captures
        // the entry bound last.
        llItem.setSafeOnClickListener { itemCallback.itemClicked(item) }
    }
}
