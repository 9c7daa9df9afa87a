/*
 * Loads and changes water-tracking data (drink-size options, daily intake entries and reminders)
 * for the UI. Each public method starts a coroutine on Dispatchers.IO, calls the DAO from
 * ApplicationDatabase, and posts results to a private MutableLiveData that is exposed read-only.
 * Changes to intake or selection reload the matching LiveData afterwards. Alarm scheduling goes
 * through WaterReminderScheduler. scheduleActiveAlarms reads the reminders already posted, so
 * getAllReminders has to run and deliver first.
 */
package com.example.health.tracker.ui.water

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.reminderutils.WaterReminderScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class WaterReminderViewModel : ViewModel() {

    private val _waterReminders = MutableLiveData<List<WaterReminder>>()
    val waterReminders: LiveData<List<WaterReminder>> = _waterReminders

    private val _waterQuantityItems = MutableLiveData<List<WaterQuantityEntry>>()
    val waterQuantityItems: LiveData<List<WaterQuantityEntry>> = _waterQuantityItems

    /**
     * Holds the one quantity entry whose isSelected flag is set, taken from the same query that
     * fills waterQuantityItems.
     */
    private val _waterQuantitySelected = MutableLiveData<WaterQuantityEntry>()
    val waterQuantitySelected: LiveData<WaterQuantityEntry> = _waterQuantitySelected

    private val _currentDateWaterIntake = MutableLiveData<List<WaterInTakeEntry>>()
    val currentDateWaterIntake: LiveData<List<WaterInTakeEntry>> = _currentDateWaterIntake

    private val _waterIntakeHistory = MutableLiveData<List<WaterInTakeEntry>>()
    val waterIntakeHistory: LiveData<List<WaterInTakeEntry>> = _waterIntakeHistory

    fun getWaterQuantity(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val items =
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().getAllWaterQuantityItems()
            // An empty table posts nothing, so observers keep any earlier values rather than
            // getting an empty list.
            if (items.isNotEmpty()) {
                // first throws NoSuchElementException if no row is flagged as selected, so at
                // least one stored quantity must be marked selected.
                _waterQuantitySelected.postValue(items.first {
                    it.isSelected
                })
                _waterQuantityItems.postValue(items)
            }

        }
    }

    fun getWaterIntakeHistory(context: Context) {

        viewModelScope.launch(Dispatchers.IO) {
            val waterHistory =
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().getAllWaterInTake()
            // An empty history posts nothing, so an earlier list stays visible.
            if (waterHistory.isNotEmpty()) {
                _waterIntakeHistory.postValue(waterHistory)
            }
        }
    }
    fun getCurrentDateWaterIntake(context: Context) {

        viewModelScope.launch(Dispatchers.IO) {
            val currentDateTime = DateTime.now()
            // The key joins month, day and year with dashes and no zero padding, so a single-digit
            // month or day stays one digit; stored entry dates must use this same format to match.
            val todayEntries =
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().getCurrentDateEntries("${currentDateTime.monthOfYear}-${currentDateTime.dayOfMonth}-${currentDateTime.year}")

            if (todayEntries.isNotEmpty()) {
                // Sort entries by cups and update LiveData
                _currentDateWaterIntake.postValue(todayEntries.sortedBy { it.cups })
            } else {
                // Unlike the other loaders, an empty day posts an empty list so observers clear
                // the previous day's entries.
                _currentDateWaterIntake.postValue(emptyList())
            }
        }
    }

    fun insertWaterIntakeEntry(context: Context,entry: WaterInTakeEntry) {

        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is reloaded after the insert, so callers must call getCurrentDateWaterIntake
            // themselves to see the new entry.
            ApplicationDatabase.getDatabase(context).getWaterReminderDao().insertWaterInTake(entry)
        }
    }

    fun deleteWaterIntakeEntry(context: Context) {

        viewModelScope.launch(Dispatchers.IO) {
            val currentDateTime = DateTime.now()
            val todayEntries =
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().getCurrentDateEntries("${currentDateTime.monthOfYear}-${currentDateTime.dayOfMonth}-${currentDateTime.year}")
            if (todayEntries.isNotEmpty()) {
                // The entry with the highest cups value counts as the latest, so that entry is
                // deleted, matched by its cups, date and time.
                val sortedEntries = todayEntries.sortedBy { it.cups }
                val lastEntry = sortedEntries.last()
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().deleteWaterInTake(
                    lastEntry.cups,
                    lastEntry.date,
                    lastEntry.time
                )
            }
            // The delete has finished in this coroutine before this call, so the reload starts a
            // new coroutine that sees the row already removed.
            getCurrentDateWaterIntake(context)
        }
    }

    fun updateSelectedQuantity(context: Context,newQuantity: WaterQuantityEntry) {
        viewModelScope.launch(Dispatchers.IO) {
            // The stored selection is cleared before the new one is set, so only one row stays
            // selected, however quickly the picks follow each other.
            ApplicationDatabase.getDatabase(context).getWaterReminderDao().getAllWaterQuantityItems().filter { it.isSelected }.forEach {
                ApplicationDatabase.getDatabase(context).getWaterReminderDao().updateWaterQuantity(
                    false,
                    it.title
                )
            }
            ApplicationDatabase.getDatabase(context).getWaterReminderDao().updateWaterQuantity(
                true,
                newQuantity.title
            )
            // Reloads both the list and the selected item from the database, so observers see the
            // change made above.
            getWaterQuantity(context)
        }
    }

    fun getAllReminders(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val allReminders = ApplicationDatabase.getDatabase(context).getWaterReminderDao().getAllWaterReminders()
            // An empty result leaves waterReminders unchanged, and scheduleActiveAlarms will then
            // schedule nothing.
            if (allReminders.isNotEmpty())
                _waterReminders.postValue(allReminders)
        }
    }

    fun updateWaterReminder(context: Context, reminder: WaterReminder,isReminder: Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            val scheduler = WaterReminderScheduler(context)
            // The stored flag is written before the alarm is scheduled or cancelled.
            ApplicationDatabase.getDatabase(context).getWaterReminderDao().updateWaterReminder(isReminder,reminder.id)
            if (isReminder)
                {
                    // Sets the flag on the caller's object so the scheduler gets a reminder marked
                    // active; the cancel path leaves the object's flag unchanged.
                    reminder.isReminder = true
                    scheduler.schedule(reminder)
                }
            else
                scheduler.cancel(reminder)
        }
    }

    fun scheduleActiveAlarms(context: Context)
    {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses only the last value delivered to waterReminders; if getAllReminders has not
            // delivered yet, this is null and nothing is scheduled.
            val reminders = _waterReminders.value
            val scheduler = WaterReminderScheduler(context)
            if (reminders != null && reminders.isNotEmpty())
                {
                            // Only reminders whose isReminder flag is set get an alarm; the rest
                            // are skipped, not cancelled.
                            reminders.filter { it.isReminder }.forEach{
                                scheduler.schedule(it)
                            }
                }
        }
    }

}
