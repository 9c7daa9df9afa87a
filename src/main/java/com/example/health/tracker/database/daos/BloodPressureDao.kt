/*
 * Saves and reads blood pressure readings keyed by timestamp; allData returns them oldest first,
 * and lastEntry returns the newest or null when the table is empty.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.example.health.tracker.database.entities.BloodPressureEntry

@Dao
interface BloodPressureDao {
    /**
     * Because timeStamp is the primary key, saving a reading with an existing timestamp overwrites
     * the stored one.
     */
    @Upsert()
    fun insertBloodPressureData(item: BloodPressureEntry)

    @Query("SELECT * FROM blood_pressure_data_table ORDER BY timeStamp ")
    fun allData(): List<BloodPressureEntry>

    @Query("SELECT * FROM blood_pressure_data_table ORDER BY timeStamp DESC LIMIT 1 ")
    fun lastEntry():BloodPressureEntry?

    // Delete a specific entry by timestamp
    @Query("DELETE FROM blood_pressure_data_table WHERE timeStamp = :timeStamp")
    fun deleteItem(timeStamp: Long)
}
