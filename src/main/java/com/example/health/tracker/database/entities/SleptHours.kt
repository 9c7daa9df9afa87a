/*
 * Pairs a day label with a whole number of hours slept.
 */
package com.example.health.tracker.database.entities

data class SleptHours(
    val day: String,
    val hours: Int
)
