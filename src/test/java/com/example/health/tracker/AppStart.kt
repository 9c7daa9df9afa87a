package com.example.health.tracker

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): starts the app from its launcher under
 * Robolectric and prints each screen that opens with the texts it shows. Left out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        AppRun().launch().run(30).finish()
    }
}
