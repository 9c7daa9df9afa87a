/*
 * Robolectric tests that walk the Weight & BMI feature through its real views: open taps the home
 * tile found by its text, click and text act on the views of main, and drag turns the number
 * wheels with touch events. Each test sets fields or wheels, saves through saveAndReturn, which
 * waits until the charts screen is back, then checks the chart data, the summary texts, toasts and
 * the values kept in SharedPref. Every helper reads main, which only open assigns, so open must
 * come first in each test. One test fixes the Joda clock a day back, and clock() resets it after
 * each test.
 */
package com.example.health.tracker.ui.weightandbmi

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.health.rangebarchart.RangeBarChart
import com.example.health.tracker.AppRun
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.customview.NumberPickerView
import com.example.health.tracker.utils.SharedPref
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WeightAndBMITest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppRun and its own
     * main.
     */
    private val run = AppRun(print = false)
    private lateinit var main: MainActivity

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /** From the launcher to the home tile Weight & BMI, then on to the screen behind [button]. */
    private fun open(button: Int? = null) {
        SharedPref.putBoolean("DATA_COLLECTED", true) // not a first run: home opens
        main = run.launch().run(20) { it is MainActivity }.activity as MainActivity
        run.run(1)
        // The tile is found by the text it shows, not by its position; first throws
        // NoSuchElementException when no tile shows that string.
        main.findViewById<RecyclerView>(R.id.recycler_view).children
            .first { AppRun.shownTexts(it).contains(main.getString(R.string.weight_bmi)) }.performClick()
        run.run(1)
        // With no button the test stays on the Weight & BMI screen itself.
        button?.let { click(it) }
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        run.run(1)
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /** Saves, lets the saved dialog's tick play and waits for the way back to the charts. */
    private fun saveAndReturn(button: Int) {
        click(button)
        // Steps until the charts screen is current, up to the count given; if that never happens,
        // the assertion below reports the screen that was actually reached.
        run.run(10) { AppRun.screenName(it) == "MainActivity > WeightAndBMIFragment" }
        run.run(1)
        assertEquals("MainActivity > WeightAndBMIFragment", AppRun.screenName(main))
    }

    private fun addWeight(kg: String) {
        click(R.id.iv_add_weight)
        main.findViewById<TextView>(R.id.et_weight).text = kg
        saveAndReturn(R.id.btn_save)
    }

    /** A slow drag that turns [picker] by [rows] rows (upwards for positive rows). */
    private fun drag(picker: View, rows: Int) {
        val y = picker.height / 2f
        // Each row is a third of the picker's height: with a 90 px picker and rows = 100, the
        // finger goes from y 45 to 45 − 3000 = −2955, far above the view.
        val to = y - rows * picker.height / 3f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
            .forEachIndexed { i, (action, at) -> picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * i, action, 10f, at, 0)) }
        run.step()
    }

    /**
     * Reads the high value of each entry in the chart's first data set; the !! make the test throw
     * when the chart has no data or no set.
     */
    private fun chartValues(id: Int) = main.findViewById<RangeBarChart>(id).data!!.getDataSetByIndex(0)!!.values.map { it.high }

    @Test
    fun addsWeightsOnTwoDaysRefusingOneOutOfRangeAndChartsThem() {
        open()
        // Pins "now" 24 hours back so the first saved reading falls on yesterday; the reset below
        // lets the second land on today, giving the two values charted below.
        DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis() - 86_400_000)
        click(R.id.iv_add_weight)
        main.findViewById<TextView>(R.id.et_weight).text = "250.5"
        // 250.5 lies above the 30 to 250 weight range that the last test checks, so the save is
        // refused with a toast and the form stays open.
        click(R.id.btn_save)
        assertEquals("Please fill in all required fields before proceeding.", ShadowToast.getTextOfLatestToast())
        assertEquals("MainActivity > AddWeightHeightFragment", AppRun.screenName(main))
        main.findViewById<TextView>(R.id.et_weight).text = "62.5"
        saveAndReturn(R.id.btn_save)
        DateTimeUtils.setCurrentMillisSystem()
        addWeight("70")

        assertEquals(listOf(62.5f, 70f), chartValues(R.id.range_bar_chart))
        // The order is max, min, average: (62.5 + 70) / 2 = 66.25, shown to one decimal as 66.3.
        assertEquals(listOf("70.0", "62.5", "66.3"), listOf(R.id.tv_max_weight, R.id.tv_min_weight, R.id.tv_avr_weight).map { text(it) })
        // The latest saved weight, 70, is also kept as the selected weight.
        assertEquals(70f, SharedPref.getFloat("SELECTED_WEIGHT", 0f))
    }

    @Test
    fun theFormSavesTheGenderItShows() {
        open(R.id.iv_add_weight)
        click(R.id.iv_female)
        saveAndReturn(R.id.btn_save)
        // Reopening the form must show the gender chosen before, and saving it unchanged must keep
        // "female".
        click(R.id.iv_add_weight)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_female_checkbox).visibility)
        saveAndReturn(R.id.btn_save)
        assertEquals("female", SharedPref.getString("SELECTED_GENDER", ""))
    }

    @Test
    fun picksKgAndCmOnTheWheelsSeesTheLiveBmiAndChartsIt() {
        open(R.id.iv_add_bmi)
        drag(main.findViewById(R.id.kg_value_picker), 100) // 60.0 -> 70.0 kg, at 165 cm
        // 70 kg at 1.65 m gives 70 / 2.7225 = 25.71, shown as 25.7; each wheel row is 0.1 kg, so
        // 100 rows move 10 kg.
        assertEquals(listOf("25.7", main.getString(R.string.over_weight)), listOf(text(R.id.tv_bmi_value), text(R.id.tv_bmi_status)))
        drag(main.findViewById(R.id.cm_value_picker), 50) // 165.0 -> 170.0 cm
        // 50 rows of 0.1 cm add 5 cm; 70 / 1.7² = 70 / 2.89 = 24.22, shown as 24.2 and in the
        // normal band.
        assertEquals(listOf("24.2", main.getString(R.string.normal)), listOf(text(R.id.tv_bmi_value), text(R.id.tv_bmi_status)))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.normal_indicator).visibility)
        saveAndReturn(R.id.btn_calculate_bmi)

        assertEquals(listOf(24.2f), chartValues(R.id.range_bar_chart_bmi))
        // With one saved BMI, max, min and average all equal that value.
        assertEquals(listOf("24.2", "24.2", "24.2"), listOf(R.id.tv_max_bmi, R.id.tv_min_bmi, R.id.tv_avr_bmi).map { text(it) })
    }

    @Test
    fun onAPersianDeviceTheWheelsStillGiveTheBmi() {
        val device = Locale.getDefault()
        // Only the default locale changes; finally restores it, so a failed assert does not leave
        // later tests running in Persian. The expected text is the same ASCII "25.7" as in the
        // test above.
        Locale.setDefault(Locale.forLanguageTag("fa"))
        try {
            open(R.id.iv_add_bmi)
            drag(main.findViewById(R.id.kg_value_picker), 100) // 60.0 -> 70.0 kg, at 165 cm
            assertEquals(listOf("25.7", main.getString(R.string.over_weight)), listOf(text(R.id.tv_bmi_value), text(R.id.tv_bmi_status)))
        } finally {
            Locale.setDefault(device)
        }
    }

    @Test
    fun bmiCategoriesChangeAtTheirRoundedBoundaries() {
        open(R.id.iv_add_bmi)
        val picker = main.findViewById<NumberPickerView>(R.id.kg_value_picker)
        // row is the wheel's current value in tenths of a kg minus 300; it starts at 300 because
        // the form opens at 60.0 kg, which is 600 tenths.
        var row = 300
        // Each pair sits just below and just above a category change at 165 cm. The category
        // follows the BMI rounded to one decimal: 50.2 kg (18.44, shown as 18.4) is under weight,
        // 50.3 kg (18.48, shown as 18.5) is normal, and 68.0 kg (24.98, shown as 25.0) is already
        // over weight.
        listOf(
            502 to R.string.under_weight, 503 to R.string.normal, 678 to R.string.normal, 680 to R.string.over_weight,
            814 to R.string.over_weight, 817 to R.string.obese_class_one, 951 to R.string.obese_class_one,
            953 to R.string.obese_class_two, 1086 to R.string.obese_class_two, 1089 to R.string.obese_class_three
        ).forEach { (tenthsKg, status) ->
            drag(picker, tenthsKg - 300 - row)
            // The first drag is 502 − 300 − 300 = −98 rows, downwards from 60.0 to 50.2 kg;
            // updating row makes each later drag relative to where the last one stopped.
            row = tenthsKg - 300
            // The message names the weight, e.g. 502 / 10.0 = 50.2 kg, so a failure shows which
            // pair broke.
            assertEquals("${tenthsKg / 10.0} kg", main.getString(status), text(R.id.tv_bmi_status))
        }
    }

    @Test
    fun ageHeightAndWeightFieldsFlagValuesOutsideTheirRanges() {
        open(R.id.iv_add_weight)
        // The form is a child fragment of the single fragment in the activity's manager; each
        // single() throws unless there is exactly one match.
        val form = (main as FragmentActivity).supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<AddWeightHeightFragment>().single()
        // Each case sets one field while the others keep what earlier cases left. Every list ends
        // on an in-range value, so each field is checked with all the fields before it valid; "."
        // is refused because it is not a number.
        listOf(
            R.id.et_age to listOf("12" to true, "121" to true, "13" to false, "120" to false),
            R.id.et_height to listOf("89.9" to true, "250.1" to true, "." to true, "90" to false, "250" to false),
            R.id.et_weight to listOf("29.9" to true, "250.1" to true, "." to true, "30" to false, "250" to false)
        ).forEach { (field, cases) ->
            cases.forEach { (value, refused) ->
                main.findViewById<TextView>(field).text = value
                // The value is the assertion message, naming the case that failed.
                assertEquals(value, refused, form.isError)
            }
        }
        // An age out of range stays refused when another field is then set right.
        main.findViewById<TextView>(R.id.et_age).text = "121"
        main.findViewById<TextView>(R.id.et_weight).text = "70"
        // isError covers all three fields at once: weight 70 is valid, yet the age of 121 still
        // flags the form.
        assertEquals(true, form.isError)
        click(R.id.btn_save)
        assertEquals("Please fill in all required fields before proceeding.", ShadowToast.getTextOfLatestToast())
        // 18 is also the fallback, so this passes as long as 121 was not stored.
        assertEquals(18, SharedPref.getInteger("SELECTED_AGE", 18))
    }
}
