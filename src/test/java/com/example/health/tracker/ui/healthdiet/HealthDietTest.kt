/*
 * Walks the health diet screen from home in English and then Spanish, and expects the same food
 * texts in both languages. Each language starts a fresh launch through AppRun with the stored
 * language set first. The local tap helper finds a visible row by the text it shows, clicks it and
 * runs until a target view shows the expected texts. The test then checks that category taps swap
 * the food list, that a food opens its detail, and that the last category picked is shown again on
 * return.
 */
package com.example.health.tracker.ui.healthdiet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.AppRun
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.utils.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthDietTest {

    @Test
    fun dietTileListsFoodsByCategoryAndOpensAFood() {
        SharedPref.putBoolean("DATA_COLLECTED", true) // not a first run: home opens
        for (lang in listOf("en", "es")) {
            SharedPref.putString("SELECTED_LANG", lang)
            HealthDietFragment.categoryRestored = false // each launch stands for a fresh process
            // Runs up to 20 steps until MainActivity is in front; the extra step lets home settle
            // before views are looked up.
            val run = AppRun(print = false).launch().run(20) { it is MainActivity }
            run.run(1)
            val main = run.activity as MainActivity
            fun shown(id: Int) = AppRun.shownTexts(main.findViewById<View>(id))
            // Taps the row of [list] that shows [text], then runs until [expected] is shown in [id].
            fun tap(list: Int, text: String, id: Int, expected: List<String>) {
                val rv = main.findViewById<RecyclerView>(list)
                (0 until rv.childCount).map { rv.getChildAt(it) }
                    .first { AppRun.shownTexts(it).contains(text) }.performClick()
                // Up to three runs wait for the expected texts; the assertion after it names the
                // language if they never appear.
                run.run(3) { main.findViewById<View>(id)?.let { AppRun.shownTexts(it) } == expected }
                assertEquals(lang, expected, shown(id))
            }

            tap(R.id.recycler_view, main.getString(R.string.health_diet), R.id.tv_selected_category, listOf("Breakfast"))
            Thread.sleep(500) // the assets load on a worker thread
            run.step() // the foods show before the screen's one-second restore runs
            assertEquals(lang, listOf("Oatmeal", "150 kcal", "Omelette", "220 kcal"), shown(R.id.rv_food_list))
            tap(R.id.rv_categories, "Lunch", R.id.rv_food_list, listOf("Chicken salad", "320 kcal", "Lentil soup", "260 kcal"))
            tap(R.id.rv_categories, "Dinner", R.id.rv_food_list, listOf("Grilled fish", "280 kcal", "Veggie pasta", "350 kcal"))
            assertEquals(listOf("Dinner"), shown(R.id.tv_selected_category))
            tap(R.id.rv_food_list, "Grilled fish", R.id.tv_ingredients, listOf("Fish, Lemon"))
            assertEquals("MainActivity > FoodDetailFragment", AppRun.screenName(main))
            assertEquals(listOf("Grilled fish"), shown(R.id.tv_food_title))
            assertEquals(listOf("Grill 6 minutes each side."), shown(R.id.tv_instructions))

            repeat(2) { main.onBackPressedDispatcher.onBackPressed(); run.run(1) } // home, then in again
            // Coming back, the header shows Dinner, the category left selected, and not the first
            // category, Breakfast.
            tap(R.id.recycler_view, main.getString(R.string.health_diet), R.id.tv_selected_category, listOf("Dinner"))
            // The food list may follow the header a little later, so up to two runs wait for its
            // first row.
            run.run(2) { shown(R.id.rv_food_list).firstOrNull() == "Grilled fish" }
            assertEquals(listOf("Grilled fish", "280 kcal", "Veggie pasta", "350 kcal"), shown(R.id.rv_food_list))
        }
    }
}
