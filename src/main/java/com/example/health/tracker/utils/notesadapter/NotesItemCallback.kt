/*
 * Receives the note row the user tapped, passed up from NotesItemViewHolder.
 */
package com.example.health.tracker.utils.notesadapter

import com.example.health.tracker.data.NotesItem

interface NotesItemCallback {
    fun itemClicked(item: NotesItem)
}
