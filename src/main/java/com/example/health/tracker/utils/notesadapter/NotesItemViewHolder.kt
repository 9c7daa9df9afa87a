/*
 * Draws one note as a text chip. A selected note gets the selected background with white text, and
 * any other note gets a light gray bordered background with grey text.
 */
package com.example.health.tracker.utils.notesadapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.R
import com.example.health.tracker.data.NotesItem
import com.example.health.tracker.databinding.NotesItemViewBinding
import com.example.health.tracker.utils.setSafeOnClickListener

class NotesItemViewHolder(
    private val binding: NotesItemViewBinding,
    private val itemCallback: NotesItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NotesItem) = with(binding) {
        val context = root.context
        textView.text = context.getString(item.title)
        // Background and text color are set as a pair in both branches, so a recycled chip never
        // mixes one item's background with another's color.
        if (item.isSelected) {
            textView.setBackgroundResource(R.drawable.notes_item_selected)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.light_gray_round_border)
            textView.setTextColor(ContextCompat.getColor(context, R.color.warm_stone_grey))
        }
        // Replaced on every bind and captures this item, so the callback always gets the note
        // currently shown.
        root.setSafeOnClickListener { itemCallback.itemClicked(item) }
    }
}
