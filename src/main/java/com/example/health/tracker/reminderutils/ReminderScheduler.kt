/*
 * A generic contract for arming and disarming reminders of item type T.
 */
package com.example.health.tracker.reminderutils

interface ReminderScheduler<T> {
    fun schedule(item: T)
    fun cancel(item: T)
}
