/*
 * Shows a water-drinking notification when a reminder alarm fires, and re-arms every active
 * reminder stored in the database. The reminder that fired comes in the intent as a JSON string,
 * which is decoded to a WaterReminder. All stored reminders are loaded on the IO dispatcher and
 * passed to WaterReminderScheduler. The notification is built on the calling thread and only goes
 * out when POST_NOTIFICATIONS is granted.
 */
package com.example.health.tracker.reminderutils.reciever

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.reminderutils.WaterReminderScheduler
import com.example.health.tracker.reminderutils.WaterReminderScheduler.Companion.INTENT_DRINK_REMINDER_KEY
import com.example.health.tracker.utils.Constants.WATER_REMINDER

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WaterReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing extra leaves waterReminder null, so no notification is shown,
        // but rescheduling still runs.
        val drinkReminder = intent?.getStringExtra(INTENT_DRINK_REMINDER_KEY)
        val waterReminder = drinkReminder?.let { WaterReminder.decodeFromJsonString(it) }
        // This scope is not tied to the receiver, so onReceive returns and the notification is
        // posted without waiting for the rescheduling; goAsync keeps the broadcast (and so the
        // process) alive until the rescheduling is done.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val waterReminderScheduler = WaterReminderScheduler(context)
                val dao = ApplicationDatabase.getDatabase(context).getWaterReminderDao()
                val reminderList = dao.getAllWaterReminders()
                if (reminderList.isNotEmpty()) {
                    // Every stored reminder with isReminder set is rescheduled on each broadcast,
                    // not just the one that fired; disabled reminders are skipped.
                    reminderList.filter { it.isReminder }.forEach {
                        waterReminderScheduler.schedule(it)
                    }
                }
            } finally {
                // This runs even when the database read or scheduling throws, so the pending
                // broadcast is always released.
                pending?.finish()
            }
        }
        if (waterReminder != null) {
            showNotification(context, waterReminder)
        }
    }

    private fun showNotification(context: Context, drinkReminder: WaterReminder) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Creating the channel again with the same id on each
        // alarm does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must match the one passed to NotificationCompat.Builder below, or the
            // notification has no valid channel on O and later.
            val channel = NotificationChannel(
                "water_reminder_id",
                "Water Reminder",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(WATER_REMINDER, WATER_REMINDER)
        // Request code 0 with FLAG_UPDATE_CURRENT means all reminders share one PendingIntent, and
        // each alarm overwrites its extras.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, "water_reminder_id")
            .setContentTitle(context.getString(R.string.water_reminder))
            .setContentText(drinkReminder.message)
            .setSmallIcon(R.drawable.appicon)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 500, 1000)) // Vibration pattern
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .build()
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The notification id comes from the reminder id, so a reminder's next alarm replaces its
        // earlier notification. A Long above Int range wraps when converted.
        notificationManagerCompat.notify(drinkReminder.id.toInt(), notification)
    }

}
