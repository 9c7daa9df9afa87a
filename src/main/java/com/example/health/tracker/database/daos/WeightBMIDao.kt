/*
 * Upserts and lists weight records by timestamp and BMI records by date; a BMI record for an
 * existing date replaces the earlier one.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.WeightEntry

@Dao
interface WeightBMIDao {
    @Upsert()
    fun insertWeightRecord(item: WeightEntry)

    @Query("SELECT * FROM weight_data_table ORDER BY timeStamp")
    fun getAllWeightEntries(): List<WeightEntry>

    @Upsert()
    fun insertBMIRecord(item: BMIEntry)
    /**
     * Since date is a String, rows come back in text order.
     */
    @Query("SELECT * FROM bmi_data_table ORDER BY date")
    fun getAllBMIEntries(): List<BMIEntry>
}
