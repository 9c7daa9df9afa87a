/*
 * Records the steps counted for a day label, alongside a separate date string.
 */
package com.example.health.tracker.database.entities

data class StepTakenEntry(
    val day: String, val steps: Int,
    val date: String
)
