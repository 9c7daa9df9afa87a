/*
 * Lets the user pick a weight and a height from two pickers, shows the resulting BMI and its
 * category as the pickers move, and saves the value. onCreateView inflates the binding and then
 * calls initUI. initUI shows the stored gender and age, sets up the pickers and attaches the
 * listeners. Each picker change stores its value in selectedWeight or selectedHeight, and then
 * calculateBMI passes its result to updateStatus. The save button computes the BMI from those same
 * two fields, inserts a BMIEntry through the view model, and navigates back only from the saved
 * dialog's callback.
 */
package com.example.health.tracker.ui.weightandbmi.addbmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.R
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.databinding.FragmentAddBMIRecordBinding
import com.example.health.tracker.ui.weightandbmi.WeightBMIViewModel
import com.example.health.tracker.utils.Constants.SELECTED_AGE
import com.example.health.tracker.utils.Constants.SELECTED_GENDER
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.savedDialog
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.capitalizeWords
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible
import java.util.Locale
import org.joda.time.LocalDate

class AddBMIRecordFragment : Fragment() {

    private lateinit var binding: FragmentAddBMIRecordBinding
    /**
     * viewModels() scopes this view model to the fragment, so it is created and cleared with this
     * screen rather than shared with other screens.
     */
    private val viewModel : WeightBMIViewModel by viewModels()

