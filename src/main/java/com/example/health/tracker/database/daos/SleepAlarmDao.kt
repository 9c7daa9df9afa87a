/*
 * Persists sleep alarms, alarm tones and slept-hours records in three tables, each inserted with
 * replace-on-conflict and read back unordered. Alarms are switched in place by id. Tones are keyed
 * by name, so updateToneItem changes at most one row; nothing here keeps only one tone selected,
 * so callers must clear the previous selection themselves.
 */
package com.example.health.tracker.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.health.tracker.database.entities.AlarmTones
import com.example.health.tracker.database.entities.SleepAlarm
import com.example.health.tracker.database.entities.SleptHours

@Dao
interface SleepAlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSleepAlarm(item: SleepAlarm)

    @Query("SELECT * FROM sleep_alarm_table")
    fun getAllCurrentSleepAlarm(): List<SleepAlarm>

    @Query("UPDATE sleep_alarm_table SET isSet = :isSet WHERE id = :id")
    fun updateAlert(isSet: Boolean, id: Long)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarmTone(item: AlarmTones)


    @Query("SELECT * FROM alarm_tones_table")
    fun getAllAlarmTones(): List<AlarmTones>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSleptHour(item: SleptHours)


    @Query("SELECT * FROM slept_hours_data_table")
    fun getAllSleptHoursData(): List<SleptHours>

    @Query("UPDATE alarm_tones_table SET isSelected = :isSet WHERE name = :name")
    fun updateToneItem(isSet: Boolean, name: String)
}
