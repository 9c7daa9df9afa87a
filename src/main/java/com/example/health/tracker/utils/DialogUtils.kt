/*
 * Builds and shows the app's dialogs and pickers as extension functions on Context, Activity and
 * Fragment, and hands each user choice back through a callback. Each function inflates a view
 * binding, wraps it in a fresh Dialog, sizes the window, sets a transparent background so the
 * layout's own shape shows, wires the buttons and finally calls show(). The callbacks are the only
 * output, and most of them run after the dialog is dismissed. The water-goal, unit and gender
 * settings are read from and written to SharedPref. The list dialogs keep their selection state in
 * local immutable lists that are rebuilt and resubmitted to the adapter on each tap.
 */
package com.example.health.tracker.utils

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.health.tracker.R
import com.example.health.tracker.data.ConstantData
import com.example.health.tracker.data.ExportData
import com.example.health.tracker.data.NotesItem
import com.example.health.tracker.data.type.DataTypes
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.AddNotesDialogBinding
import com.example.health.tracker.databinding.AlarmAndReminderPermissionDialogBinding
import com.example.health.tracker.databinding.DeleteConfirmationBinding
import com.example.health.tracker.databinding.EditWaterGoalDialogBinding
import com.example.health.tracker.databinding.ExitDialogBinding
import com.example.health.tracker.databinding.ExportNotesOptionDialogBinding
import com.example.health.tracker.databinding.NotificationPermissionDialogBinding
import com.example.health.tracker.databinding.RateUsDialogBinding
import com.example.health.tracker.databinding.SavedDialogBinding
import com.example.health.tracker.databinding.WaterQunatitySelectionDialogBinding
import com.example.health.tracker.utils.Constants.DAILY_WATER_GOAL
import com.example.health.tracker.utils.Constants.SELECTED_GENDER
import com.example.health.tracker.utils.Constants.WATER_UNIT
import com.example.health.tracker.utils.exportdata.ExportDataAdapter
import com.example.health.tracker.utils.exportdata.ExportItemCallback
import com.example.health.tracker.utils.notesadapter.NotesItemAdapter
import com.example.health.tracker.utils.notesadapter.NotesItemCallback
import com.example.health.tracker.utils.waterquantityadapter.WaterQuantityAdapter
import com.example.health.tracker.utils.waterquantityadapter.WaterQuantityItemCallback
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

object DialogUtils {

