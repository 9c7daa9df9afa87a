package com.example.health.tracker

import com.example.health.tracker.utils.SharedPref

/**
 * Robolectric runs this in place of HealthTrackerApplication (its "Test" name), with a fresh
 * application for each test. SharedPref keeps the first preferences it is given for the whole JVM,
 * so each test's application hands it its own, as a new process of the app would.
 */
class TestHealthTrackerApplication : HealthTrackerApplication() {
    override fun onCreate() {
        SharedPref::class.java.getDeclaredField("sharedPref").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
