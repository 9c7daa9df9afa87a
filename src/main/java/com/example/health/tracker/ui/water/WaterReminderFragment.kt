/*
 * Shows today's water intake as cups, a running total and a fill percentage against a daily goal,
 * and records each added cup. On creation the goal is read from SharedPref and the view model is
 * asked for the quantity presets and today's entries. The observers fill the preset lists, the
 * selected quantity and the restored counters. The add button then raises inTake and cupIntake,
 * recomputes percent, animates the percentage text through percentAnimator and stores a new
 * WaterInTakeEntry. The click handlers and the delayed observer callback all read and write the
 * same fields: inTake, cupIntake, percent and dailyWaterGoal.
 */
package com.example.health.tracker.ui.water

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.R
import com.example.health.tracker.database.entities.WaterInTakeEntry
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.FragmentWaterReminderBinding
import com.example.health.tracker.reminderutils.WaterReminderScheduler
import com.example.health.tracker.utils.Constants.DAILY_WATER_GOAL
import com.example.health.tracker.utils.Constants.WATER_UNIT
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.alarmAndReminderPermission
import com.example.health.tracker.utils.DialogUtils.editWaterGoal
import com.example.health.tracker.utils.DialogUtils.waterQuantitySelector
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.setSafeOnClickListener
import org.joda.time.DateTime
import org.joda.time.LocalTime
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ceil

class WaterReminderFragment : Fragment() {
    private lateinit var binding : FragmentWaterReminderBinding
    private val viewModel : WaterReminderViewModel by viewModels()

    /**
     * Amount of one cup in the unit that was active when it was chosen; it stays 0 until
     * waterQuantitySelected emits, so until then the add button records a cup of zero.
     */
    private var selectedQuantity : Int = 0
    /**
     * Running total for today, converted by the same 29.6 factor as dailyWaterGoal whenever the
     * unit is not ml.
     */
    private var inTake : Int = 0
    private var cupIntake : Int = 0
    private var percent : Float = 0f
    /**
     * Holds the stored goal at first; initUI rescales it by 29.6 for any unit other than ml, so it
     * matches inTake.
     */
    private var dailyWaterGoal : Float = 0f
    private val ozItemList : MutableList<WaterQuantityEntry> = mutableListOf()
    private val mlItemList : MutableList<WaterQuantityEntry> = mutableListOf()
    private val percentAnimator = ValueAnimator()
    private val format = DecimalFormat("#.##")
    /**
     * Read once when the fragment is created, so a locale change shows up only in a new fragment
     * instance.
     */
    private val systemLanguage = Locale.getDefault().language

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWaterReminderBinding.inflate(layoutInflater, container, false)

        // Falls back to 2000 when no goal has been stored.
        dailyWaterGoal = SharedPref.getFloat(DAILY_WATER_GOAL, 2000f)
        // Set animation duration
        percentAnimator.duration = 800

        viewModel.getWaterQuantity(requireContext())
        viewModel.getCurrentDateWaterIntake(requireContext())

        binding.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
        binding.apply {
            addWater.setOnClickListener {
                // With 8 selected in a non-ml unit, 8 × 29.6 = 236.8, and toInt truncates that to
                // 236 before it is added.
                inTake += when(SharedPref.getString( WATER_UNIT, "ml")) {
                    "ml" ->   selectedQuantity
                    else  ->  (selectedQuantity * 29.6f).toInt()
                }
                percent = getDrinkPercentage(inTake)

                cupIntake += 1
                tvNumberValue.text = StringBuilder("$cupIntake Cup")

                    // Under Arabic the formatted digits are Arabic-Indic, so they are mapped back
                    // before parsing. For example 25.1 rounds up to 26, formats as "٢٦" and
                    // becomes 26f. This branch also overwrites percent with the rounded value, and
                    // when parsing fails the animator is not started.
                    if(systemLanguage == "ar") {
                        val roundedText = format.format(ceil(percent))
                        val parsedPercent = roundedText.convertArabicToFloat()
                        if (parsedPercent != null) {
                            percent = parsedPercent
                            percentAnimator.setFloatValues(percent)
                            percentAnimator.start()
                        }

                    }else {
                        // For example, 25.1 becomes ceil 26.0, which formats as "26" and parses to
                        // 26f. percent itself keeps its unrounded value. format reads back its own
                        // digits, which follow the default locale (Persian "۲۶" too).
                        val percentValue = format.parse(format.format(ceil(percent)))!!.toFloat()
                        percentAnimator.setFloatValues(percentValue)
                        percentAnimator.start()
                    }

                // Receives the rounded percent in the Arabic branch and the unrounded one
                // otherwise.
                waterView.setWaterFillPercentage(percent)
                val currentDateAndTime : DateTime = DateTime.now()
                val currentTime : LocalTime = currentDateAndTime.toLocalTime()
                // The entry stores the cup number, the single amount and the running total, each
                // with the unit appended (such as "250ml" and "750ml"). Date and time are built
                // from unpadded fields as month-day-year and hour:minute:second.
                viewModel.insertWaterIntakeEntry(requireContext(), WaterInTakeEntry(
                    cupIntake,
                    "$selectedQuantity${SharedPref.getString( WATER_UNIT, "ml")}",
                    "$inTake${SharedPref.getString( WATER_UNIT, "ml")}",
                    "${currentDateAndTime.monthOfYear}-${currentDateAndTime.dayOfMonth}-${currentDateAndTime.year}",
                    "${currentTime.hourOfDay}:${currentTime.minuteOfHour}:${currentTime.secondOfMinute}")
                )
                tvIntakeValue.text = StringBuilder("(${inTake}ml)")
            }
            btnMinus.setOnClickListener {
                // Does nothing at zero. The counters are not changed here; only the observers
                // below reassign them.
                if (inTake != 0){
                    viewModel.deleteWaterIntakeEntry(requireContext())
                    percentAnimator.start()
                }
            }
        }

