/*
 * Receives the water quantity entry the user tapped, passed up from WaterQuantityItemViewHolder.
 */
package com.example.health.tracker.utils.waterquantityadapter

import com.example.health.tracker.database.entities.WaterQuantityEntry

interface WaterQuantityItemCallback {
    fun itemClicked(item: WaterQuantityEntry)
}
