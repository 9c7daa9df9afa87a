/*
 * Robolectric tests that call the DialogUtils extensions on a launched MainActivity or on its home
 * fragment, click through the dialog each one shows, and check what reaches the callback. run and
 * main are fields, so every test starts from a freshly launched activity. The date picker check
 * sets a time zone west of UTC and restores it in finally.
 */
package com.example.health.tracker.utils

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.AppRun
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.data.type.DataTypes
import com.example.health.tracker.utils.DialogUtils.addNotes
import com.example.health.tracker.utils.DialogUtils.chooseExportData
import com.example.health.tracker.utils.DialogUtils.datePicker
import com.example.health.tracker.utils.DialogUtils.deleteConfirmation
import com.example.health.tracker.utils.DialogUtils.timePicker
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.google.android.material.R as M

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val run = AppRun(print = false).launch().run(20) { it is MainActivity }
    private val main = run.activity as MainActivity

    /**
     * Takes the latest dialog and steps once before it is used; row uses !!, so it throws while
     * position i has no view holder, which RecyclerView reports as null before layout.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { run.step() }
    private fun Dialog.row(i: Int) = findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun notesExportAndDeleteDialogsHandBackTheChoice() {
        var notes = listOf<Int>()
        main.addNotes { picked -> notes = picked.map { it.title } }
        // Rows 1 and 3 are picked, with a step between the clicks; the callback gets their titles
        // in that order.
        shown().apply { row(1).performClick(); run.step(); row(3).performClick(); findViewById<View>(R.id.btn_continue).performClick() }
        assertEquals(listOf(R.string.after_meal, R.string.before_meal), notes)

        var type: DataTypes? = null
        main.chooseExportData { type = it }
        shown().apply { row(0).performClick(); run.step(); findViewById<View>(R.id.btn_continue).performClick() }
        // Row 0 of the export list stands for the weight and BMI data.
        assertEquals(DataTypes.WEIGHT_BMI, type)

        val answers = mutableListOf<Boolean>()
        main.deleteConfirmation { answers += it }
        shown().findViewById<View>(R.id.btn_cancel).performClick()
        main.deleteConfirmation { answers += it }
        shown().findViewById<View>(R.id.btn_delete).performClick()
        // Each dialog answers once: cancel gives false and delete gives true, in call order.
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun pickersOnTheHomeScreenGiveTimeAndDate() {
        val home = main.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.childFragmentManager.fragments.single()
        var date = ""
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")) // west of UTC: the picked day, not the one before
        try {
            home.datePicker { date = it }
            home.parentFragmentManager.executePendingTransactions() // shown; its frames (slow to draw here) are not run
            (home.parentFragmentManager.findFragmentByTag("") as MaterialDatePicker<*>)
                .requireView().findViewById<View>(M.id.confirm_button).performClick()
            // Confirming without a pick gives today's date as yyyy-MM-dd in the zone set above.
            assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), date)
        } finally {
            TimeZone.setDefault(zone)
        }

        var time = -1 to -1
        home.timePicker { h, m -> time = h to m }
        home.parentFragmentManager.executePendingTransactions()
        ShadowDialog.getLatestDialog().findViewById<View>(M.id.material_timepicker_ok_button).performClick()
        // Pressing OK without moving the dial hands back 12:00.
        assertEquals(12 to 0, time)
    }
}
