/*
 * Logs one water intake: the cup count, two quantity strings, the date and the time.
 */
package com.example.health.tracker.database.entities

data class WaterInTakeEntry(
    val cups: Int,
    val selectedQuantity: String,
    val quantity: String,
    val date: String,
    val time: String
)
