/*
 * Handles three water tables: reminders, selectable cup quantities and intake entries, all
 * inserted with replace-on-conflict. Reminders are switched on or off by id. Intake entries can be
 * read in full or filtered by an exact currentDate string.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.database.entities.WaterReminder

@Dao
interface WaterReminderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWaterReminder(reminder: WaterReminder)

    @Query("SELECT * FROM water_reminders_table")
    fun getAllWaterReminders(): List<WaterReminder>

    @Query("UPDATE water_reminders_table SET isSet = :isSet WHERE id = :id")
    fun updateWaterReminder(isSet:Boolean, id:Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWaterQuantity(item: WaterQuantityEntry)

    @Query("SELECT * FROM water_quantity_table")
    fun getAllWaterQuantityItems():List<WaterQuantityEntry>


    /**
     * The title is an Int here, and every row with that title receives the new selection flag.
     */
    @Query("UPDATE water_quantity_table SET selection = :selection WHERE title = :title")
    fun updateWaterQuantity(selection:Boolean,title: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWaterInTake(item:WaterInTakeEntry)

    @Query("SELECT * FROM water_in_take_table")
    fun getAllWaterInTake():List<WaterInTakeEntry>

    // Query to fetch all entries for the current day
    @Query("SELECT * FROM water_in_take_table WHERE currentDate = :currentDate")
    fun getCurrentDateEntries(currentDate: String): List<WaterInTakeEntry>


    /**
     * All three values must match. If several entries share the same cup size, date and time,
     * every one of them is deleted.
     */
    @Query("DELETE FROM water_in_take_table WHERE totalMl = :cup AND date = :date AND time = :time")
    fun deleteWaterInTake(cup: Int, date: String, time: String)
}