    /**
     * Starting values for the BMI inputs, used until a picker listener overwrites them. With the
     * defaults (60 kg, 165 cm), pressing save gives 60 / (1.65 × 1.65) ≈ 22.04, stored as 22.0.
     */
    private var selectedWeight: Float = 60f
    private var selectedHeight  : Float = 165f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must be assigned before initUI runs, because initUI reads it and an
        // uninitialised lateinit property would throw.
        binding = FragmentAddBMIRecordBinding.inflate(layoutInflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        // An unset gender falls back to the empty string, so the text is blank.
        binding.tvGender.text =
            SharedPref.getString(SELECTED_GENDER, "").capitalizeWords()
        binding.tvAge.text = SharedPref.getInteger(SELECTED_AGE, 18).toString()

        // Only the exact lowercase string "male" selects the boy image; any other stored value, or
        // none at all, shows the girl image.
        if (SharedPref.getString(SELECTED_GENDER, "") == "male") {
            binding.ivGender.setImageResource(R.drawable.boy)
        } else {
            binding.ivGender.setImageResource(R.drawable.girl)
        }

        val font = ResourcesCompat.getFont(requireContext(), R.font.outfit_bold)

        // Initialize NumberPicker for weight and height
        binding.kgValuePicker.apply {
            setPickedIndexRelativeToMin(300)
            setContentTextTypeface(font)
            postInvalidate()
        }

        val weightItems = resources.getStringArray(R.array.weight_items)
        // newVal is used directly as an index into weight_items, so the picker's value range must
        // stay inside that array and each entry must parse as a Float, or toFloat throws.
        binding.kgValuePicker.setOnValueChangedListener { _, _, newVal ->
            selectedWeight = weightItems[newVal].toFloat()
            // The BMI is recomputed with the last stored height, so moving one picker keeps the
            // other picker's latest value.
            updateStatus(binding, calculateBMI(selectedWeight, selectedHeight))
        }

        binding.cmValuePicker.apply {
            setPickedIndexRelativeToMin(750)
            setContentTextTypeface(font)
            postInvalidate()
        }

        val heightItems = resources.getStringArray(R.array.height_items)
        // Same indexing rule as the weight picker, applied to height_items.
        binding.cmValuePicker.setOnValueChangedListener { _, _, newVal ->
            selectedHeight = heightItems[newVal].toFloat()
            updateStatus(binding, calculateBMI(selectedWeight, selectedHeight))
        }




        binding.btnCalculateBmi.setSafeOnClickListener {
            val localDate = LocalDate.now()
            // The BMI is computed again from the stored fields instead of being read back from the
            // displayed text.
            val bmi = calculateBMI(selectedWeight, selectedHeight)
            viewModel.insertBMIItem(
                requireContext(), BMIEntry(
                    date = "${localDate.year}-${ localDate.monthOfYear}-${localDate.dayOfMonth}",
                    bmi = bmi.toString()
                )
            )
            // The dialog is shown right after the insert is requested; navigation back happens
            // only when its callback runs.
            requireContext().savedDialog() {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Converts centimetres to metres and divides the weight by the square of the height. For
     * example, 70 kg and 175 cm give 1.75 × 1.75 = 3.0625, 70 / 3.0625 ≈ 22.857, and outside
     * Arabic locales this becomes 22.9.
     */
    private fun calculateBMI(weight: Float, height: Float): Float {
        val heightInMeters = height / 100
        var bmi = weight / (heightInMeters * heightInMeters)

        // Rounding to one decimal is skipped for Arabic locales, so there the BMI keeps full float
        // precision. Elsewhere it is formatted with Latin digits and a point, whatever the device's
        // locale (Persian digits or a comma separator included), so that toFloat() can parse it.
        if (Locale.getDefault().language != "ar") {
            bmi = String.format(Locale.US, "%.1f", bmi).toFloat()
        }
        return bmi
    }

    /**
     * Picks one of six category branches. Each branch shows its own indicator, hides the other
     * five, and sets the status text, the info text and the numeric value. For example, 22.9 falls
     * in the 18.5 to 25 range, so only the normal indicator stays visible.
     */
    private fun updateStatus(binding: FragmentAddBMIRecordBinding, bmi: Float) {
        // Each range ends where the next begins, so an unrounded value (Arabic locales) such as 24.95
        // finds its branch too.
        when {
            bmi < 18.5f -> {
                binding.underweightIndicator.visible()
                binding.normalIndicator.hide()
                binding.overweightIndicator.hide()
                binding.obeseClassOneIndicator.hide()
                binding.obeseClassTwoIndicator.hide()
                binding.obeseClassThreeIndicator.hide()
                binding.tvBmiStatus.text = getString(R.string.under_weight)
                binding.tvBmiStatusInfo.text = getString(R.string.under_weight_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }

            bmi in 18.5f..<25f -> {
                binding.underweightIndicator.hide()
                binding.normalIndicator.visible()
                binding.overweightIndicator.hide()
                binding.obeseClassOneIndicator.hide()
                binding.obeseClassTwoIndicator.hide()
                binding.obeseClassThreeIndicator.hide()
                binding.tvBmiStatus.text = getString(R.string.normal)
                binding.tvBmiStatusInfo.text = getString(R.string.bmi_normal_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }

            bmi in 25f..<30f -> {
                binding.underweightIndicator.hide()
                binding.normalIndicator.hide()
                binding.overweightIndicator.visible()
                binding.obeseClassOneIndicator.hide()
                binding.obeseClassTwoIndicator.hide()
                binding.obeseClassThreeIndicator.hide()
                binding.tvBmiStatus.text = getString(R.string.over_weight)
                binding.tvBmiStatusInfo.text = getString(R.string.over_weight_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }

            bmi in 30f..<35f -> {
                binding.underweightIndicator.hide()
                binding.normalIndicator.hide()
                binding.overweightIndicator.hide()
                binding.obeseClassOneIndicator.visible()
                binding.obeseClassTwoIndicator.hide()
                binding.obeseClassThreeIndicator.hide()
                binding.tvBmiStatus.text = getString(R.string.obese_class_one)
                binding.tvBmiStatusInfo.text = getString(R.string.obese_class_one_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }

            bmi in 35f..<40f -> {
                binding.underweightIndicator.hide()
                binding.normalIndicator.hide()
                binding.overweightIndicator.hide()
                binding.obeseClassOneIndicator.hide()
                binding.obeseClassTwoIndicator.visible()
                binding.obeseClassThreeIndicator.hide()
                binding.tvBmiStatus.text = getString(R.string.obese_class_two)
                binding.tvBmiStatusInfo.text = getString(R.string.obese_class_two_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }

            // Catches every value from 40 upward, so there is no upper limit on the last category.
            bmi >= 40f -> {
                binding.underweightIndicator.hide()
                binding.normalIndicator.hide()
                binding.overweightIndicator.hide()
                binding.obeseClassOneIndicator.hide()
                binding.obeseClassTwoIndicator.hide()
                binding.obeseClassThreeIndicator.visible()
                binding.tvBmiStatus.text = getString(R.string.obese_class_three)
                binding.tvBmiStatusInfo.text = getString(R.string.obese_class_three_info)
                binding.tvBmiValue.text = StringBuilder(bmi.toString())
            }
        }
    }
}
