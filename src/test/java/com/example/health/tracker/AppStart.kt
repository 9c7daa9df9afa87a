package com.example.health.tracker

import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.ui.language.Language2Activity
import com.example.health.tracker.ui.language.LanguageActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command (`mvn -q test -Dtest=AppStart`): starts the app from its launcher under
 * Robolectric and prints each screen that opens with the texts it shows: the first start picks
 * Spanish, pages through the library's onboarding, then the app's own first run (its onboarding
 * skipped, the second splash, Spanish saved); the second start goes straight to home. Left out of
 * the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val run = AppRun().launch(firstOpen = true).run(30) { it is LanguageActivity }
        run.clickText("Spanish")
        run.run(5) { it is Language2Activity }
        run.click(R.id.buttonLanguageNext)
        run.run(5) { it is VslTemplate4OnboardingActivity }
        while (run.activity is VslTemplate4OnboardingActivity) {
            run.clickOnboardingNext()
            run.run(2)
        }
        run.run(30) { it is MainActivity }.run(1).throughAppFirstRun("Spanish").run(1).finish()
        println("== (second start)")
        AppRun().launch().run(30) { it is MainActivity }.run(1).finish()
    }
}
