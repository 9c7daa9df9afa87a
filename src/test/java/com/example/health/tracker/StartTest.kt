/*
 * Follows the app's own start past the first-open library. On the first run, SecondActivity types
 * a title, water reminders are seeded, and onboarding opens. Once DATA_COLLECTED is stored, a
 * start opens home instead. A second test backs out of SecondActivity while it is still typing.
 */
package com.example.health.tracker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.ui.onboarding.SecondActivity
import com.example.health.tracker.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunTypesTitleSeedsRemindersThenOnboardsLaterRunsOpenHome() {
        // The first-open library's steps are done (its own tests): its splash opens SecondActivity.
        val run = AppRun(print = false).launch().run(20) { it is SecondActivity }
        val second = run.activity as SecondActivity
        val status = second.findViewById<TextView>(R.id.tv_status)
        // Waits up to 10 s for the status text to reach ready_to_go.
        run.run(10) { status.text == second.getString(R.string.ready_to_go) }
        run.step() // the last letter lands one tick after the status changes
        assertEquals(second.getString(R.string.track_your_health), second.findViewById<TextView>(R.id.tv_heading).text.toString())
        // Checks for six seeded reminders, read off the main thread through offMain, as the app's
        // own reads run.
        assertEquals(6, offMain { ApplicationDatabase.getDatabase(second).getWaterReminderDao().getAllWaterReminders().size })
        val first = run.run(30) { it is MainActivity }.run(1).activity!!
        // With nothing collected yet, the main activity opens on the first onboarding page.
        assertEquals("MainActivity > OnBoardingViewPagerFragment > FirstScreenFragment", AppRun.screenName(first))

        SharedPref.putBoolean("DATA_COLLECTED", true) // what the first run's language pick stores
        // A new AppRun relaunches; with DATA_COLLECTED set, the same launcher leads to home.
        val main = AppRun(print = false).launch().run(30) { it is MainActivity }.run(1).activity as MainActivity
        assertEquals("MainActivity > HomeFragment", AppRun.screenName(main))
        val tiles = main.findViewById<RecyclerView>(R.id.recycler_view)
        // There are three home tiles, and the bottom bar is shown with its home tab in
        // electric_blue.
        assertEquals(3, tiles.adapter!!.itemCount)
        val texts = AppRun.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.weight_bmi), main.getString(R.string.settings))))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bottom_nav).visibility)
        assertEquals(main.getColor(R.color.electric_blue), main.findViewById<TextView>(R.id.bn_tv_home).currentTextColor)
    }

    @Test
    fun backOnTheSecondSplashLeavesWithoutOpeningHome() {
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // typing, before the 4 s wait ends
        second.get().onBackPressedDispatcher.onBackPressed()
        // Back during typing finishes the splash at once.
        assertTrue(second.get().isFinishing)
        second.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Ten more seconds pass after destruction, yet no activity was started, so the pending
        // wait opened nothing.
        assertEquals(null, shadowOf(second.get()).nextStartedActivity)
    }
}
