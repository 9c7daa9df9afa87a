/*
 * Stores blood sugar readings keyed by timestamp, plus a separate set of BloodSugarStatus rows.
 * Readings are upserted, so a reading at an existing timestamp is replaced; allData sorts them
 * oldest first, and lastEntry returns the newest or null. Status rows are inserted with
 * replace-on-conflict and read back unordered.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.example.health.tracker.data.bloodsugar.BloodSugarStatus
import com.example.health.tracker.database.entities.BloodSugarEntry

@Dao
interface BloodSugarDao{
    @Upsert()
    fun insertBloodSugarData(item: BloodSugarEntry)

    @Query("SELECT * FROM blood_sugar_data_table ORDER BY timeStamp ")
    fun allData(): List<BloodSugarEntry>

    @Query("SELECT * FROM blood_sugar_data_table ORDER BY timeStamp DESC LIMIT 1 ")
    fun lastEntry():BloodSugarEntry?

    // Delete a specific entry by timestamp
    @Query("DELETE FROM blood_sugar_data_table WHERE timeStamp = :timeStamp")
    fun deleteItem(timeStamp: Long)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBloodSugarStatus(item: BloodSugarStatus)
    @Query("SELECT * FROM blood_sugar_status_table")
    fun getAllBloodSugarStatus(): List<BloodSugarStatus>
    /**
     * Update changes only a row whose primary key already exists; if no such row exists, nothing
     * is written.
     */
    @Update
    fun updateBloodSugarStatus(item: BloodSugarStatus)
}
