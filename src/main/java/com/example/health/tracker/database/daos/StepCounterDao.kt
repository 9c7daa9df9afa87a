/*
 * Keeps step goals and daily step counts; both are inserted with replace-on-conflict and listed
 * with the newest date first.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.health.tracker.database.entities.StepGoalEntry
import com.example.health.tracker.database.entities.StepTakenEntry

@Dao
interface StepCounterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStepGoalEntry(item: StepGoalEntry)


    @Query("SELECT * FROM steps_target_goal_table ORDER BY date DESC")
    fun getAllStepGoalEntries(): List<StepGoalEntry>

    /**
     * Every goal row whose goal equals stepTarget gets the new flag, so duplicate targets change
     * together.
     */
    @Query("UPDATE steps_target_goal_table SET isSelected = :isSelection WHERE goal = :stepTarget")
    fun updateItem(isSelection:Boolean,stepTarget:Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStepTaken(item:StepTakenEntry)

    @Query("SELECT * FROM steps_taken_table ORDER BY date DESC")
    fun getAllStepCounterData():List<StepTakenEntry>

    /**
     * Both the day and date strings must match exactly; when no entry matches, the result is null.
     */
    @Query("SELECT * FROM steps_taken_table WHERE date = :date AND day = :day LIMIT 1")
    fun getTodayItem(day:String,date:String):StepTakenEntry?
}
