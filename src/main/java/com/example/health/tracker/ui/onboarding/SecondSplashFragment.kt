/*
 * Shows a splash that types out a heading, then waits 2.5 s and navigates with the NavController
 * to the home or language destination depending on the DATA_COLLECTED preference. On a first run,
 * where the flag is false, it also writes six default water reminders on an IO coroutine while the
 * heading animates.
 */
package com.example.health.tracker.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.R
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.databinding.FragmentSecondSplashBinding
import com.example.health.tracker.utils.Constants.DATA_COLLECTED
import com.example.health.tracker.utils.SharedPref
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecondSplashFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every use below sees an
     * inflated layout; it is never cleared.
     */
    private lateinit var binding: FragmentSecondSplashBinding
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {
        binding = FragmentSecondSplashBinding.inflate(layoutInflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)

        // Read once, so the navigation target and the seeding decision come from the same value.
        val isDataCollected = SharedPref.getBoolean(DATA_COLLECTED)

        Log.e("SecondSplash", "onViewCreated: loadSimpleBannerAd")

        // The 50 ms step means a 20-character heading reaches the callback after 19 characters, at
        // 18 × 50 = 900 ms.
        animateTextView(binding.tvHeading, getString(R.string.track_your_water_intake)) {


            // The Handler driving the animation is not tied to the fragment's lifecycle, so the
            // callback can fire after detachment. getString and findNavController need the
            // fragment attached, which this check ensures.
            if (isAdded && activity != null) {
                Log.e("SecondSplash", "onViewCreated: ")
                binding.tvStatus.text = getString(R.string.ready_to_go)

                // Redirect to home screen after delay

                // Tied to this fragment, so a screen that is left or turned meanwhile doesn't move on.
                lifecycleScope.launch {
                    // Counted from the callback, so with the 20-character example navigation
                    // happens near 900 + 2500 = 3400 ms.
                    delay(2500) // Timer duration
                    Log.e("SecondSplash", "onViewCreated: handler")
                    // A first run goes on to the language pick, whose save ends it.
                    findNavController().navigate(if (isDataCollected) R.id.homeFragment else R.id.languageFragment)

                }

            }

        }

        if (!isDataCollected) {
            // Seed the default water reminders on first run

            val reminders = listOf(
                WaterReminder(1, "8:30", getString(R.string.after_wake_up), false),

                WaterReminder(2, "8:50", getString(R.string.before_breakfast), false),

                WaterReminder(3, "9:50", getString(R.string.after_breakfast), false),

                WaterReminder(4, "11:23", getString(R.string.before_lunch), false),

                WaterReminder(5, "12:00", getString(R.string.after_lunch), false),

                WaterReminder(6, "20:30", getString(R.string.before_dinner), false)
            )


            // Runs on Dispatchers.IO, one insert per reminder. The fragment never sets
            // DATA_COLLECTED, so this repeats with ids 1 to 6 on every view creation while the
            // flag is false.
            lifecycleScope.launch(Dispatchers.IO) {
                reminders.forEach { reminder ->
                    ApplicationDatabase.getDatabase(requireContext())
                        .getWaterReminderDao()
                        .insertWaterReminder(reminder)
                }
            }
        }
    }

    /**
     * Types text one character per delay ms by reposting the same Runnable on the main looper; the
     * chain ends on the run where index equals text.length.
     */
    private fun animateTextView(
        textView: MaterialTextView,
        text: String,
        delay: Long = 50,
        completed: () -> Unit
    ) {
        val handler = Handler(Looper.getMainLooper())
        textView.text = "" // Set it to empty for animation
        var index = 0
        handler.post(object : Runnable {
            override fun run() {
                if (index < text.length) {
                    textView.append(text[index].toString()) // Append each character
                    index++
                    handler.postDelayed(this, delay) // Delay before next character
                    // completed runs after text.length - 1 characters, so the last character
                    // appears one delay later. With text of 0 or 1 characters it never runs, and
                    // the fragment never navigates.
                    if (index == text.length - 1) {
                        completed()
                    }
                }
            }
        })
    }

}
