/*
 * Draws one language row from a LanguageItem and passes taps on the whole row to the shared
 * LanguageItemCallback.
 */
package com.example.health.tracker.ui.settings.language.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.databinding.LanguageItemBinding
import com.example.health.tracker.ui.settings.language.model.LanguageItem
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible

class LanguageItemViewHolder(private val binding: LanguageItemBinding,
                             private val itemCallback: LanguageItemCallback) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: LanguageItem) {
        binding.ivIcon.setImageResource(item.icon)
        binding.tvTitle.setText(item.title)

        // Both branches set the check mark, so a recycled row does not keep its previous item's
        // state.
        if (item.isSelected){
            binding.ivIsCheck.visible()
        }else{
            binding.ivIsCheck.hide()
        }

        // This is set again on each bind, so a tap reports the item now shown, not an earlier one.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(item)
        }
    }

}
