/*
 * Records one blood sugar reading keyed by timestamp, with the value in both millimoles per liter
 * and milligrams per deciliter, plus text status, date, time and state.
 */
package com.example.health.tracker.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "blood_sugar_data_table",
)
data class BloodSugarEntry(
    @PrimaryKey
    val timeStamp:Long,
    val milliMolesPerLiter: Float,
    val milliGramsPerDeciliter:Float,
    val status: String,
    val selectedDate: String,
    val selectedTime: String,
    val state: String,
)
