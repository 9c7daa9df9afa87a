/*
 * Tests the CSV writers and the share intent of MainActivity on the Room database, then the remote
 * config failure callback and the analytics log. Database reads and inserts run inside offMain.
 * Each writer takes their result and a file name in the app's external files folder, which lines
 * reads back. The test first writes the empty blood pressure table. It then inserts three days of
 * every kind, plus a fourth reading with awkward notes, and writes again under the same name.
 */
package com.example.health.tracker.utils

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.BloodPressureEntry
import com.example.health.tracker.database.entities.BloodSugarEntry
import com.example.health.tracker.database.entities.StepTakenEntry
import com.example.health.tracker.database.entities.WeightEntry
import com.example.health.tracker.offMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExportTest {

    /**
     * setupActivity creates, starts and resumes a new MainActivity for each test.
     */
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private val db = ApplicationDatabase.getDatabase(activity)
    private fun lines(name: String) = File(activity.getExternalFilesDir(null), name).readLines()

    @Test
    fun storedReadingsExportAsCsvAndShare() {
        activity.writeDataToCSVBloodPressure(offMain { db.getBloodPressureDao().allData() }, "bp.csv")
        // An empty table still yields one line: the header.
        assertEquals(1, lines("bp.csv").size)

        offMain {
            (1..3).forEach { i ->
                db.getBloodPressureDao().insertBloodPressureData(
                    BloodPressureEntry(i.toLong(), 110 + i, 70 + i, 60 + i, "Normal", "NORMAL", "ok", "2026-01-0$i", "08:00", "rest"))
                db.getBloodSugarDao().insertBloodSugarData(BloodSugarEntry(i.toLong(), 5f + i, 90f + i, "Normal", "2026-01-0$i", "09:00", "Fasting"))
                db.getStepCounterDao().insertStepTaken(StepTakenEntry("Day$i", 1000 * i, "2026-01-0$i"))
                db.getWeightBMIDao().insertWeightRecord(WeightEntry("2026-01-0$i", 60f + i, 170f))
            }
            // Only 2026-01-02 gets a BMI, so the weight file shows it on that date and N/A on the
            // others.
            db.getWeightBMIDao().insertBMIRecord(BMIEntry("2026-01-02", "21.1"))
            db.getBloodPressureDao().insertBloodPressureData(
                BloodPressureEntry(4, 120, 80, 70, "Normal", "NORMAL", "ok", "2026-01-04", "08:00", "after a walk, then \"tea\"\nlater"))
        }
        activity.writeDataToCSVBloodPressure(offMain { db.getBloodPressureDao().allData() }, "bp.csv")
        activity.writeBloodSugarDataToCSV(offMain { db.getBloodSugarDao().allData() }, "sugar.csv")
        activity.writeStepTakenDataToCSV(offMain { db.getStepCounterDao().getAllStepCounterData() }, "steps.csv")
        val weight = offMain { db.getWeightBMIDao().getAllWeightEntries() to db.getWeightBMIDao().getAllBMIEntries() }
        activity.combineDataAndWriteToCSV(weight.first, weight.second, "weight.csv")

        // Index 3 is the third reading, after the header; of the two status strings, only the
        // first, "Normal", is written.
        assertEquals("3,113,73,63,Normal,ok,2026-01-03,08:00,rest", lines("bp.csv")[3])
        // The notes come out as one quoted field with inner quotes doubled, as in RFC 4180;
        // readText is used because readLines would split the field at the newline.
        assertEquals("4,120,80,70,Normal,ok,2026-01-04,08:00,\"after a walk, then \"\"tea\"\"\nlater\"\n", // notes as one field
            File(activity.getExternalFilesDir(null), "bp.csv").readText().substringAfterLast("rest\n"))
        assertEquals(listOf("TimeStamp,MilliMolesPerLiter,MilliGramsPerDeciliter,Status,SelectedDate,SelectedTime,State",
            "1,6.0,91.0,Normal,2026-01-01,09:00,Fasting"), lines("sugar.csv").take(2))
        // Step rows come out in reverse of their insertion order, Day3 first.
        assertEquals(listOf("Day,Steps,Date", "Day3,3000,2026-01-03", "Day2,2000,2026-01-02", "Day1,1000,2026-01-01"), lines("steps.csv"))
        assertEquals(listOf("Date,Weight,Height,BMI", "2026-01-01,61.0,170.0,N/A", "2026-01-02,62.0,170.0,21.1", "2026-01-03,63.0,170.0,N/A"),
            lines("weight.csv"))

        activity.shareCSVFile("bp.csv")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT. Its stream is a FileProvider
        // content URI under the csv path, not a file path.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/csv", send.type)
        assertEquals(Uri.parse("content://com.example.health.tracker.fileprovider/csv/bp.csv"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun remoteConfigWithoutNetworkFailsAndAnalyticsLogs() {
        var outcome = ""
        getRemoteConfigValues(object : RemoteConfigResponse {
            override fun onSuccess() { outcome += "success" }
            override fun onFailed() { outcome += "failed" }
        })
        // Polls up to 200 times, advancing 50 ms of real time and 50 ms of looper time each round,
        // so it waits about 10 s at most. Both callbacks append, so exactly "failed" means one
        // onFailed and no onSuccess.
        repeat(200) {
            if (outcome.isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        assertEquals("failed", outcome)

        activity.analytics("ExportDataClick")
        // single() also throws if the event was logged more or fewer than once.
        assertEquals("analytics: ExportDataClick", ShadowLog.getLogsForTag("checkEvent").single().msg)
    }
}
