/*
 * Lets a row report a switch change on its reminder to the adapter's owner.
 */
package com.example.health.tracker.ui.water.reminder.adapter

import com.example.health.tracker.database.entities.WaterReminder

interface WaterReminderItemCallback {
    fun toggleReminder(reminder: WaterReminder, isReminder: Boolean)
}
