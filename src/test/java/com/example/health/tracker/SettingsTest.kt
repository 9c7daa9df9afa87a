/*
 * Drives the settings screens from the launcher through AppRun, tapping views by id and letting
 * the clock run so dialogs, animations and fragment changes land before each check. Each test
 * starts a fresh app; whether DATA_COLLECTED is stored before launch decides whether it takes the
 * first-run path. The checks read the shown screen name, field texts, stored preferences and the
 * intents that were started.
 */
package com.example.health.tracker

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.SharedPrefElrino
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, profile, language, rate us and exit, reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val run = AppRun(print = false)
    /**
     * This is read on each use, so after a recreation it returns the instance AppRun now follows.
     */
    private val main get() = run.activity as MainActivity

    /** A later start: the first run's language pick has stored DATA_COLLECTED. */
    private fun home() = SharedPref.putBoolean("DATA_COLLECTED", true).let { run.launch().run(30) { it is MainActivity }.run(1) }

    /**
     * After the click, this runs seconds × 4 quarter-second steps: 1 gives four steps, while 0
     * gives none and leaves the clock where it was.
     */
    private fun tap(id: Int, seconds: Long = 1) {
        main.findViewById<View>(id).performClick()
        run.run(seconds)
    }

    private fun screen() = AppRun.screenName(main)

    private fun field(id: Int) = main.findViewById<EditText>(id)

    /**
     * This always takes the most recently shown dialog, so each call must come after the dialog it
     * means to hit.
     */
    private fun dialogTap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun profileIsSavedAndShownOnReopeningAndAnEmptyAgeKeepsTheStoredAge() {
        home()
        tap(R.id.ll_settings)
        tap(R.id.cl_profile)
        assertEquals("MainActivity > ProfileFragment", screen())
        field(R.id.et_name).setText(" Ana ")
        tap(R.id.iv_female, 0)
        field(R.id.et_age).setText("34")
        field(R.id.et_height).setText("168")
        tap(R.id.btn_save, 3) // the saved dialog's tick plays, then the screen closes
        assertEquals("MainActivity > SettingsFragment", screen())

        tap(R.id.cl_profile)
        // The name comes back trimmed, and the height as 168.0 rather than the typed 168.
        assertEquals(listOf("Ana", "34", "168.0"), listOf(R.id.et_name, R.id.et_age, R.id.et_height).map { field(it).text.toString() })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_female_checkbox).visibility)
        // An empty age must not overwrite the stored 34.
        field(R.id.et_age).setText("")
        tap(R.id.btn_save, 3)
        tap(R.id.cl_profile)
        assertEquals("34", field(R.id.et_age).text.toString())
    }

    @Test
    fun languageSwitchesToFrenchAndBack() {
        // Notifications allowed: home's prompt ends before the settings path recreates the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        run.launch().run(30) { it is MainActivity }.run(1) // a first run: onboarding, splash, language
        tap(R.id.tv_skip, 0)
        // Skipping onboarding leads through the second splash to the language list; up to 6 s are
        // allowed.
        run.run(6) { screen() == "MainActivity > LanguageFragment" }
        fun pick(title: String) {
            // If the language list is open at this point, this is the first-run path; otherwise
            // the list is reached through settings.
            val firstRun = screen() == "MainActivity > LanguageFragment"
            if (!firstRun) {
                tap(R.id.iv_settings)
                tap(R.id.cl_language)
            }
            assertEquals(!firstRun, main.findViewById<View>(R.id.btn_save).isShown) // a first run shows Save after a tap
            val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
            // The adapter holds 18 languages, but only attached rows are searched, so the title
            // must be one of those on screen.
            assertEquals(18, rows.adapter!!.itemCount)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { AppRun.shownTexts(it) == listOf(title) }.performClick()
            run.run(1)
            tap(R.id.btn_save, 2)
            assertEquals("MainActivity > HomeFragment", screen())
        }
        // The pick is checked in three stores: the app's own language key, the first-open
        // library's file, and the DATA_COLLECTED flag.
        pick("French") // first run: saved, applied, home
        assertEquals("fr", main.resources.configuration.locales[0].language)
        assertEquals("fr", SharedPref.getString("SELECTED_LANG", ""))
        assertEquals("fr", SharedPrefElrino.prefsInstance.selectedLanguageCode)
        assertTrue(SharedPref.getBoolean("DATA_COLLECTED"))

        pick("English") // from settings: the activity is recreated in the new locale
        assertEquals("en", main.resources.configuration.locales[0].language)
        // The library's file holds en-US for English, while the locale's language is en.
        assertEquals("en-US", SharedPrefElrino.prefsInstance.selectedLanguageCode)
    }

    @Test
    fun theStoredLanguageIsAppliedOnTheNextStart() {
        // It is stored before launch so the app finds it while starting.
        SharedPref.putString("SELECTED_LANG", "es") // what an earlier run's Save stored
        home()
        assertEquals("es", main.resources.configuration.locales[0].language)
    }

    @Test
    fun rateUsPrivacyPolicyAndMoreAppsHandOffIntents() {
        home()
        tap(R.id.ll_settings)
        fun started(): Intent = shadowOf(main).nextStartedActivity
        tap(R.id.cl_rate_us)
        dialogTap(R.id.iv_start_five)
        dialogTap(R.id.btn_rate_us)
        // Five stars hand off to the store listing of this package.
        assertEquals("market://details?id=${main.packageName}", started().dataString)
        dialogTap(R.id.iv_start_two)
        run.run(1)
        dialogTap(R.id.btn_rate_us)
        // Two stars send feedback by mail instead.
        started().let { assertEquals(Intent.ACTION_SENDTO to "mailto:feedback@mail.example", it.action to it.dataString) }
        // The dialog is dismissed so later taps reach the settings screen.
        ShadowDialog.getLatestDialog().dismiss()

        tap(R.id.cl_privacy_policy, 0)
        assertEquals("https://policy.example/privacy-policy.html", started().dataString)
        tap(R.id.cl_more_apps, 0)
        assertEquals(Intent.ACTION_VIEW, started().action)
        tap(R.id.notification_enable, 0)
        // The flag is read with a default of true, so false shows the tap wrote the setting.
        assertEquals(false, SharedPref.getBoolean("ENABLE_NOTIFICATION", true))
    }

    @Test
    fun backOnHomeAndYesLeavesTheApp() {
        home()
        main.onBackPressedDispatcher.onBackPressed()
        run.run(1)
        // Back on home asks first; the app only finishes after Yes.
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
        dialogTap(R.id.btn_yes)
        assertTrue(main.isFinishing)
    }
}