    /**
     * Shows a full-screen, non-cancelable dialog that runs the layout's animation and closes
     * itself when the animation ends, running completed first and then dismissing.
     */
    fun Context.savedDialog(
        completed: () -> Unit
    ) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = SavedDialogBinding.inflate(inflater)
        val dialog = Dialog(this@savedDialog)
        // Back and outside taps are ignored, and onAnimationCancel does nothing, so a finished
        // animation is the only thing that closes this dialog.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.animation.addAnimatorListener(object : AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                completed()
                dialog.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })

        dialog.show()
    }

    /**
     * Asks whether to leave the app and reports the answer as true for Yes and false for No; the
     * dialog can't be cancelled, so it closes only through one of the two buttons.
     */
    fun Context.exitDialog(
        event: (Boolean) -> Unit
    ){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ExitDialogBinding.inflate(inflater)
        val dialog = Dialog(this@exitDialog)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // Takes 90% of the screen width; on a 1080 px wide screen that is 972 px.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Any stored value other than "male" shows the female illustration; "male" is also the
        // value used when nothing is stored.
        val gender = SharedPref.getString(SELECTED_GENDER, "male")
        if(gender == "male"){
            binding.imageView.setImageResource(R.drawable.exit_illustration_male)
        }else{
            binding.imageView.setImageResource(R.drawable.exit_illustration_female)
        }
        // Both buttons dismiss first and then call event, so the caller acts after the dialog is
        // gone.
        binding.btnNo.setSafeOnClickListener {
            dialog.dismiss()
            event(false)
        }
        binding.btnYes.setSafeOnClickListener {
            dialog.dismiss()
            event(true)
        }
        dialog.show()
    }

    /**
     * Edits the daily water goal and its unit. Switching units converts the typed amount, each
     * edit is checked against the range for the current unit, and Save writes the number and the
     * unit to SharedPref and passes the text to changed. The dialog stays cancelable, and closing
     * it without Save stores nothing.
     */
    fun Context.editWaterGoal(
        changed: (String) -> Unit
    ){
        val binding = EditWaterGoalDialogBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this@editWaterGoal)
        dialog.setContentView(binding.root)
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // The order of this list must match the positions the dropdown reports in its item click
        // handler below.
        val list = listOf("ml", "oz")
        val adapter = UnitSelectionAdapter(this@editWaterGoal, list)
        // A var, because the text watcher and the unit handler both read its current value and the
        // unit handler updates it.
        var selectedType = SharedPref.getString(WATER_UNIT, "ml")
        var isError = false
        // The stored goal is a Float, so the field starts as text such as "2000.0". It is set
        // before the watcher is added, so this first value is not validated, and isError starts as
        // false.
        binding.etQuantity.setText(SharedPref.getFloat(DAILY_WATER_GOAL, 2000f).toString())
        binding.etQuantity.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads selectedType when the callback runs, so it always validates against the unit
            // chosen most recently.
            override fun afterTextChanged(s: Editable?) {
                isError= validateTextView(binding, selectedType)
            }

        })

        (binding.tlWaterUnitSelection.editText as? AutoCompleteTextView)?.apply {
            setText(selectedType)
            setAdapter(adapter)
            // Converts the entered amount when the unit changes (1 oz = 29.6 ml)
            setOnItemClickListener { parent, view, position, id ->
                if(list[position] == "oz" && selectedType != list[position]){
                    if(!binding.etQuantity.text.isNullOrBlank()){
                        // Dividing by 29.6 gives a Float with no rounding: 2000 ml becomes about
                        // 67.57 oz, and this text is shown as it is.
                        val value = ((binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) / 29.6F)
                        binding.etQuantity.setText(value.toString())
                        // setText has already fired the watcher, which still used the old unit
                        // because selectedType changes only at the end of this handler. This call
                        // checks again with the new unit, and its result is the one that counts.
                        isError= validateTextView(binding, list[position])
                    }

                }else if(list[position] == "ml" && selectedType != list[position]){
                    if(!binding.etQuantity.text.isNullOrBlank()){
                        // Multiplying by 29.6 and rounding up gives whole millilitres: 10 oz
                        // becomes 296 ml, and 3.4 oz (100.64) becomes 101 ml.
                        val value = ceil(((binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) * 29.6F))
                        binding.etQuantity.setText(value.toInt().toString())
                        isError= validateTextView(binding, list[position])
                    }
                }
                // Updated only after the conversion, so the comparisons above still see the unit
                // that was shown before the tap.
                selectedType = list[position]
            }
        }
        binding.btnSave.setSafeOnClickListener {
            // Save does nothing while the field is blank or the last check failed, and the dialog
            // stays open.
            if(!binding.etQuantity.text.isNullOrBlank() && !isError){
                // The goal is stored in whatever unit is selected; no conversion to ml happens
                // here. The blank check above makes toFloat safe for blank text, but it relies on
                // isError to reject text that is no number.
                SharedPref.putFloat(DAILY_WATER_GOAL, binding.etQuantity.text.toString().trimIndent().toFloat())
                SharedPref.putString(WATER_UNIT, selectedType)
                changed(binding.etQuantity.text.toString().trimIndent())
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Checks the amount against the range for the given unit, sets or clears the field's error
     * text, and returns true when the value is out of range. A unit other than "ml" or "oz" is not
     * checked and returns false.
     */
    private fun validateTextView(binding: EditWaterGoalDialogBinding, selectedType: String?): Boolean {
        var isError = false
        // Blank text returns false and leaves any earlier error message in place. The save button
        // checks for blank text on its own. Text that is no number, such as a lone ".", counts as 0.
        if(!binding.etQuantity.text.isNullOrBlank()){
            when(selectedType){
                "ml" -> {
                    // 100 to 16500 ml matches the oz range below at 29.6 ml per oz: 3.4 × 29.6 ≈
                    // 100 and 557.43 × 29.6 ≈ 16500.
                    if((binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) < 100 || (binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) > 16500){
                        isError = true
                        binding.etQuantity.error = "Value should be between 100 to 16500"
                    }else{
                        binding.etQuantity.error = null
                    }
                }
                "oz" -> {
                    if((binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) < 3.4F || (binding.etQuantity.text.toString().trimIndent().toFloatOrNull() ?: 0f) > 557.43F){
                        isError = true
                        binding.etQuantity.error = "Value should be between 3.4 to 557.43"
                    }else{
                        binding.etQuantity.error = null
                    }
                }
            }
        }
        return isError
    }

    /**
     * Shows a two-column grid of notes in a bottom sheet style dialog; taps toggle notes on and
     * off, and Continue hands back the notes that are selected.
     */
    fun Context.addNotes(
        selectedNotes: (List<NotesItem>) -> Unit
    ){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = AddNotesDialogBinding.inflate(inflater)
        val dialog = Dialog(this@addNotes)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Starts from ConstantData.notesList. Toggles only reassign this local variable to new
        // lists, so each dialog begins from the shared list as it is and doesn't write its
        // selection back to it.
        var originalList = ConstantData.notesList
        // Declared before the callback so the callback can reach the adapter, which can only be
        // built once the callback exists.
        var notesItemAdapter: NotesItemAdapter? = null
        val notesItemCallback = object : NotesItemCallback{
            override fun itemClicked(item: NotesItem) {
                // Matching is by title, so notes that share a title toggle together. Every item is
                // copied, so the adapter receives all new instances.
                originalList = originalList.map { if(it.title == item.title) it.copy(isSelected = !it.isSelected) else it.copy() }
                notesItemAdapter?.submitList(originalList)
            }
        }
        notesItemAdapter = NotesItemAdapter(notesItemCallback)
        // The first list comes straight from ConstantData; taps replace it with originalList.
        notesItemAdapter.submitList(ConstantData.notesList)
        binding.recyclerView.adapter = notesItemAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context,2, GridLayoutManager.VERTICAL, false)
        binding.btnContinue.setSafeOnClickListener {
            // Keeps list order; if nothing is selected, an empty list is passed on.
            val selectedList = ArrayList<NotesItem>()
            originalList.forEach {
                if(it.isSelected) selectedList.add(it)
            }
            selectedNotes(selectedList)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Offers the export formats as a single-choice list and reports the type of the chosen entry
     * when Continue is pressed.
     */
    fun Context.chooseExportData(
        selected: (DataTypes) -> Unit
    ){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ExportNotesOptionDialogBinding.inflate(inflater)
        val dialog = Dialog(this@chooseExportData)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Whatever the starting list marks as selected is what Continue reports if the user taps
        // nothing.
        var dataList = ConstantData.exportDataList
        var exportDataAdapter: ExportDataAdapter? = null
        val exportItemCallback = object  : ExportItemCallback{
            override fun itemClicked(item: ExportData) {
                // Sets isSelected on the entry whose title matches the tap and clears it on the
                // others, so at most one title stays selected.
                dataList = dataList.map { it.copy(isSelected = it.title == item.title) }
                exportDataAdapter?.submitList(dataList)
            }
        }
        exportDataAdapter = ExportDataAdapter(exportItemCallback)
        exportDataAdapter.submitList(dataList)
        binding.recyclerView.adapter = exportDataAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this@chooseExportData)
        binding.btnContinue.setSafeOnClickListener {
            // first picks the single selected entry; it throws NoSuchElementException when no
            // entry is selected.
            selected(dataList.first { it.isSelected }.type)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens a 12-hour clock picker set to 12:00 and, on OK, passes the hour and minute to time.
     * Cancelling calls nothing.
     */
    fun Fragment.timePicker(
        time : (Int, Int) -> Unit
    ){
        // The clock face shows 12-hour time, but picker.hour reports the hour of day from 0 to 23.
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(12) // Initial hour
            .setMinute(0) // Initial minute
            .setTitleText(R.string.select_time)
            .build()
        picker.show(parentFragmentManager, "")
        // Added after show, which is fine because the click can only be handled later on the main
        // thread.
        picker.addOnPositiveButtonClickListener {
            time(picker.hour, picker.minute)
        }
    }

    /**
     * Opens a date picker for the current year with future days disabled, and on OK passes the
     * chosen day as "yyyy-MM-dd".
     */
    fun Fragment.datePicker(selectedDate: (String) -> Unit){
        // UTC midnight of the current day, the form MaterialDatePicker uses for its selections.
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        calendar.timeInMillis = today
        // Only the month changes, so on the 15th of any month this gives the 15th of January of
        // the same year, and the calendar range covers whole months from January to December.
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        val rangeStart = calendar.timeInMillis

        calendar.timeInMillis = today
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        val rangeEnd = calendar.timeInMillis

        // The start and end limit which months can be shown; DateValidatorPointBackward.now() then
        // disables every day after the present moment inside that range.
        val calendarConstraintBuilder = CalendarConstraints.Builder()
            .setStart(rangeStart)
            .setEnd(rangeEnd)
            .setValidator(DateValidatorPointBackward.now())

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.select_date)
            .setSelection(today)
            .setCalendarConstraints(calendarConstraintBuilder.build())
            .build()

        // The empty tag means a FragmentManager lookup can't tell this picker apart from another
        // one shown with the same tag.
        datePicker.show(parentFragmentManager, "")

        datePicker.addOnPositiveButtonClickListener {
            // The selection is UTC midnight of the chosen day, so the calendar is built and
            // formatted in UTC too.
            val date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                timeInMillis = it
            }
            // The pattern's digits come from the device locale, and the time zone is taken from
            // the UTC calendar so the day printed is the day the user picked.
            val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = date.timeZone }.format(date.time)
            selectedDate(formattedDate)
        }
    }

    /**
     * Shows ounce and millilitre presets as two five-column grids that share a single selection,
     * and on OK passes the selected entry to selected, if there is one. The dialog closes either
     * way.
     */
    fun Context.waterQuantitySelector(
        ounceList : List<WaterQuantityEntry>,
        mlList : List<WaterQuantityEntry>,
        selected : (WaterQuantityEntry) -> Unit,
    ){
        val binding = WaterQunatitySelectionDialogBinding.inflate(
            getSystemService(
                LayoutInflater::class.java
            )
        )
        val dialog = Dialog(this@waterQuantitySelector)
        dialog.setContentView(binding.root)
        // Wider than the other centred dialogs here: 95% of a 1080 px screen is 1026 px.
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Local copies that each tap replaces with new lists; the caller's lists are never
        // changed.
        var ounces = ounceList
        var mls = mlList
        // Both adapters start as null so that each callback can reach the other list's adapter
        // before the adapters are built.
        var ounceAdapter: WaterQuantityAdapter? = null
        var mlAdapter : WaterQuantityAdapter? = null
        // Selecting in one list clears the selection in the other
        val ounceCallback = object : WaterQuantityItemCallback{
            override fun itemClicked(item: WaterQuantityEntry) {
                // Marks only the tapped title as selected within the ounce list.
                ounces = ounces.map { it.copy(isSelected = it.title == item.title) }
                // Only resubmits the ml list when it had a selection to clear, which avoids
                // rebuilding it on every ounce tap.
                mls.find { it.isSelected }?.let { selectedMl ->
                    mls = mls.map { entry ->
                        if(entry.title == selectedMl.title) entry.copy(isSelected = false) else entry.copy()
                    }
                    mlAdapter?.submitList(mls)
                }
                ounceAdapter?.submitList(ounces)
            }
        }
        val mlCallback = object : WaterQuantityItemCallback{
            override fun itemClicked(item: WaterQuantityEntry) {
                mls = mls.map { it.copy(isSelected = it.title == item.title) }
                ounces.find { it.isSelected }?.let { selectedOunce ->
                    ounces = ounces.map { entry ->
                        if(entry.title == selectedOunce.title) entry.copy(isSelected = false) else entry.copy()
                    }
                    ounceAdapter?.submitList(ounces)
                }
                mlAdapter?.submitList(mls)
            }
        }
        // Both callbacks must exist before the adapters are built, and both adapters must exist
        // before any tap, which is why the vars are filled here.
        ounceAdapter = WaterQuantityAdapter(ounceCallback)
        mlAdapter = WaterQuantityAdapter(mlCallback)
        ounceAdapter.submitList(ounces)
        mlAdapter.submitList(mls)
        binding.ozRecyclerView.adapter = ounceAdapter
        binding.ozRecyclerView.layoutManager = GridLayoutManager(this@waterQuantitySelector, 5, GridLayoutManager.VERTICAL, false)
        binding.mlRecyclerView.adapter = mlAdapter
        binding.mlRecyclerView.layoutManager = GridLayoutManager(this@waterQuantitySelector, 5, GridLayoutManager.VERTICAL, false)

        binding.btnOk.setSafeOnClickListener {
            // Ounces come first in the flattened list, so if both lists somehow held a selection,
            // the ounce entry would win. With nothing selected, selected is not called.
            listOf(ounces, mls).flatten().takeIf { it.isNotEmpty() }?.find { it.isSelected }?.let { item ->
                selected(item)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Explains the alarm and reminder permission; Confirm closes the dialog and then calls
     * openSettings, while the cross only closes it. Back and outside taps are ignored.
     */
    fun Context.alarmAndReminderPermission(
        openSettings: () -> Unit
    ){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = AlarmAndReminderPermissionDialogBinding.inflate(inflater)
        val dialog = Dialog(this@alarmAndReminderPermission)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        // Closing with the cross reports nothing, so the caller gets no signal that the user
        // declined.
        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.btnConfirm.setSafeOnClickListener {
            dialog.dismiss()
            openSettings()
        }
        dialog.show()
    }

    /**
     * Same flow as the alarm dialog with the notification layout: the cross closes silently, and
     * Confirm dismisses before calling openSettings.
     */
    fun Context.notificationPermission(
        openSettings: () -> Unit
    ){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = NotificationPermissionDialogBinding.inflate(inflater)
        val dialog = Dialog(this@notificationPermission)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.ivCross.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.btnConfirm.setSafeOnClickListener {
            dialog.dismiss()
            openSettings()
        }
        dialog.show()
    }

    /**
     * Asks the user to confirm a delete and reports true for Delete and false for Cancel. The
     * dialog can't be cancelled, so it closes only through one of these buttons.
     */
    fun Context.deleteConfirmation(
        delete : (Boolean) -> Unit
    ){
        val binding = DeleteConfirmationBinding.inflate(getSystemService(LayoutInflater::class.java))
        val dialog = Dialog(this@deleteConfirmation)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        val dialogWidth = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        binding.btnDelete.setSafeOnClickListener {
            dialog.dismiss()
            delete(true)
        }

        binding.btnCancel.setSafeOnClickListener {
            dialog.dismiss()
            delete(false)
        }

        dialog.show()
    }

    /**
     * Full-screen rating dialog. Tapping star n colours stars 1 to n gold, clears the rest and
     * swaps the emoji. Rate Us sends low ratings to feedback by email and high ratings to the
     * store listing, and Not Now just closes it.
     */
    fun Activity.rateUs(){
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = RateUsDialogBinding.inflate(inflater)
        val dialog = Dialog(this@rateUs)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Stays 0 until a star is tapped; 0 takes the same feedback path as 1 to 3.
        var rating = 0
        val starColor = ContextCompat.getColor(this@rateUs, R.color.gold)
        // Each star sets every star explicitly, so tapping a lower star after a higher one removes
        // the gold from the higher ones.
        binding.ivStartOne.setOnClickListener {
            rating = 1
            binding.ivEmoji.setImageResource(R.drawable.ic_cry_emoji)
            binding.ivStartOne.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartTwo.clearColorFilter()
            binding.ivStartThree.clearColorFilter()
            binding.ivStartFour.clearColorFilter()
            binding.ivStartFive.clearColorFilter()
        }

        binding.ivStartTwo.setOnClickListener {
            rating = 2
            binding.ivEmoji.setImageResource(R.drawable.ic_shocked_emoji)
            binding.ivStartOne.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartTwo.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartThree.clearColorFilter()
            binding.ivStartFour.clearColorFilter()
            binding.ivStartFive.clearColorFilter()
        }

        binding.ivStartThree.setOnClickListener {
            rating = 3
            binding.ivEmoji.setImageResource(R.drawable.ic_wink_emoji)
            binding.ivStartOne.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartTwo.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartThree.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartFour.clearColorFilter()
            binding.ivStartFive.clearColorFilter()
        }

        binding.ivStartFour.setOnClickListener {
            rating = 4
            binding.ivEmoji.setImageResource(R.drawable.ic_cool_emoji)
            binding.ivStartOne.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartTwo.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartThree.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartFour.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartFive.clearColorFilter()
        }

        binding.ivStartFive.setOnClickListener {
            rating = 5
            binding.ivEmoji.setImageResource(R.drawable.ic_loved_emoji)
            binding.ivStartOne.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartTwo.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartThree.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartFour.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
            binding.ivStartFive.setColorFilter(starColor, PorterDuff.Mode.SRC_IN)
        }

        binding.btnNotNow.setSafeOnClickListener {
            dialog.dismiss()
        }

        binding.btnRateUs.setSafeOnClickListener {
            // Ratings 0 to 3 open feedback, and 4 and 5 open the store. In both cases the dialog
            // stays open.
            if (rating <= 3) {
                Toast.makeText(this@rateUs, "Thanks for your feedback", Toast.LENGTH_SHORT).show()
                feedback(this)
            } else {
                // The market: scheme needs an installed store app; when no activity handles it,
                // the catch falls back to a web page for the listing.
                try{
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=${packageName}"
                            )
                        )
                    )
                }catch (e :ActivityNotFoundException){
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.example.app"
                            )
                        )
                    )
                }
            }
        }

        dialog.show()
    }

    /**
     * Opens a new email with a fixed recipient and an "<app name> Feedback" subject in one
     * specific mail app, and shows a toast when that app is not installed.
     */
    private fun feedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI is handled only by email apps, and the address in the
        // URI becomes the recipient.
        intent.data = Uri.parse("mailto:feedback@mail.example") // Use SENDTO for recipient
        intent.putExtra(Intent.EXTRA_SUBJECT, "${activity.resources.getString(R.string.app_name)} Feedback")
        // Limiting the intent to one package means any other mail app is ignored, and
        // ActivityNotFoundException is thrown when that package is missing.
        intent.setPackage("com.google.android.gm")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Gmail app is not installed.",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the privacy policy page in a browser; any exception, such as a missing browser, turns
     * into a short toast.
     */
    fun Activity.privacyPolicy(){
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")))
        } catch (e: Exception) {
            Toast.makeText(this@privacyPolicy, "Supported App not found", Toast.LENGTH_SHORT).show()
        }

    }
    /**
     * Opens the developer's store page in a browser. Any exception is swallowed, so when nothing
     * can open the link, the tap just does nothing.
     */
    fun Activity.moreApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
