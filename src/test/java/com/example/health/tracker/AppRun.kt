package com.example.health.tracker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.example.health.tracker.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/**
 * Runs the app as a user starts it, under Robolectric: the manifest's LAUNCHER activity, then each
 * activity that the open one starts. Each screen (the activity and its visible fragments) is printed
 * with the texts it shows when it is left, and at the end.
 */
class AppRun(private val print: Boolean = true) {

    var activity: Activity? = null
        private set
    private var screen = ""
    private var texts = listOf<String>()

    /**
     * Starts the launcher. Unless [firstOpen], the first-open library's language and onboarding
     * count as done, as for a user who went through them: the splash leads on to SecondActivity.
     */
    fun launch(firstOpen: Boolean = false): AppRun {
        if (!firstOpen) VslTemplate4PrefsManager.getInstance().run { canShowLFO = false; canShowOnboarding = false }
        val app = RuntimeEnvironment.getApplication()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    /** A user's first run to home, past the first-open library: see [throughAppFirstRun]. */
    fun firstRunToHome(): AppRun = launch().run(30) { it is MainActivity }.run(1).throughAppFirstRun("English")

    /** The app's own first run: its onboarding skipped, the second splash, [language] picked and saved. */
    fun throughAppFirstRun(language: String): AppRun {
        click(R.id.tv_skip)
        run(10) { screenName(it) == "MainActivity > LanguageFragment" }
        clickText(language)
        click(R.id.btn_save)
        return run(5) { screenName(it) == "MainActivity > HomeFragment" }
    }

    /** Lets the clock run for up to [seconds], following the activities that get started. */
    fun run(seconds: Long, until: (Activity) -> Boolean = { false }): AppRun {
        repeat((seconds * 4).toInt()) {
            step()
            if (until(activity!!)) return this
        }
        return this
    }

    /** One quarter second of the main looper, with time for background work to land. */
    fun step() {
        Thread.sleep(20)
        // Robolectric leaves a dialog's window hidden; a device shows it, and its animations run.
        ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView?.parent }.forEach {
            ReflectionHelpers.callInstanceMethod<Any>(it, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        var current = activity!!
        if (current.isDestroyed && !current.isFinishing) { // recreated: follow its new instance
            current = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it.javaClass == current.javaClass }
            activity = current
        }
        // An intent without a component leaves the app (the permission prompt, a store page): passed by.
        val next = shadowOf(current).nextStartedActivity
        if (next?.component != null) {
            open(next)
        } else if (current.isFinishing) {
            report()
        } else {
            look()
        }
    }

    fun finish() = report()

    /** Taps the shown text (its clickable row or button), as a user does. */
    fun clickText(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(activity!!.window.decorView)
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
        step()
    }

    fun click(id: Int) {
        activity!!.findViewById<View>(id).performClick()
        step()
    }

    /** Taps the next button of the onboarding page on screen (the resumed one). */
    fun clickOnboardingNext() {
        val page = (activity as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }
        page.requireView().findViewById<View>(com.elrino.firstopen.R.id.btnNextOnboarding).performClick()
        step()
    }

    private fun open(intent: Intent) {
        activity?.let { if (!it.isFinishing) it.finish() }
        look()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(cls, intent).setup().get()
        look()
    }

    private fun look() {
        val current = activity ?: return
        val name = screenName(current)
        if (name != screen) report()
        screen = name
        texts = shownTexts(current.window.decorView)
    }

    private fun report() {
        if (screen.isNotEmpty() && print) {
            println("== $screen")
            texts.forEach { println("   $it") }
        }
        screen = ""
    }

    companion object {
        fun screenName(activity: Activity): String {
            val fragments = mutableListOf<String>()
            fun walk(list: List<Fragment>) = list.forEach {
                if (it.isVisible && it.view != null) {
                    if (it.javaClass.name.startsWith("com.")) fragments += it.javaClass.simpleName
                    walkChildren(it, fragments)
                }
            }
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { walk(it) }
            return (listOf(activity.javaClass.simpleName) + fragments).joinToString(" > ")
        }

        private fun walkChildren(parent: Fragment, into: MutableList<String>) {
            parent.childFragmentManager.fragments.filter { it.isVisible && it.view != null }.forEach {
                if (it.javaClass.name.startsWith("com.")) into += it.javaClass.simpleName
                walkChildren(it, into)
            }
        }

        /** The non-empty texts of the shown TextViews under [view], in layout order. */
        fun shownTexts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                // A ViewPager shows only its current page (laid out at that page's offset).
                if (v is ViewGroup) for (i in 0 until v.childCount) {
                    val page = (v as? ViewPager)?.let { it.currentItem * (it.width + it.pageMargin) }
                    if (page == null || v.getChildAt(i).left == page) walk(v.getChildAt(i))
                }
            }
            walk(view)
            return out
        }
    }
}

/** Runs [block] on a worker thread, as the app's own database reads run. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(block).get()
