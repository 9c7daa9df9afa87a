/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * passes a message to showNotification only when it carries a notification payload.
 * showNotification then makes sure the high-importance channel exists, builds a tap intent to
 * MainActivity marked with the WATER_REMINDER extra, and posts the notification under one fixed
 * id. onNewToken only calls the base class and stores no token.
 */
package com.example.health.tracker.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.health.tracker.R
import com.example.health.tracker.activities.MainActivity
import com.example.health.tracker.utils.Constants.WATER_REMINDER
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageReceiver : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // A message carrying only a data payload has a null notification and is dropped here
        // without showing anything.
        if (message.notification != null) {
            // A missing title falls back to the fixed app label, and a missing body becomes empty
            // text, so showNotification always gets non-null strings.
            val title = message.notification?.title ?: "Blood Pressure Tracker"
            val body = message.notification?.body ?: ""
            showNotification(title, body)
        }
    }

    private fun showNotification(title: String, body: String) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "water_reminder_id"
        // Notification channels exist only on API 26 and above. Creating a channel whose id
        // already exists does not make a duplicate, so running this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Water Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)

            notificationManager.createNotificationChannel(channel)
        }
        val notificationIntent =
            Intent(applicationContext, MainActivity::class.java)
        // MainActivity can read this extra to tell that it was opened from this notification.
        notificationIntent.putExtra(WATER_REMINDER, WATER_REMINDER)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message and
        // replaces its extras each time.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val notification: Notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.appicon) // Use app icon
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0, 500, 1000))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .build()

        NotificationManagerCompat.from(applicationContext).apply {
            // Without POST_NOTIFICATIONS, the return leaves showNotification entirely, because
            // apply is inline, so the built notification is silently discarded.
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The id is fixed, so a new message replaces the previous notification in the shade
            // instead of adding a second one.
            notify(
                FIREBASE_NOTIFICATION_ID,
                notification
            )
        }
    }

    companion object {
        const val FIREBASE_NOTIFICATION_ID = 20_001
    }

}
