/*
 * Declares the Room database that holds thirteen entity tables at schema version 2, and hands out
 * one shared instance through getDatabase. Callers get that instance, pick one of the six DAO
 * getters, and run their queries through the returned DAO. Room generates the concrete database
 * class and the DAO implementations at build time. The instance is built on the first call and
 * cached in a volatile field, so later calls from any thread get the same object.
 */
package com.example.health.tracker.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.health.tracker.data.bloodsugar.BloodSugarStatus
import com.example.health.tracker.database.daos.BloodPressureDao
import com.example.health.tracker.database.daos.BloodSugarDao
import com.example.health.tracker.database.daos.SleepAlarmDao
import com.example.health.tracker.database.daos.StepCounterDao
import com.example.health.tracker.database.daos.WaterReminderDao
import com.example.health.tracker.database.daos.WeightBMIDao
import com.example.health.tracker.database.entities.AlarmTones
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.BloodPressureEntry
import com.example.health.tracker.database.entities.BloodSugarEntry
import com.example.health.tracker.database.entities.SleepAlarm
import com.example.health.tracker.database.entities.SleptHours
import com.example.health.tracker.database.entities.StepGoalEntry
import com.example.health.tracker.database.entities.StepTakenEntry
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.database.entities.WeightEntry
import com.example.health.tracker.utils.Constants.DATABASE_NAME

/**
 * Every class listed here becomes a table. Adding or removing one changes the schema, so the
 * version must be raised. Without a migration, the destructive fallback in getDatabase then wipes
 * existing data.
 */
@Database(
    entities = [WaterReminder::class,
        WaterQuantityEntry::class,
        WaterInTakeEntry::class,
        BloodPressureEntry::class,
        WeightEntry::class,
        BMIEntry::class,
        SleepAlarm::class,
        SleptHours::class,
        AlarmTones::class,
        BloodSugarStatus::class,
        BloodSugarEntry::class,
        StepGoalEntry::class,
        StepTakenEntry::class,
    ], version = 2
)


abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun getWaterReminderDao(): WaterReminderDao
    abstract fun getBloodPressureDao(): BloodPressureDao
    abstract fun getWeightBMIDao(): WeightBMIDao
    abstract fun getSleepAlarmDao(): SleepAlarmDao
    abstract fun getBloodSugarDao(): BloodSugarDao
    abstract fun getStepCounterDao(): StepCounterDao


    companion object {
        /**
         * Volatile makes the instance written by the building thread visible to threads that read
         * it outside the lock.
         */
        @Volatile
        private var database: ApplicationDatabase? = null

        /**
         * The application context is used, so the cached database never keeps a reference to a
         * shorter-lived context such as an activity.
         */
        fun getDatabase(context: Context): ApplicationDatabase {
            // This first check skips the lock once the instance exists, so only the earliest calls
            // pay for synchronization.
            if (database == null) {
                synchronized(this) {
                    // With destructive fallback, any version change that has no migration drops
                    // all tables, and every stored reading, reminder and tone is erased. Checked
                    // again under the lock, so two first callers build one database.
                    if (database == null) database = Room.databaseBuilder(
                        context.applicationContext,
                        ApplicationDatabase::class.java,
                        DATABASE_NAME
                    ).fallbackToDestructiveMigration().build()
                }
            }
            // The value is non-null at this point because it was just assigned or set on an
            // earlier call, and no shown code ever clears it.
            return database!!
        }
    }


}
