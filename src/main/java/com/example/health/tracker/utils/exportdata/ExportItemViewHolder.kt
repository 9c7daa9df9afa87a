/*
 * Draws one export option row with its icon, its localized title and a filled or empty circle for
 * selection. Taps are reported to the shared callback with the bound item.
 */
package com.example.health.tracker.utils.exportdata

import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.R
import com.example.health.tracker.data.ExportData
import com.example.health.tracker.databinding.ExportItemViewBinding
import com.example.health.tracker.utils.setSafeOnClickListener

class ExportItemViewHolder(
    private val binding: ExportItemViewBinding,
    private val itemCallback: ExportItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExportData) = with(binding) {
        // An icon of 0 is skipped rather than passed to setImageResource; a reused row drops its icon.
        if (item.icon != 0) icon.setImageResource(item.icon) else icon.setImageDrawable(null)
        // title is a string resource id, resolved through the row's own context.
        textView.text = root.context.getString(item.title)
        // Both branches set the mark, so a recycled row never keeps the previous item's selection
        // circle.
        if (item.isSelected) {
            isChecked.setImageResource(R.drawable.filled_circle)
        } else {
            isChecked.setImageResource(R.drawable.ic_un_check_circle)
        }
        // The listener is replaced on every bind and captures this item, so a tap on a reused row
        // reports the item bound last.
        root.setSafeOnClickListener { itemCallback.itemClicked(item) }
    }
}
