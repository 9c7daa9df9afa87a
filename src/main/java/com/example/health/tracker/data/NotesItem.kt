/*
 * Note label string resource ID with a mutable selection flag, default false.
 */
package com.example.health.tracker.data

data class NotesItem(
    val title: Int,
    var isSelected: Boolean = false
)
