/*
 * A plain value record pairing a date string with weight and height.
 */
package com.example.health.tracker.database.entities

data class WeightEntry(
    val date: String,
    val weight: Float,
    val height: Float
)
