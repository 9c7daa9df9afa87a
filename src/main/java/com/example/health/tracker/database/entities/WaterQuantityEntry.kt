/*
 * A water amount option with ounce and millilitre values, a unit and a mutable selected flag.
 */
package com.example.health.tracker.database.entities

data class WaterQuantityEntry(
    val title: Int,
    val icon: Int,
    val unit: String,
    val quantityIntOZ: Int,
    val quantityInMl: Int,
    var isSelected: Boolean = false
)
