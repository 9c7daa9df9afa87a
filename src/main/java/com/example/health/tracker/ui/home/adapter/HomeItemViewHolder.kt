/*
 * Shows one home entry: the title text is resolved from its string resource id through the view's
 * context, and the icon and background are set from resource ids. The click listener is replaced
 * on every bind, so a recycled view reports the title of the item it currently shows.
 */
package com.example.health.tracker.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView

import com.example.health.tracker.data.HomeItem
import com.example.health.tracker.databinding.HomeItemViewBinding
import com.example.health.tracker.utils.setSafeOnClickListener

class HomeItemViewHolder(
    private val binding: HomeItemViewBinding,
    private val itemCallback: HomeItemCallback
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: HomeItem
    ) {
        binding.tvTitle.text= binding.root.context.getString(item.title)
        binding.ivIcon.setImageResource(item.icon)
        binding.background.setBackgroundResource(item.backgroundColor)
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(item.title)
        }
    }
}
