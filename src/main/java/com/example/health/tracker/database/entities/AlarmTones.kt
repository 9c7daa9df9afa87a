/*
 * Stores one alarm tone per name, with its uri, file id and selection flag.
 */
package com.example.health.tracker.database.entities

import androidx.room.Entity

@Entity(tableName = "alarm_tones_table", primaryKeys = ["name"])
data class AlarmTones(
    val name: String,
    val uri: String,
    val fileId: Long,
    var isSelected: Boolean = false
)
