/*
 * Records one blood pressure reading keyed by its timestamp, with systolic, diastolic and pulse
 * numbers, plus text status, date, time and notes.
 */
package com.example.health.tracker.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "blood_pressure_data_table",
)
data class BloodPressureEntry(
    @PrimaryKey
    val timeStamp:Long,
    val systolic: Int,
    val diastolic: Int,
    val pulse: Int,
    val status: String,
    val statusType: String,
    val statusInfo: String,
    val selectedDate: String,
    val selectedTime: String,
    val additionalNotes: String
)
