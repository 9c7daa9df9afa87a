package com.example.health.tracker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.ui.onboarding.SecondActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherTypesTitleSeedsRemindersAndOpensHome() {
        // A returning user: the first-open steps are done, so the splash opens SecondActivity.
        VslTemplate4PrefsManager.getInstance().canShowLFO = false
        VslTemplate4PrefsManager.getInstance().canShowOnboarding = false
        val run = AppRun(print = false).launch().run(20) { it is SecondActivity }
        val second = run.activity as SecondActivity
        val status = second.findViewById<TextView>(R.id.tv_status)
        run.run(10) { status.text == second.getString(R.string.ready_to_go) }
        run.step() // the last letter lands one tick after the status changes
        assertEquals(second.getString(R.string.track_your_health), second.findViewById<TextView>(R.id.tv_heading).text.toString())
        assertEquals(6, offMain { ApplicationDatabase.getDatabase(second).getWaterReminderDao().getAllWaterReminders().size })

        val main = run.run(10) { it is MainActivity }.activity as MainActivity
        run.run(1)
        assertEquals("MainActivity > HomeFragment", AppRun.screenName(main))
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, tiles.adapter!!.itemCount)
        val texts = AppRun.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.weight_bmi), main.getString(R.string.settings))))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_nav).visibility)
        assertEquals(main.getColor(R.color.electric_blue), main.findViewById<TextView>(R.id.bn_tv_home).currentTextColor)
    }
}
