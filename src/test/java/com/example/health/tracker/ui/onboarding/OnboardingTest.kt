/*
 * Drives a first run from launch through the onboarding pager and the second splash to the
 * language screen, and checks what the run leaves in the database and the back stack. The first
 * test pages forward with next, closes the full-screen ad page with its cross, and then reads the
 * seeded blood sugar statuses, step goals and water sizes off the main thread. The second test
 * checks that back from the splash returns to the pages. It also checks that recreating the
 * activity, as a rotation would, keeps the pager position and still lets the waiting splash move
 * on.
 */
package com.example.health.tracker.ui.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.example.health.tracker.AppRun
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.offMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun firstRunPagesWithNextAndTheAdCrossSeedsDefaultsThenSplashOpensTheLanguagePick() {
        val run = AppRun(print = false).launch()
        val main = run.run(30) { it is MainActivity }.activity as MainActivity
        run.run(1)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The pager's own controls, which the ad page hides and the page after it shows again.
        val controls = listOf(R.id.dots, R.id.tv_skip, R.id.box, R.id.iv_next).map { main.findViewById<View>(it) }
        assertEquals("MainActivity > OnBoardingViewPagerFragment > FirstScreenFragment", AppRun.screenName(main))
        assertEquals(3, (main.findViewById<ViewGroup>(R.id.dots).getChildAt(0) as ViewGroup).childCount) // a dot a page

        main.findViewById<View>(R.id.iv_next).performClick(); run.run(1)
        assertEquals(1, pager.currentItem)
        assertTrue(AppRun.screenName(main).contains("SecondScreenFragment > FullScreenNativeAdFragment"))
        // distinct folds the four visibilities into one value, so a single GONE means every
        // control is hidden.
        assertEquals(listOf(View.GONE), controls.map { it.visibility }.distinct())

        main.findViewById<View>(R.id.iv_cross).performClick(); run.run(1)
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(View.VISIBLE), controls.map { it.visibility }.distinct())

        main.findViewById<View>(R.id.iv_next).performClick(); run.run(1)
        assertEquals("MainActivity > SecondSplashFragment", AppRun.screenName(main))
        // The splash moves on by itself; up to six runs wait for the language screen.
        run.run(6) { AppRun.screenName(main) == "MainActivity > LanguageFragment" }
        assertEquals("MainActivity > LanguageFragment", AppRun.screenName(main))

        val db = ApplicationDatabase.getDatabase(main)
        val statuses = offMain { db.getBloodSugarDao().getAllBloodSugarStatus() }
        // Exactly one of the eight blood sugar statuses starts selected, the DEFAULT one.
        assertEquals(listOf("DEFAULT"), statuses.filter { it.isSelected }.map { it.type })
        assertEquals(8, statuses.size)
        val goals = offMain { db.getStepCounterDao().getAllStepGoalEntries() }
        assertEquals(listOf(2000L, 4000L, 6000L, 8000L, 10000L, 12000L), goals.map { it.stepTarget }.sorted())
        // Of the six goals from 2000 to 12000 steps, only 2000 starts selected.
        assertEquals(listOf(2000L), goals.filter { it.isSelected }.map { it.stepTarget })
        assertEquals(10, offMain { db.getWaterReminderDao().getAllWaterQuantityItems().size })

        // No entry sits under the language screen, so back from it can't return to the splash or
        // the pages.
        assertEquals(null, Navigation.findNavController(main, R.id.frame_layout).previousBackStackEntry)
    }

    @Test
    fun theOnboardingComesBackFromTheSplashAndTheSplashOutlivesARotation() {
        val run = AppRun(print = false).launch()
        var main = run.run(30) { it is MainActivity }.run(1).activity as MainActivity
        // Skip goes to the splash straight from the first page, without paging.
        main.findViewById<View>(R.id.tv_skip).performClick(); run.run(1)
        assertEquals("MainActivity > SecondSplashFragment", AppRun.screenName(main))
        main.onBackPressedDispatcher.onBackPressed(); run.run(1) // back to the pages
        assertEquals("MainActivity > OnBoardingViewPagerFragment > FirstScreenFragment", AppRun.screenName(main))
        main.recreate() // and turned
        main = run.run(1).activity as MainActivity
        assertEquals("MainActivity > OnBoardingViewPagerFragment > FirstScreenFragment", AppRun.screenName(main))
        main.findViewById<View>(R.id.iv_next).performClick(); run.run(1)
        main.findViewById<View>(R.id.iv_cross).performClick(); run.run(1)
        assertEquals(2, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        main.findViewById<View>(R.id.iv_next).performClick()
        // Waits for the ready text, so the recreate below lands while the splash is still waiting
        // to move on.
        run.run(3) { main.findViewById<TextView>(R.id.tv_status)?.text == main.getString(R.string.ready_to_go) }
        main.recreate() // turned while the splash waits
        // recreate replaces the activity, so main is read again from the run.
        main = run.run(6) { AppRun.screenName(it) == "MainActivity > LanguageFragment" }.activity as MainActivity
        run.run(3)
        assertEquals("MainActivity > LanguageFragment", AppRun.screenName(main))
        assertEquals(null, Navigation.findNavController(main, R.id.frame_layout).previousBackStackEntry)
    }
}
