/*
 * Drives first-open templates 1, 2 and 3 end to end under Robolectric with the app's own layouts,
 * and checks what each hands to its nextAction callback. A test starts a template activity with
 * start, then alternates taps with step, which advances the main looper and follows any activity
 * the current one launched, so activity always holds the screen in front. runOnboarding taps
 * through every onboarding page until the onboarding activity finishes, and returns which kind of
 * button it pressed on each page. The nextAction field and each test's answered list carry the
 * callbacks' results to the assertions.
 */
package com.example.health.tracker.firstopen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.onboarding.FOCoreOnboardingActivity
import com.elrino.firstopen.vsltemplate1.VslFOConfig
import com.elrino.firstopen.vsltemplate1.VslFirstOpenSDK
import com.elrino.firstopen.vsltemplate1.data.prefs.VslFOPrefsManager
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage2Activity
import com.elrino.firstopen.vsltemplate1.language.VslFOLanguageActivity
import com.elrino.firstopen.vsltemplate1.model.VslFOLanguageModel
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.VslTemplate2QuestionConfig
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2AnswerModel
import com.elrino.firstopen.vsltemplate2.onboarding.VslTemplate2OnboardingActivity
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import com.elrino.firstopen.vsltemplate3.VslTemplate3FirstOpenSDK
import com.elrino.firstopen.vsltemplate3.VslTemplate3QuestionConfig
import com.elrino.firstopen.vsltemplate3.model.VslTemplate3AnswerModel
import com.elrino.firstopen.vsltemplate3.onboarding.VslTemplate3OnboardingActivity
import com.elrino.firstopen.vsltemplatecore.config.LanguageConfig
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingAdFullScreen
import com.elrino.firstopen.vsltemplatecore.config.OnboardingConfig.IOnboardingData.OnboardingContent
import com.elrino.firstopen.vsltemplatecore.config.SplashConfig
import com.example.health.tracker.R
import com.example.health.tracker.ui.language.firstOpenLanguages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Templates 1, 2 and 3 as a caller sets them up with the app's layouts, run to the caller's next action. */
@RunWith(RobolectricTestRunner::class)
class FirstOpenTemplatesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** Layouts added with the templates, which the app's given R.java doesn't name. */
    private fun layout(name: String) = app.resources.getIdentifier(name, "layout", app.packageName)
    /**
     * One native ad config with four units over the same id serves every screen; the full-screen
     * page swaps only its layout through copy.
     */
    private val native = NativeAdConfig(List(4) { "ca-app-pub-3940256099942544/2247696110" }, R.layout.native_layout_without_media_small)
    private val splash = SplashConfig(R.layout.activity_splash)
    private val language = LanguageConfig(
        R.layout.activity_language, R.layout.item_language, native, native,
        firstOpenLanguages.map { VslFOLanguageModel(it.flag, it.languageName, it.languageCode) }
    )
    /**
     * Four pages, with the question page second and the full-screen ad third; template 1 removes
     * the question page and so runs three.
     */
    private val onboarding = OnboardingConfig(
        R.layout.activity_onboarding,
        listOf(
            OnboardingContent(R.layout.fragment_onboarding_2, native),
            OnboardingContent(layout("fragment_onboarding_question"), native),
            OnboardingAdFullScreen(R.layout.fragment_onboarding_ad_full_screen, native.copy(layoutId = R.layout.full_screen_native_ad)),
            OnboardingContent(R.layout.fragment_onboarding_4, native),
        )
    )
    private val answers = listOf(R.string.water_reminder, R.string.weight_bmi, R.string.weight)
    /**
     * The activity in front and the extras the last nextAction received; step and the SDK
     * callbacks write them, the assertions read them.
     */
    private var activity: Activity? = null
    private var nextAction: Bundle? = null

    private fun start(intent: Intent) {
        // The intent names its target only by class name, so the class is loaded by reflection and
        // then taken through setup.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the clock a second, following the activities that get started. */
    private fun step() = repeat(4) {
        // Four 250 ms idles make one second; checking for a started activity after each idle
        // follows a launch chain within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        shadowOf(activity).nextStartedActivity?.let { start(it) }
    }

    /** Next on each page; on the question page, [picks] are tapped first. */
    private fun runOnboarding(picks: List<Int> = emptyList()): List<String> {
        val buttons = mutableListOf<String>()
        // The loop stops once the front activity is no longer an onboarding activity or is
        // finishing, which is when the template has moved on.
        while (activity is FOCoreOnboardingActivity && !activity!!.isFinishing) {
            // The first resumed fragment is taken as the visible page, since neighbouring pages
            // are not resumed.
            val page = (activity as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }.requireView()
            // The answer list marks the question page, which has its own next button; every other
            // page uses the common next button.
            val list = page.findViewById<RecyclerView?>(com.elrino.firstopen.R.id.recyclerViewAnswerList)
            if (list != null) {
                // Picks are adapter positions; each row must already be bound, or
                // findViewHolderForAdapterPosition gives null and the !! throws.
                picks.forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(com.elrino.firstopen.R.id.checkboxAnswerItem).performClick() }
                page.findViewById<View>(com.elrino.firstopen.R.id.buttonQuestionNext).performClick()
                buttons += "question"
            } else {
                page.findViewById<View>(com.elrino.firstopen.R.id.btnNextOnboarding).performClick()
                buttons += "next"
            }
            step()
        }
        return buttons
    }

    @Test
    fun template1LanguagePairThenOnboardingEndInNextAction() {
        VslFirstOpenSDK.init(app)
        // Template 1 gets the onboarding without the question page at index 1, so three pages
        // remain and each one is answered with next.
        VslFirstOpenSDK.setConfigTemplate(VslFOConfig(splash, language, onboarding.copy(listOnboarding = onboarding.listOnboarding - onboarding.listOnboarding[1])))
        VslFirstOpenSDK.nextAction = { _, extras -> nextAction = extras }
        start(Intent(app, VslFOLanguageActivity::class.java))
        // Position 4 of the language list is picked here, and the last check expects its code to
        // be es.
        val spanish = activity!!.findViewById<RecyclerView>(R.id.recyclerViewLanguageList).findViewHolderForAdapterPosition(4)!!.itemView
        spanish.performClick()
        step()
        // Picking a language leads to the second language screen, where the next button confirms
        // the choice.
        assertTrue(activity is VslFOLanguage2Activity)
        activity!!.findViewById<View>(R.id.buttonLanguageNext).performClick()
        step()
        assertTrue(activity is VslFOOnboardingActivity)
        assertEquals(listOf("next", "next", "next"), runOnboarding())
        assertEquals("es", nextAction!!.getString(VslFirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE))
        // After a full run the prefs say neither the language screen nor the onboarding is due
        // again.
        assertFalse(VslFOPrefsManager.instance.canShowLFO || VslFOPrefsManager.instance.canShowOnboarding)
    }

    /**
     * Shared by both template 2 tests: the question callback maps picked answers to their title
     * string ids, and answered!! fails if the callback never ran.
     */
    private fun runTemplate2(picks: List<Int>): List<Int> {
        var answered: List<Int>? = null
        VslTemplate2FirstOpenSDK.init(app)
        val question = VslTemplate2QuestionConfig(layout("item_answer"), answers.map { VslTemplate2AnswerModel(it) }) { picked -> answered = picked.map { it.title } }
        VslTemplate2FirstOpenSDK.setConfigTemplate(VslTemplate2Config(splash, language, onboarding, question))
        VslTemplate2FirstOpenSDK.nextAction = { _, extras -> nextAction = extras }
        start(Intent(app, VslTemplate2OnboardingActivity::class.java))
        assertEquals(listOf("next", "question", "next", "next"), runOnboarding(picks))
        // The flow starts straight at onboarding with no language pick, and the code handed on is
        // en.
        assertEquals("en", nextAction!!.getString(VslTemplate2FirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE))
        return answered!!
    }

    @Test
    fun template2OnboardingHandsPickedAnswersToTheCaller() {
        // Positions 0 and 2 are the first and third answers, so water_reminder and weight come
        // back in list order.
        assertEquals(listOf(R.string.water_reminder, R.string.weight), runTemplate2(listOf(0, 2)))
    }

    @Test
    fun template2QuestionWithNoAnswerPickedGoesOn() {
        // With nothing picked, the question's next button still advances and the callback receives
        // an empty list.
        assertEquals(emptyList<Int>(), runTemplate2(emptyList()))
    }

    @Test
    fun template3OnboardingHandsPickedAnswersToTheCaller() {
        var answered: List<Int>? = null
        VslTemplate3FirstOpenSDK.init(app)
        val question = VslTemplate3QuestionConfig(layout("item_answer"), answers.map { VslTemplate3AnswerModel(it) }) { picked -> answered = picked.map { it.title } }
        VslTemplate3FirstOpenSDK.setConfigTemplate(VslTemplate3Config(splash, language, onboarding, question))
        VslTemplate3FirstOpenSDK.nextAction = { _, extras -> nextAction = extras }
        start(Intent(app, VslTemplate3OnboardingActivity::class.java))
        // Positions 1 and 2 map to weight_bmi and weight; only the presence of nextAction extras
        // is checked here.
        assertEquals(listOf("next", "question", "next", "next"), runOnboarding(listOf(1, 2)))
        assertEquals(listOf(R.string.weight_bmi, R.string.weight), answered)
        assertTrue(nextAction != null)
    }
}
