/*
 * Checks the app's Room DAOs against a fresh in-memory database for each test. Each test inserts
 * rows through one DAO, calls its update or delete queries, and reads the rows back through its
 * list or lookup queries. The expected values pin down what each query keys on (id, date,
 * timestamp, name) and the order rows come back in. They also check that a repeated key replaces a
 * row rather than adding one.
 */
package com.example.health.tracker

import androidx.room.Room
import com.example.health.tracker.data.bloodsugar.BloodSugarStatus
import com.example.health.tracker.database.ApplicationDatabase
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private lateinit var db: ApplicationDatabase

    @Before
    fun open() {
        // The database is in memory and rebuilt before every test, so no rows carry over;
        // main-thread queries are allowed because the tests call the DAOs directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    /**
     * Closing after each test drops the in-memory data along with the connection.
     */
    @After
    fun close() = db.close()

    @Test
    fun waterReminderDaoStoresUpdatesAndDeletes() {
        val dao = db.getWaterReminderDao()
        dao.insertWaterReminder(WaterReminder(1, "8:30", "After wake up", false))
        dao.insertWaterReminder(WaterReminder(2, "8:50", "Before breakfast", false))
        // Only reminder 2 is flipped, so the list reads false then true in insertion order.
        dao.updateWaterReminder(true, 2)
        assertEquals(listOf(false, true), dao.getAllWaterReminders().map { it.isReminder })

        dao.insertWaterQuantity(WaterQuantityEntry(10, 1, "ML", 12, 300))
        dao.updateWaterQuantity(true, 10)
        assertEquals(true, dao.getAllWaterQuantityItems().single().isSelected)

        dao.insertWaterInTake(WaterInTakeEntry(1, "300", "300", "2026-12-17", "08:00"))
        dao.insertWaterInTake(WaterInTakeEntry(2, "300", "600", "2026-12-17", "09:00"))
        dao.insertWaterInTake(WaterInTakeEntry(3, "300", "300", "2026-12-16", "09:00"))
        // Only the two rows on the asked date come back; the cups values 1 and 2 are their first
        // constructor arguments.
        assertEquals(listOf(1, 2), dao.getCurrentDateEntries("2026-12-17").map { it.cups })
        // The row matching 2, that date and that time is deleted; rows 1 and 3 remain.
        dao.deleteWaterInTake(2, "2026-12-17", "09:00")
        assertEquals(listOf(1, 3), dao.getAllWaterInTake().map { it.cups })
    }

    @Test
    fun weightBmiDaoUpsertsByDate() {
        val dao = db.getWeightBMIDao()
        dao.insertWeightRecord(WeightEntry("2026-12-16", 62.5f, 168f))
        dao.insertWeightRecord(WeightEntry("2026-12-17", 70f, 168f))
        // This row has the same date as the line before: the expected [62.5, 69] holds only if
        // this insert replaces that row.
        dao.insertWeightRecord(WeightEntry("2026-12-17", 69f, 168f))
        assertEquals(listOf(62.5f, 69f), dao.getAllWeightEntries().map { it.weight })
        dao.insertBMIRecord(BMIEntry("2026-12-17", "24.4"))
        assertEquals("24.4", dao.getAllBMIEntries().single().bmi)
    }

    @Test
    fun bloodPressureDaoKeepsOrderAndDeletes() {
        val dao = db.getBloodPressureDao()
        // An empty table gives null, not an exception.
        assertNull(dao.lastEntry())
        // The rows are inserted out of order, so the next check proves that allData sorts by
        // timestamp ascending.
        listOf(3L, 1L, 2L).forEach {
            dao.insertBloodPressureData(BloodPressureEntry(it, 120, 80, 70, "Normal", "NORMAL", "info", "d", "t", ""))
        }
        assertEquals(listOf(1L, 2L, 3L), dao.allData().map { it.timeStamp })
        assertEquals(3L, dao.lastEntry()?.timeStamp)
        // Deleting the newest timestamp makes the next one, 2, the last entry.
        dao.deleteItem(3L)
        assertEquals(2L, dao.lastEntry()?.timeStamp)
    }

    @Test
    fun bloodSugarDaoStoresReadingsAndStatuses() {
        val dao = db.getBloodSugarDao()
        dao.insertBloodSugarData(BloodSugarEntry(2L, 5.5f, 99f, "Normal", "d", "t", "Fasting"))
        dao.insertBloodSugarData(BloodSugarEntry(1L, 4.0f, 72f, "Low", "d", "t", "Fasting"))
        assertEquals(listOf(1L, 2L), dao.allData().map { it.timeStamp })
        assertEquals(2L, dao.lastEntry()?.timeStamp)
        dao.deleteItem(2L)
        assertEquals(1L, dao.lastEntry()?.timeStamp)

        dao.insertBloodSugarStatus(BloodSugarStatus("Fasting", 1, 4f, 5.5f, "5.5-7", 7f))
        // This uses the same key with an extra true, which the next line reads back as isSelected;
        // single() proves the update changed the row instead of adding one.
        dao.updateBloodSugarStatus(BloodSugarStatus("Fasting", 1, 4f, 5.5f, "5.5-7", 7f, true))
        assertEquals(true, dao.getAllBloodSugarStatus().single().isSelected)
    }

    @Test
    fun stepCounterDaoSelectsGoalAndFindsToday() {
        val dao = db.getStepCounterDao()
        dao.insertStepGoalEntry(StepGoalEntry(5000))
        dao.insertStepGoalEntry(StepGoalEntry(8000))
        // Selects the goal whose target is 8000; the 5000 goal stays unselected.
        dao.updateItem(true, 8000)
        assertEquals(listOf(8000L), dao.getAllStepGoalEntries().filter { it.isSelected }.map { it.stepTarget })

        dao.insertStepTaken(StepTakenEntry("Mon", 4000, "2026-12-14"))
        dao.insertStepTaken(StepTakenEntry("Tue", 6000, "2026-12-15"))
        // The rows were inserted Mon then Tue but come back Tue first, so the newer row leads.
        assertEquals(listOf("Tue", "Mon"), dao.getAllStepCounterData().map { it.day })
        assertEquals(6000, dao.getTodayItem("Tue", "2026-12-15")?.steps)
        // The right day with another date gives null, so both the day and the date must match.
        assertNull(dao.getTodayItem("Tue", "2026-12-14"))
    }

    @Test
    fun sleepAlarmDaoTogglesAlarmsAndTones() {
        val dao = db.getSleepAlarmDao()
        dao.insertSleepAlarm(SleepAlarm(1, "22:00", "Sleep", "Mon"))
        dao.updateAlert(false, 1)
        assertEquals(false, dao.getAllCurrentSleepAlarm().single().isAlarm)
        dao.insertAlarmTone(AlarmTones("Bell", "content://bell", 7))
        // Tones are selected by name rather than by id.
        dao.updateToneItem(true, "Bell")
        assertEquals(true, dao.getAllAlarmTones().single().isSelected)
        dao.insertSleptHour(SleptHours("Mon", 7))
        assertEquals(7, dao.getAllSleptHoursData().single().hours)
    }
}
