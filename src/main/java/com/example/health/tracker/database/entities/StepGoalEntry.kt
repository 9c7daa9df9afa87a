/*
 * Holds a step target with a mutable selected flag that starts false.
 */
package com.example.health.tracker.database.entities

data class StepGoalEntry(
    val stepTarget: Long,
    var isSelected: Boolean = false
)
