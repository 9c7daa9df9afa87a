/*
 * Runs the app's main screens in a Navigation graph inside frame_layout. A destination listener
 * keeps the bottom bar in step with the current screen, and openTab moves between tabs by first
 * returning to home. On a fresh start, a user with nothing collected is sent to the onboarding
 * pager. A launch intent carrying WATER_REMINDER opens the water screen, and later intents go
 * through onNewIntent.
 */
package com.example.health.tracker.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.health.tracker.R
import com.example.health.tracker.databinding.ActivityMainBinding
import com.example.health.tracker.utils.Constants.DATA_COLLECTED
import com.example.health.tracker.utils.Constants.SELECTED_LANG
import com.example.health.tracker.utils.Constants.WATER_REMINDER
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.homeActive
import com.example.health.tracker.utils.setLocale
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.settingsActive
import com.example.health.tracker.utils.toggleBottomNav
import com.example.health.tracker.utils.trackerActive

/**
 * Hosts the nav graph; the bottom bar shows on the three tab screens (home, water tracker,
 * settings) and marks the one open.
 */
class MainActivity : AppCompatActivity() {

    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored language, before any screen shows; none stored keeps the device's.
        setLocale(SharedPref.getString(SELECTED_LANG, ""))
        setContentView(binding.root)
        // frame_layout must hold a NavHostFragment, or this cast throws.
        val navHost = supportFragmentManager.findFragmentById(R.id.frame_layout) as NavHostFragment
        navController = navHost.navController

        // Also runs at once for the destination that is current when the listener is added.
        // Destinations outside TAB_SCREENS hide the bar and leave the tab highlight as it was.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> homeActive()
                R.id.waterReminderFragment -> trackerActive()
                R.id.settingsFragment -> settingsActive()
            }
            toggleBottomNav(destination.id in TAB_SCREENS)
        }

        binding.llHome.setSafeOnClickListener { openTab(R.id.homeFragment) }
        binding.llChallenges.setSafeOnClickListener { openTab(R.id.waterReminderFragment) }
        binding.llSettings.setSafeOnClickListener { openTab(R.id.settingsFragment) }

        // First run (nothing collected yet): the onboarding pages, then the second splash, then home.
        if (savedInstanceState == null && !SharedPref.getBoolean(DATA_COLLECTED)) navController.navigate(R.id.onBoardingViewPagerFragment)
        // Skipped when state is being restored, so a recreation does not reopen the water screen
        // from the same intent.
        if (savedInstanceState == null) openWaterReminder(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openWaterReminder(intent)
    }

    /** A water reminder notification puts WATER_REMINDER: it opens the water screen above home. */
    private fun openWaterReminder(intent: Intent?) {
        if (intent?.hasExtra(WATER_REMINDER) == true) {
            // Removed once handled, so a later read of this intent cannot open the screen a second
            // time.
            intent.removeExtra(WATER_REMINDER)
            openTab(R.id.waterReminderFragment)
        }
    }

    /**
     * Every tab sits directly on home. From settings (home, settings), opening water pops back to
     * home and then pushes water. Opening home only pops, and opening the current tab does
     * nothing. On a first run with the reminder extra, the pop also drops the onboarding that was
     * just pushed.
     */
    private fun openTab(destination: Int) {
        if (navController.currentDestination?.id == destination) return
        navController.popBackStack(R.id.homeFragment, false)
        if (destination != R.id.homeFragment) navController.navigate(destination)
    }

    private companion object {
        val TAB_SCREENS = setOf(R.id.homeFragment, R.id.waterReminderFragment, R.id.settingsFragment)
    }
}
