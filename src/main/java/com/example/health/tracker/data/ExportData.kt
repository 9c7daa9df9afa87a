/*
 * Export option holding icon and title resource IDs, data type and selection.
 */
package com.example.health.tracker.data

import com.example.health.tracker.data.type.DataTypes

data class ExportData(
    val icon: Int,
    val title: Int,
    val type: DataTypes,
    var isSelected : Boolean = false
)
