/*
 * Holds one BMI value, stored as text, per date; the date is the key.
 */
package com.example.health.tracker.database.entities

import androidx.room.Entity

@Entity(tableName = "bmi_data_table", primaryKeys = ["date"])
data class BMIEntry(
    val date: String,
    val bmi: String
)