        observer()
        initUI()

        return binding.root
    }

    private fun observer() {
        // The lists are cleared and refilled on every emission, so they mirror the latest data.
        // The OZ presets are sorted by quantityIntOZ, and the ML presets keep their delivered
        // order.
        viewModel.waterQuantityItems.observe(viewLifecycleOwner) { items ->
            val sortedOzList = items.filter { it.unit == "OZ" }.sortedBy { it.quantityIntOZ }
            val sortedMlList = items.filter { it.unit == "ML" }
            ozItemList.clear()
            mlItemList.clear()
            ozItemList.addAll(sortedOzList)
            mlItemList.addAll(sortedMlList)
        }

        viewModel.waterQuantitySelected.observe(viewLifecycleOwner) { item ->
           selectedQuantity =  when(SharedPref.getString( WATER_UNIT, "ml")) {
                "ml" ->  item.quantityInMl
                else  ->  item.quantityIntOZ
            }
        }

        viewModel.currentDateWaterIntake.observe(viewLifecycleOwner) {
            // The last entry of the day carries the latest cup count and running total, so only it
            // is restored.
            if(it.isNotEmpty()) {
                val item = it.last()
                binding.tvNumberValue.text = StringBuilder("${item.cups} Cups")
                // The restore runs 200 ms later and is skipped when the fragment is no longer
                // attached to an activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (activity != null) {
                        cupIntake = item.cups
                        inTake = when {
                            // Strips the unit suffix, so "500ml" gives 500 and "16oz" gives 16.
                            item.quantity.contains("ml") -> {
                                item.quantity.replace("ml", "").toInt()
                            }
                            else -> {
                                item.quantity.replace("oz", "").toInt()
                            }
                        }
                        binding.tvIntakeValue.text = StringBuilder("(${inTake}ml)")
                        percent = getDrinkPercentage(inTake)
                        binding.waterView.setWaterFillPercentage(percent)
                        if(systemLanguage == "ar") {
                            val roundedText = format.format(ceil(percent))
                            val parsedPercent = roundedText.convertArabicToFloat()
                            if (parsedPercent != null) {
                                percent = parsedPercent
                                percentAnimator.setFloatValues(percent)
                                percentAnimator.start()
                            }
                        }else {
                            val percentValue = format.parse(format.format(ceil(percent)))!!.toFloat()
                            percentAnimator.setFloatValues(percentValue)
                            percentAnimator.start()
                        }

                    }
                }, 200)
            }else {
                // With no entries today, every counter resets to zero. The percentage then becomes
                // 0, or NaN when the goal is 0.
                binding.tvNumberValue.text = StringBuilder("0 Cup")
                cupIntake = 0
                inTake = 0
                percent = getDrinkPercentage(inTake)
                binding.tvIntakeValue.text = StringBuilder("(${inTake}ml)")
                binding.waterView.setWaterFillPercentage(percent)
                if(percent > 0) {
                    val localizedFormat = String.format("".replace("٠", ".").replace(",", "."), "%.2f", percent)
                    percentAnimator.setFloatValues(localizedFormat.toFloat())
                    percentAnimator.start()
                }else {
                    percentAnimator.setFloatValues(percent)
                    percentAnimator.start()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {

        // Used only to ask whether exact alarms can be scheduled.
        val scheduler = WaterReminderScheduler(requireContext())

            // The label shows the stored goal in its own unit, such as "64.0oz" for a Float of 64.
            // The field is then scaled, in that example to 64 × 29.6 = 1894.4, so that
            // getDrinkPercentage compares like with like.
            binding.tvDailyGoalValue.text = StringBuilder("$dailyWaterGoal" + SharedPref.getString( WATER_UNIT, "ml"))
            dailyWaterGoal = when(SharedPref.getString( WATER_UNIT, "ml")) {
                "ml" ->  dailyWaterGoal
                else -> dailyWaterGoal * 29.6f
            }


        binding.ivReminder.setSafeOnClickListener {
            // From API 33 on, the reminder screen opens only once exact alarms are allowed.
            // Otherwise a dialog leads to the system settings page for this package. Older
            // versions navigate directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(!scheduler.canBeExact() )  {
                    requireContext().alarmAndReminderPermission(){
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        startActivity(intent)
                    }
                }else {
                    findNavController().navigate(R.id.action_waterReminderFragment_to_remindersForWaterFragment)
                }
            } else {
                findNavController().navigate(R.id.action_waterReminderFragment_to_remindersForWaterFragment)
            }
        }
        binding.ivHistory.setSafeOnClickListener {
            findNavController().navigate(R.id.action_waterReminderFragment_to_waterInTakeHistoryFragment)
        }
        binding.btnHistoryAndStats.setSafeOnClickListener {
            findNavController().navigate(R.id.action_waterReminderFragment_to_waterInTakeHistoryFragment)
        }
        // The picker gets both preset lists, and the chosen item goes to updateSelectedQuantity.
        binding.btnPlus.setSafeOnClickListener {

            Log.d("Observer","ozItemList size: ${ozItemList.size}, mlItemList size: ${mlItemList.size}")
            val sortedList = (mlItemList + ozItemList).sortedWith(Comparator { item1, item2 ->
                when {
                    item1.unit == "OZ" && item2.unit != "OZ" -> -1
                    item1.unit == "ML" && item2.unit != "ML" -> 1
                    else -> 0
                }
            })

            Log.d( "checkCurrentValue","initUI: $sortedList")

            requireContext().waterQuantitySelector(ozItemList, mlItemList) {
                viewModel.updateSelectedQuantity(requireContext(), it)
            }
        }
        // The animator outlives this view, so the previous view's listener goes first.
        percentAnimator.removeAllUpdateListeners()
        // The colour follows the field percent, the target, rather than the animated value. White
        // is used above 63, so the colour is fixed for the whole animation.
        percentAnimator.addUpdateListener {
            // The cast holds because only setFloatValues is ever used on percentAnimator.
            val value = percentAnimator.animatedValue as Float
            binding.tvPercentage.text = StringBuilder(format.format(value)+"%")
            if (activity != null){
                if(percent > 63f) {
                    binding.tvPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }else {
                    binding.tvPercentage.setTextColor(ContextCompat.getColor(requireContext(), R.color.warm_stone_grey))
                }
            }
        }
        // The new goal goes through the same unit scaling as initUI, and the percentage is
        // recomputed from the current inTake without touching the stored entries.
        binding.ivEditGoal.setSafeOnClickListener {
            requireContext().editWaterGoal(){
                dailyWaterGoal = when(SharedPref.getString( WATER_UNIT, "ml")) {
                    "ml" ->  it.toFloat()
                    else -> it.toFloat() * 29.6f
                }
                viewModel.getWaterQuantity(requireContext())
                binding.tvDailyGoalValue.text = "$it" + SharedPref.getString( WATER_UNIT, "ml")
                percent = getDrinkPercentage(inTake)
                binding.waterView.setWaterFillPercentage(percent)
                // Outside Arabic, the percent is cut to two decimals, for example 33.333 becomes
                // 33.33; format reads back its own digits and separator.
                val shownPercent = when(systemLanguage) {
                   "ar" -> percent
                    else -> format.parse(format.format(percent))!!.toFloat()
                }
                percentAnimator.setFloatValues(shownPercent)
                percentAnimator.start()
            }
        }
    }
    /**
     * Maps the Arabic-Indic digits to ASCII and lets every other character through unchanged, so
     * "٢٦" becomes "26" and then 26f. A string that is still not a valid number returns null.
     */
    private fun String.convertArabicToFloat(): Float?{
        val arabicToEnglishMap = mapOf(
            '٠' to '0',
            '١' to '1',
            '٢' to '2',
            '٣' to '3',
            '٤' to '4',
            '٥' to '5',
            '٦' to '6',
            '٧' to '7',
            '٨' to '8',
            '٩' to '9'
        )

        // Convert the Arabic number to English number using the map
        val englishNumberString = this.map { arabicToEnglishMap[it] ?: it }.joinToString("")

        // Parse the English number string into a float
        return try {
            englishNumberString.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
    }
    private fun getDrinkPercentage(currentValue : Int): Float {
        // Scaled before the float division, so 300 ml against a 2000 ml goal gives exactly 15.0
        // (not 15.000001, which ceil would show as 16). Nothing caps the result, so it can exceed
        // 100. A goal of 0 gives Infinity, or NaN when the intake is also 0.
        return  (currentValue * 100 / dailyWaterGoal)
    }
}
