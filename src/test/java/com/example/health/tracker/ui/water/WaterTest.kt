/*
 * Exercises the water screens from a first run onward: adding and undoing glasses, Persian digits,
 * picking a glass size, editing the daily goal in ml and oz, the history list, a reminder's alarm
 * and notification, and the permission dialogs. Every test first calls openWater, which assigns
 * main. click taps a view and runs one step, and waitFor keeps stepping for up to ten real
 * seconds, because database and alarm work finish off the main thread. Database reads go through
 * offMain with the water dao, and the fill level is read by reflection from the figure view.
 */
package com.example.health.tracker.ui.water

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.AppRun
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.customview.HumanFigureView
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.offMain
import com.example.health.tracker.utils.SharedPref
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WaterTest {
    /**
     * One AppRun per test instance; main is set by openWater and must be assigned before dao,
     * click or texts are used.
     */
    private val run = AppRun(print = false)
    private lateinit var main: MainActivity
    private val dao get() = ApplicationDatabase.getDatabase(main).getWaterReminderDao()

    /** From the launcher through a first run (which seeds the reminders) to home, then the water card. */
    private fun openWater() {
        main = run.firstRunToHome().activity as MainActivity
        waitFor { offMain { dao.getAllWaterQuantityItems().size } == 10 } // home seeds the glass sizes
        click(R.id.ll_water_reminder)
        assertEquals("MainActivity > WaterReminderFragment", AppRun.screenName(main))
    }

    /**
     * root defaults to the activity's window; dialogs pass their own decor view, since their views
     * are not in the activity's.
     */
    private fun click(id: Int, root: View = main.window.decorView) {
        root.findViewById<View>(id).performClick()
        run.run(1)
    }

    /** Steps until [done], for up to ten seconds of real time: the database and alarms work on IO threads. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) run.step()
    }
    private fun texts() = AppRun.shownTexts(main.window.decorView)
    /**
     * Reads the figure view's private fill percentage by reflection, since it is not exposed.
     */
    private fun fill() = HumanFigureView::class.java.getDeclaredField("waterFillPercentage")
        .apply { isAccessible = true }.getFloat(main.findViewById(R.id.water_view))

    @Test
    fun twoGlassesThenUndoFollowTodaysRows() {
        openWater()
        click(R.id.add_water)
        click(R.id.add_water)
        waitFor { offMain { dao.getAllWaterInTake().size } == 2 }
        // Two 500 ml glasses make 1000 ml, which is 50% of the starting goal, so that goal is 2000
        // ml.
        assertTrue(texts().toString(), texts().containsAll(listOf("2 Cup", "50%", "(1000ml)")))
        assertEquals(50f, fill())
        // Each row stores the running total, so the second glass reads 1000ml.
        assertEquals(listOf("500ml", "1000ml"), offMain { dao.getAllWaterInTake().map { it.quantity } })

        click(R.id.btn_minus)
        // After the undo the label reads 1 Cups, while a single added glass reads 1 Cup elsewhere
        // in these tests.
        waitFor { "1 Cups" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("1 Cups", "25%", "(500ml)")))
        assertEquals(25f, fill())
        // The undo leaves one row, whose cups count is 1.
        assertEquals(listOf(1), offMain { dao.getAllWaterInTake().map { it.cups } })
    }

    @Test
    fun aGlassOnAPersianDeviceShowsItsPercentInPersianDigits() {
        val device = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("fa"))
        try {
            openWater()
            click(R.id.add_water)
            // One 500 ml glass of the 2000 ml goal is 25 percent, shown in Persian digits while
            // the ml figures keep Latin digits.
            assertTrue(texts().toString(), texts().containsAll(listOf("1 Cup", "۲۵%", "(500ml)")))
            waitFor { offMain { dao.getAllWaterInTake().size } == 1 }
            click(R.id.ll_home) // home and back: today's glass is read back
            click(R.id.ll_water_reminder)
            assertTrue(texts().toString(), texts().containsAll(listOf("1 Cups", "۲۵%", "(500ml)")))
        } finally {
            // Restores the device locale so the change can't reach other tests run in the same
            // process.
            Locale.setDefault(device)
        }
    }

    @Test
    fun a300mlGlassIsPickedAndLogged() {
        openWater()
        click(R.id.btn_plus)
        val dialog = ShadowDialog.getLatestDialog()
        val ml = dialog.findViewById<RecyclerView>(R.id.ml_recycler_view)
        // The glass size dialog lists five sizes; its third row is the one picked.
        assertEquals(5, ml.adapter!!.itemCount)
        click(R.id.ll_item, ml.getChildAt(2))
        click(R.id.btn_ok, dialog.window!!.decorView)
        val selected = { offMain { dao.getAllWaterQuantityItems().filter { it.isSelected }.map { it.title } } }
        // The pick is written on an IO thread, so the test waits until only the 300 ml item is
        // selected.
        waitFor { selected() == listOf(R.string._300_ml) }
        assertEquals(listOf(R.string._300_ml), selected())
        run.step()

        click(R.id.add_water)
        // 300 ml of the 2000 ml goal is 15 percent.
        assertTrue(texts().toString(), texts().containsAll(listOf("1 Cup", "15%", "(300ml)")))
        waitFor { offMain { dao.getAllWaterInTake().size } == 1 }
        assertEquals("300ml", offMain { dao.getAllWaterInTake().single().selectedQuantity })

        click(R.id.ll_home) // home and back: the pick stays
        click(R.id.ll_water_reminder)
        click(R.id.add_water)
        waitFor { offMain { dao.getAllWaterInTake().size } == 2 }
        // The pick survives leaving the screen: both rows record 300ml and the selection is
        // unchanged.
        assertEquals(listOf("300ml", "300ml"), offMain { dao.getAllWaterInTake().map { it.selectedQuantity } })
        assertEquals(listOf(R.string._300_ml), selected())
    }

    /** Where the figure's outline and the water's clip land on screen: Robolectric's canvas records neither its shift nor its clip. */
    private class Placed : Canvas() {
        private var at = PointF()
        private val saved = ArrayDeque<PointF>()
        val clips = mutableListOf<RectF>()
        val outlines = mutableListOf<RectF>()
        /**
         * Returns the depth before the push and stores a copy of the current offset, so a later
         * translate can't change the saved value.
         */
        override fun save() = saved.size.also { saved.addLast(PointF(at.x, at.y)) }
        /**
         * Popping the saved offset undoes any translate made since the matching save, as on a real
         * canvas.
         */
        override fun restore() { at = saved.removeLast() }
        override fun translate(dx: Float, dy: Float) = at.offset(dx, dy)
        /**
         * computeBounds with exact true gives the path's own bounds, which are then shifted by the
         * current offset to screen position.
         */
        private fun place(path: Path) = RectF().also { path.computeBounds(it, true); it.offset(at.x, at.y) }
        /**
         * Reports a non-empty clip so drawing goes on, and records where the clip lands.
         */
        override fun clipPath(path: Path) = true.also { clips += place(path) }
        override fun drawPath(path: Path, paint: Paint) { outlines += place(path) }
    }

    @Test
    fun theWaterIsClippedToTheFigureWhereItIsDrawn() {
        openWater()
        click(R.id.add_water)
        val figure = main.findViewById<HumanFigureView>(R.id.water_view)
        val canvas = Placed().also { figure.draw(it) }
        // The single clip equals the first outline's placed bounds, so the water is clipped to the
        // figure at the same offset it is drawn at.
        assertEquals(canvas.outlines.first(), canvas.clips.single())
        // A left edge above zero shows the translation reached the clip.
        assertTrue(canvas.clips.single().left > 0f)
    }

    @Test
    fun dailyGoalIsSetInMlThenOzAndRefusedOutOfRange() {
        openWater()
        click(R.id.add_water)
        fun goal(text: String, unit: String? = null): android.app.Dialog {
            click(R.id.iv_edit_goal)
            val dialog = ShadowDialog.getLatestDialog()
            if (unit != null) {
                (dialog.findViewById<TextInputLayout>(R.id.tl_water_unit_selection).editText as AutoCompleteTextView).showDropDown()
                run.step()
                val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
                // Row 1 of the unit drop-down is oz; performItemClick takes the row view, its
                // position and its id.
                list.performItemClick(list.getChildAt(1), 1, 1)
                assertEquals("oz", (dialog.findViewById<TextInputLayout>(R.id.tl_water_unit_selection).editText!!.text.toString()))
                // Switching units converts the 2500 ml goal to oz by dividing by 29.6, about
                // 84.46, and shows the Float's toString.
                assertEquals((2500 / 29.6f).toString(), dialog.findViewById<EditText>(R.id.et_quantity).text.toString())
            }
            dialog.findViewById<EditText>(R.id.et_quantity).setText(text)
            click(R.id.btn_save, dialog.window!!.decorView)
            return dialog
        }
        goal("2500")
        // With the one 500 ml glass already in, 500 of 2500 is 20%.
        assertTrue(texts().toString(), texts().containsAll(listOf("2500ml", "20%")))
        assertEquals(2500f, SharedPref.getFloat("DAILY_WATER_GOAL", 0f))

        goal("84", "oz")
        // 500 ml is about 16.89 oz, and 16.89 of 84 gives 20.11%; the goal is stored as the bare
        // number 84, with oz as the unit.
        assertTrue(texts().toString(), texts().containsAll(listOf("84oz", "20.11%")))
        assertEquals("oz", SharedPref.getString("WATER_UNIT", "ml"))
        assertEquals(84f, SharedPref.getFloat("DAILY_WATER_GOAL", 0f))

        val refused = goal("600")
        assertTrue(refused.isShowing)
        // 600 lies above the 557.43 bound in the message, so save leaves the dialog open with the
        // error on the field.
        assertEquals("Value should be between 3.4 to 557.43", refused.findViewById<EditText>(R.id.et_quantity).error)
        val field = refused.findViewById<EditText>(R.id.et_quantity)
        field.setText("80")
        // The error follows typing: 80 lies in range and clears it.
        assertEquals(null, field.error)
        field.setText(".") // a lone point while typing is no amount
        assertEquals("Value should be between 3.4 to 557.43", field.error)
        click(R.id.btn_save, refused.window!!.decorView)
        assertTrue(refused.isShowing)
        // Save with the invalid entry leaves the dialog up and the stored 84 unchanged.
        assertEquals(84f, SharedPref.getFloat("DAILY_WATER_GOAL", 0f))
    }

    @Test
    fun historyListsTheStoredIntake() {
        openWater()
        click(R.id.add_water)
        waitFor { offMain { dao.getAllWaterInTake().size } == 1 }
        click(R.id.iv_history)
        assertEquals("MainActivity > WaterInTakeHistoryFragment", AppRun.screenName(main))
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        val today = offMain { dao.getAllWaterInTake().single() }
        // The one history row shows the amount, the unit, and the date and time stored with the
        // intake.
        assertTrue(texts().toString(), texts().containsAll(listOf("500", "ml", today.date, today.time)))
    }

    @Test
    fun reminder2OnSchedulesItsAlarmWhichNotifiesThenOffCancelsIt() {
        // Exact alarms are allowed and notifications granted, so turning a reminder on meets
        // neither dialog.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openWater()
        click(R.id.iv_reminder)
        assertEquals("MainActivity > RemindersForWaterFragment", AppRun.screenName(main))
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Six reminder rows; row 1 is the reminder with id 2.
        assertEquals(6, rows.adapter!!.itemCount)
        val second = rows.getChildAt(1).findViewById<CompoundButton>(R.id.switch_box)
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        click(R.id.switch_box, rows.getChildAt(1))
        waitFor { alarms.scheduledAlarms.isNotEmpty() } // the first alarm loads the scheduler's classes
        assertEquals(listOf(2L), offMain { dao.getAllWaterReminders().filter { it.isReminder }.map { it.id } })
        val alarm = alarms.scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Reminder 2 triggers at 8:50, and the trigger time lies after now.
        assertEquals(listOf(8, 50), listOf(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())

        // Firing runs the alarm's receiver; the wait ends once an alarm is scheduled again.
        alarms.fireAlarm(alarm)
        waitFor { alarms.scheduledAlarms.isNotEmpty() }
        val shown = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("water_reminder_id", shown.channelId)
        assertEquals(main.getString(R.string.before_breakfast), shown.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the notification opens MainActivity with the WATER_REMINDER extra.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertTrue(open.hasExtra("WATER_REMINDER"))
        assertEquals(1, alarms.scheduledAlarms.size) // the receiver set the next one

        click(R.id.switch_box, rows.getChildAt(1))
        waitFor { alarms.scheduledAlarms.isEmpty() }
        // Turning the switch off unchecks it, clears isReminder in the database and cancels the
        // alarm.
        assertEquals(false, second.isChecked)
        assertTrue(offMain { dao.getAllWaterReminders().none { it.isReminder } })
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutPermissionsTheDialogsHandTheUserToSettings() {
        // Exact alarms are refused from the start, so opening reminders first shows a dialog whose
        // confirm opens the exact-alarm settings for this package, while the screen stays put.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // allowed at home's prompt ...
        openWater()
        app.denyPermissions(Manifest.permission.POST_NOTIFICATIONS) // ... and turned off since
        click(R.id.iv_reminder)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        val exact = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, exact.action)
        assertEquals("package:" + main.packageName, exact.dataString)
        assertEquals("MainActivity > WaterReminderFragment", AppRun.screenName(main))

        // With exact alarms allowed the reminders open; turning one on then asks again for the
        // notification permission revoked above.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        click(R.id.iv_reminder)
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        rows.getChildAt(1).findViewById<View>(R.id.switch_box).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The permission request shows up as an activity started for result; clearing the queue
        // keeps it from being read as the settings intent below.
        val asked = shadowOf(main).nextStartedActivityForResult // the system's permission prompt
        shadowOf(main).clearNextStartedActivities()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        // Feeding back a denial makes the app offer the app's settings instead, and nothing is
        // stored or scheduled.
        main.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        run.run(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        assertTrue(offMain { dao.getAllWaterReminders().none { it.isReminder } })
        assertTrue(shadowOf(main.getSystemService(AlarmManager::class.java)).scheduledAlarms.isEmpty())
    }
}
