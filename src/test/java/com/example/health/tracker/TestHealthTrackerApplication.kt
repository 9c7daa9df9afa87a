package com.example.health.tracker

import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.utils.SharedPref

/**
 * Robolectric runs this in place of HealthTrackerApplication (its "Test" name), with a fresh
 * application for each test. SharedPref and ApplicationDatabase keep the first preferences and
 * database they open for the whole JVM, so each test's application starts them anew, as a new
 * process of the app would.
 */
class TestHealthTrackerApplication : HealthTrackerApplication() {
    override fun onCreate() {
        SharedPref::class.java.getDeclaredField("sharedPref").apply { isAccessible = true }.set(null, null)
        ApplicationDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.run {
            (get(null) as ApplicationDatabase?)?.close()
            set(null, null)
        }
        super.onCreate()
    }
}
