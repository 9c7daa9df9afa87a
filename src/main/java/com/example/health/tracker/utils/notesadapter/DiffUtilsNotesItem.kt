/*
 * Tells the notes list's diffing that rows with the same title are the same entry, and that a row
 * needs rebinding only when the items are unequal.
 */
package com.example.health.tracker.utils.notesadapter

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.data.NotesItem

object DiffUtilsNotesItem : DiffUtil.ItemCallback<NotesItem>() {
    override fun areItemsTheSame(oldItem: NotesItem, newItem: NotesItem): Boolean {
        // Title is the identity key, so toggling selection on a note is dispatched as a change to
        // its existing row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: NotesItem, newItem: NotesItem): Boolean {
        return oldItem == newItem
    }
}
