/*
 * Shared string keys and numeric settings used across the app. HEALTH_TRACKER names the
 * SharedPreferences file opened by SharedPref, and WATER_REMINDER serves as both the key and the
 * value of the extra that FirebaseMessageReceiver puts on its MainActivity intent. Most entries
 * are plain strings whose value equals their own name, so two constants can hold the same text:
 * HEALTH_TRACKER and DATABASE_NAME are both "HEALTH_TRACKER". The entries typed Long hold numbers
 * rather than keys.
 */
package com.example.health.tracker.utils

object Constants {

    const val HEALTH_TRACKER = "HEALTH_TRACKER"
    const val DATABASE_NAME = "HEALTH_TRACKER"
    const val SPLASH_BANNER = "SPLASH_BANNER"
    const val ON_BOARDING_NATIVE = "ON_BOARDING_NATIVE"
    const val PRE_LOAD_NATIVE_ADS = "PRE_LOAD_NATIVE_ADS"
    const val TIMEOUT_SPLASH = 30_000L
    const val SECOND_SPLASH_BANNER = "SECOND_SPLASH_BANNER"
    const val IS_PREMIUM = "IS_PREMIUM"
    const val FIRST_SPLASH_NATIVE = "FIRST_SPLASH_NATIVE"
    const val ONBOARDING_FULL_SCREEN_NATIVE = "ONBOARDING_FULL_SCREEN_NATIVE"
    const val SNOOZE_TIME = "SNOOZE_TIME"
    const val CANCEL_ALARM = "CANCEL_ALARM"
    const val SELECTED_LANG = "SELECTED_LANG"
    const val ON_PERMISSION_AD = "ON_PERMISSION_AD"
    const val ON_DISCLAIMER_AD = "ON_DISCLAIMER_AD"
    const val WATER_REMINDER = "WATER_REMINDER"
    const val SELECTED_GENDER = "SELECTED_GENDER"
    const val SELECTED_AGE = "SELECTED_AGE"
    const val SELECTED_WEIGHT = "SELECTED_WEIGHT"
    const val SELECTED_HEIGHT = "SELECTED_HEIGHT"
    const val SELECTED_AUDIO = "SELECTED_AUDIO"
    const val ENABLE_NOTIFICATION = "ENABLE_NOTIFICATION"
    const val DAILY_WATER_GOAL = "DAILY_WATER_GOAL"
    const val WATER_UNIT = "WATER_UNIT"
    const val EDIT_BP = "EDIT_BP"
    const val EDIT_BLOOD_SUGAR = "EDIT_BLOOD_SUGAR"
    const val INTER_COUNTER = "INTER_COUNTER"
    const val INTER_FIRST_CLICK = "INTER_FIRST_CLICK"
    const val USER_NAME = "USER_NAME"
    const val DATA_COLLECTED = "DATA_COLLECTED"

    const val SNOOZE_MINUTES= "SNOOZE_MINUTES"
    const val TIME_DELAY_SPLASH = 5_000L
    const val REFRESH_ON_FOOD_CATEGORIES_BANNER = "REFRESH_ON_FOOD_CATEGORIES_BANNER"



}
