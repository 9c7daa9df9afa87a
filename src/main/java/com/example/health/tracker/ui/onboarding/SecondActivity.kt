/*
 * Shows a splash screen that types out a heading one character at a time, then waits 4 s and opens
 * MainActivity before finishing itself. The DATA_COLLECTED preference is read once in onCreate.
 * While it is false, six default water reminders are written to the database on a background
 * coroutine as the animation plays. Both coroutines run in lifecycleScope and are cancelled when
 * the activity is destroyed.
 */
package com.example.health.tracker.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.databinding.ActivitySecondBinding
import com.example.health.tracker.utils.Constants.DATA_COLLECTED
import com.example.health.tracker.utils.SharedPref
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecondActivity : AppCompatActivity() {
      private val binding by lazy {
        ActivitySecondBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This snapshot serves both the seeding below and the delayed callback, so a later change
        // to the preference is not seen until the next onCreate.
        val isDataCollected = SharedPref.getBoolean(DATA_COLLECTED)
        Log.e("SecondSplash", "onCreate: loadSimpleBannerAd")

        // The callback runs on the main thread through the Handler in animateTextView, so it may
        // touch views, and the pause below starts only once it fires.
        animateTextView(binding.tvHeading, getString(R.string.track_your_health)) {
            Log.e("SecondSplash", "onCreate: ")
            binding.tvStatus.text = getString(R.string.ready_to_go) // Change text after animation

            // Open the main screen after a delay, unless this screen is gone by then (back, or turned)
            lifecycleScope.launch {
                // Counted from the callback: with a 20-character heading and the 150 ms step, the
                // callback fires at 18 × 150 = 2700 ms, so MainActivity opens at about 6700 ms.
                delay(4000) // Timer duration
                Log.e("SecondSplash", "onCreate: handler")
                // Either value of the flag starts MainActivity and finishes this activity, so Back
                // from the main screen does not return here.
                if (isDataCollected) {
                    Log.e("SecondSplash", "onCreate: handler if")

                    startActivity(Intent(this@SecondActivity, MainActivity::class.java))
                    finish()

                } else {
                    Log.e("SecondSplash", "onCreate: handler else")
                    startActivity(Intent(this@SecondActivity, MainActivity::class.java))
                    finish()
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


            // Runs on Dispatchers.IO, one insert per reminder, alongside the animation. This
            // screen never sets DATA_COLLECTED, so the insert repeats with ids 1 to 6 on every
            // start while the flag stays false.
            lifecycleScope.launch(Dispatchers.IO) {
                reminders.forEach { reminder ->
                    ApplicationDatabase.getDatabase(this@SecondActivity)
                        .getWaterReminderDao()
                        .insertWaterReminder(reminder)
                }

            }
        }
    }

    /**
     * Starts at once with handler.post and reposts one Runnable every delay ms, appending
     * text[index] each time; once index reaches text.length it stops reposting.
     */
    private fun animateTextView(textView: MaterialTextView, text: String, delay: Long = 150, completed: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        textView.text = "" // Set it to empty for animation
        var index = 0
        handler.post(object : Runnable {
            override fun run() {
                if (index < text.length) {
                    textView.append(text[index].toString()) // Append each character
                    index++
                    handler.postDelayed(this, delay) // Delay before next character
                    // For "Hi!" the second run appends 'i' and index becomes 2 == 3 - 1, so
                    // completed runs once and '!' follows one delay later. With text of 0 or 1
                    // characters, completed never runs.
                    if (index == text.length - 1) {
                        completed()
                    }
                }
            }
        })
    }
}
