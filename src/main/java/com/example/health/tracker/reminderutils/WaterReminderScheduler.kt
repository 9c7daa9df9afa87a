/*
 * Turns a water reminder into an exact alarm that may fire while idle and broadcasts to
 * WaterReminderReceiver at the next occurrence of its hour:minute time. schedule puts the reminder
 * into the intent as JSON, gets the next time from getNextAlarmTime, copies it into a Calendar and
 * arms AlarmManager. cancel rebuilds a matching PendingIntent to remove that alarm. Both use the
 * reminder id as request code, so an alarm is found again only by the same id.
 */
package com.example.health.tracker.reminderutils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.reminderutils.reciever.WaterReminderReceiver
import java.util.Calendar
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class WaterReminderScheduler(private val context: Context) : ReminderScheduler<WaterReminder> {

    private val alarmManager =
        context.getSystemService(AlarmManager::class.java)

    /**
     * The exact-alarm permission check exists only from API 31, so callers must check the SDK
     * level first.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun canBeExact() = alarmManager.canScheduleExactAlarms()

    override fun schedule(item: WaterReminder) {
        // Reminders with isReminder false are skipped, and any earlier alarm for that id is left
        // in place.
        if (!item.isReminder) {
            return
        }
        val intent = Intent(context, WaterReminderReceiver::class.java).apply {
            putExtra(INTENT_DRINK_REMINDER_KEY, item.encodeToJsonString())
        }

        // The request code is the id cut to Int. FLAG_UPDATE_CURRENT refreshes the extra of an
        // existing alarm with the same id instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            item.id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val nextAlarmTime = getNextAlarmTime(item)

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, nextAlarmTime.hourOfDay)
        calendar.set(Calendar.MINUTE, nextAlarmTime.minuteOfHour)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.DAY_OF_MONTH, nextAlarmTime.dayOfMonth)
        // Calendar months start at 0 and Joda months start at 1, so March (3) becomes 2.
        calendar.set(Calendar.MONTH, nextAlarmTime.monthOfYear - 1)
        calendar.set(Calendar.YEAR, nextAlarmTime.year)

        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }

    override fun cancel(item: WaterReminder) {
        // PendingIntent matching ignores extras, so this bare intent with the same request code
        // still finds the alarm that schedule set.
        val intent = Intent(context, WaterReminderReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, item.id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

    private fun getNextAlarmTime(drinkWaterReminder: WaterReminder): LocalDateTime {
        // "7:30" gives 7 and 30. Text without a colon, or with parts that are not numbers, throws.
        val (hours, minutes) = drinkWaterReminder.time.split(":").map(String::toInt)
        val reminderLocalTime = LocalTime(hours, minutes, 0, 0)
        val currentLocalTime = LocalTime().withSecondOfMinute(0).withMillisOfSecond(0)

        // A time equal to now counts as past. At 08:00, a reminder for 08:00 fires tomorrow and
        // one for 08:01 fires today.
        return if (reminderLocalTime.isBefore(currentLocalTime) || reminderLocalTime == currentLocalTime) {
            LocalDateTime.now().plusDays(1)
                .withHourOfDay(hours).withMinuteOfHour(minutes).withSecondOfMinute(0)
                .withMillisOfSecond(0)
        } else {
            LocalDateTime.now().withHourOfDay(hours).withMinuteOfHour(minutes)
                .withSecondOfMinute(0).withMillisOfSecond(0)
        }
    }

    companion object {
        const val INTENT_DRINK_REMINDER_KEY = "drink_reminder"
    }
}
