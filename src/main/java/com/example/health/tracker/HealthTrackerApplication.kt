package com.example.health.tracker

import android.app.Application
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.SharedPrefElrino
import com.google.firebase.FirebaseApp

open class HealthTrackerApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Every screen reads SharedPref, so it is opened before the first activity starts.
        SharedPref.initPref(this)
        SharedPrefElrino.initPref(this)
        // From the google_* settings in res/values, as the library's init provider would.
        FirebaseApp.initializeApp(this)
    }
}
