/*
 * Shows a list of NotesItem in a RecyclerView. Each submitted list is diffed against the last one
 * with DiffUtilsNotesItem. Each row is an inflated NotesItemViewBinding wrapped in a holder, and
 * every holder shares the single click callback given to the constructor.
 */
package com.example.health.tracker.utils.notesadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.data.NotesItem
import com.example.health.tracker.databinding.NotesItemViewBinding

class NotesItemAdapter(private val itemCallback: NotesItemCallback) :
    ListAdapter<NotesItem, NotesItemViewHolder>(DiffUtilsNotesItem) {

        /**
         * attachToRoot is false because RecyclerView attaches the returned row itself, while the
         * parent still supplies layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesItemViewHolder {
            return NotesItemViewHolder(
                NotesItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                itemCallback
            )
        }

        override fun onBindViewHolder(holder: NotesItemViewHolder, position: Int) {
            // getItem reads from the list most recently submitted, so the position refers to that
            // list.
            holder.bind(getItem(position))
        }
}
