/*
 * Collects age, height, weight and gender on a form that initUI prefills from SharedPref, checks
 * each number as it is typed, and on save stores the values back and records a dated WeightEntry
 * through WeightBMIViewModel. The three text listeners each set their own error flag and fold all
 * three into isError, which the save button reads before writing anything. onCreateView seeds a
 * default gender before initUI runs, so the gender check there always finds a stored value. After
 * a save, a confirmation dialog closes the screen by navigating up.
 */
package com.example.health.tracker.ui.weightandbmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.R
import com.example.health.tracker.database.entities.WeightEntry
import com.example.health.tracker.databinding.FragmentAddWeightHeightBinding
import com.example.health.tracker.utils.Constants.SELECTED_AGE
import com.example.health.tracker.utils.Constants.SELECTED_GENDER
import com.example.health.tracker.utils.Constants.SELECTED_HEIGHT
import com.example.health.tracker.utils.Constants.SELECTED_WEIGHT
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.savedDialog
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible
import org.joda.time.LocalDate
import java.util.Locale

class AddWeightHeightFragment : Fragment() {

    private lateinit var binding: FragmentAddWeightHeightBinding
    private var selectedGender = "male"
    /**
     * Combined flag read by the save button; the listeners recompute it, and the save button also
     * forces it to true when any field is empty.
     */
    var isError = false
    // Each field's own verdict: isError stays set while any field is out of range.
    private var ageError = false
    private var weightError = false
    private var heightError = false
    private val viewModel: WeightBMIViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddWeightHeightBinding.inflate(layoutInflater, container, false)
        // Writing "male" on first run means initUI's gender check takes the male branch instead of
        // falling through to female.
        if (SharedPref.getString(SELECTED_GENDER, "") == "") {
            SharedPref.putString(SELECTED_GENDER, "male")
        }
        initUI()
        return binding.root
    }

    private fun initUI() {
        // The defaults 18, 165 and 30 sit inside the ranges the listeners enforce; the listeners
        // are attached only after these setText calls, so prefilled values are not checked and all
        // error flags start false.
        val age = SharedPref.getInteger(SELECTED_AGE, 18)
        binding.etAge.setText(age.toString())
        val height = SharedPref.getFloat(SELECTED_HEIGHT, 165f)
        binding.etHeight.setText(height.toString())
        val weight = SharedPref.getFloat(SELECTED_WEIGHT, 30f)
        binding.etWeight.setText(weight.toString())

        // Start from the stored gender so saving without a new choice keeps it
        if (SharedPref.getString(SELECTED_GENDER, "") == "male") {
            binding.ivMaleCheckbox.visible()
            binding.ivFemaleCheckbox.hide()
        } else {
            selectedGender = "female"
            binding.ivMaleCheckbox.hide()
            binding.ivFemaleCheckbox.visible()
        }

        binding.etAge.addTextChangedListener(
            afterTextChanged = { text ->
                if (!binding.etAge.text.isNullOrBlank()) {
                    val age = binding.etAge.text.toString().trim().toInt()
                    // Ages 13 through 120 pass; for example 12 sets ageError and shows the age
                    // message.
                    if (age > 120 || age < 13) {
                        ageError = true
                        binding.etAge.error = getString(R.string.age_error_message)
                    } else {
                        ageError = false
                    }
                    // ORing all three keeps another field's error in force when this one turns
                    // valid.
                    isError = ageError || weightError || heightError
                }
            }
        )

        // Weights from 30 to 250 inclusive pass; text that is no number, such as a lone ".", doesn't.
        binding.etWeight.addTextChangedListener(
            afterTextChanged = { text ->
                if (!binding.etWeight.text.isNullOrBlank()) {
                    // Unparseable text falls back to 0, which is below 30 and so is flagged.
                    val weight: Float = binding.etWeight.text.toString().trim().toFloatOrNull() ?: 0f
                    if (weight > 250 || weight < 30) {
                        weightError = true
                        binding.etWeight.error = getString(R.string.weight_error_message)
                    } else {
                        weightError = false
                    }
                    isError = ageError || weightError || heightError
                }
            }
        )

        // Heights from 90 to 250 inclusive pass; as with the weight, a lone "." doesn't.
        binding.etHeight.addTextChangedListener(
            afterTextChanged = { text ->
                if (!binding.etHeight.text.isNullOrBlank()) {
                    val height = binding.etHeight.text.toString().trim().toFloatOrNull() ?: 0f
                    if (height > 250 || height < 90) {
                        heightError = true
                        binding.etHeight.error = getString(R.string.height_error_message)
                    } else {
                        heightError = false
                    }
                    isError = ageError || weightError || heightError
                }
            }
        )
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        // The choice lives only in selectedGender until save writes it at the start of the success
        // branch; leaving by the back button discards it.
        binding.ivMale.setOnClickListener {
            selectedGender = "male"
            binding.ivMaleCheckbox.visible()
            binding.ivFemaleCheckbox.hide()
        }

        binding.ivFemale.setOnClickListener {
            selectedGender = "female"
            binding.ivMaleCheckbox.hide()
            binding.ivFemaleCheckbox.visible()
        }

        binding.btnSave.setSafeOnClickListener {
            if (binding.etWeight.text.isNullOrEmpty() ||
                binding.etHeight.text.isNullOrEmpty() || binding.etAge.text.isNullOrEmpty()
            ) {
                // Once set here, isError stays true until an edit to a non-empty field recomputes
                // it from the three flags.
                isError = true
            }
            if (isError) {
                Toast.makeText(
                    requireContext(),
                    "Please fill in all required fields before proceeding.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                SharedPref.putString(SELECTED_GENDER, selectedGender)
                val today = LocalDate.now()
                var weight = 0f
                if (!binding.etWeight.text.isNullOrEmpty()) {
                    // Rounds to two decimals through text, e.g. "72.456" becomes "72.46" and then
                    // 72.46f; Locale.US keeps the dot separator so toFloat can parse the formatted
                    // string back.
                    weight =
                        String.format(Locale.US, "%.2f", binding.etWeight.text.toString().toFloat()).toFloat()
                }

                var height = 0f
                if (!binding.etHeight.text.isNullOrEmpty()) {
                    height =
                        String.format(Locale.US, "%.2f", binding.etHeight.text.toString().toFloat()).toFloat()
                }
                val age = if (!binding.etAge.text.isNullOrEmpty()) {
                    binding.etAge.text.toString().toInt()
                } else {
                    18
                }
                // Storing these makes the next visit prefill the form with what was just entered.
                SharedPref.putInteger(SELECTED_AGE, age)
                SharedPref.putFloat(SELECTED_HEIGHT, height)
                SharedPref.putFloat(SELECTED_WEIGHT, weight)
                // The date key is not zero-padded, so the 7th of March gives year-3-7.
                val weightEntry = WeightEntry(
                    "${today.year}-${today.monthOfYear}-${today.dayOfMonth}",
                    weight,
                    height
                )
                // The entry is handed to the view model first; navigation up happens only from the
                // dialog's callback.
                viewModel.insertWeightItem(requireContext(), weightEntry)
                requireContext().savedDialog() {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
