/*
 * Shows and edits the stored profile: name, gender, age and height. onCreateView makes sure a
 * gender is stored. initUI then fills the fields from SharedPref and wires the buttons. Save
 * writes all four values back and then shows a saved dialog whose callback returns to the previous
 * screen. selectedGender holds the choice between taps and is the value Save stores.
 */
package com.example.health.tracker.ui.settings.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.databinding.FragmentProfileBinding
import com.example.health.tracker.utils.Constants.SELECTED_AGE
import com.example.health.tracker.utils.Constants.SELECTED_GENDER
import com.example.health.tracker.utils.Constants.SELECTED_HEIGHT
import com.example.health.tracker.utils.Constants.USER_NAME
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.savedDialog
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible
import java.util.Locale

class ProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * initUI sets this from the stored gender, and each gender tap updates it; after initUI it is
     * only "male" or "female".
     */
    private var selectedGender: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentProfileBinding.inflate(layoutInflater, container, false)
        // Without this step, an empty stored gender would fall into initUI's female branch.
        if (SharedPref.getString(SELECTED_GENDER, "") == "") {
            SharedPref.putString(SELECTED_GENDER, "male")
        }
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.apply {

            // Start from the stored gender so saving without a new choice keeps it
            if (SharedPref.getString(SELECTED_GENDER, "") == "male") {
                selectedGender = "male"
                ivMaleCheckbox.visible()
                ivFemaleCheckbox.hide()

            } else {
                selectedGender = "female"
                ivMaleCheckbox.hide()
                ivFemaleCheckbox.visible()
            }

            etName.setText(SharedPref.getString(USER_NAME, ""))
            // On a first run the fields show age 18 and height 165, which toString prints as
            // 165.0.
            etAge.setText(SharedPref.getInteger(SELECTED_AGE, 18).toString())
            etHeight.setText(SharedPref.getFloat(SELECTED_HEIGHT, 165f).toString())

            ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }

            ivMale.setSafeOnClickListener {
                selectedGender = "male"
                ivMaleCheckbox.visible()
                ivFemaleCheckbox.hide()

            }
            ivFemale.setSafeOnClickListener {
                selectedGender = "female"
                ivMaleCheckbox.hide()
                ivFemaleCheckbox.visible()

            }

            btnSave.setSafeOnClickListener {

                // An empty age field keeps the stored age (18 if none is stored); a non-empty
                // field is parsed as it is.
                val age = if (etAge.text?.isNotEmpty() == true) {
                    etAge.text.toString().toInt()
                } else {
                    SharedPref.getInteger(SELECTED_AGE, 18)
                }


                // An empty height field (or one with no number, such as a lone ".") saves 165, not
                // the stored height. A height is kept to two decimals.
                val height = if (etHeight.text.toString().toFloatOrNull() != null) {
                    // Locale.US makes the formatted text use a dot, so toFloat can read it back.
                    // For example, 170.456 becomes "170.46" and then 170.46f.
                    String.format(Locale.US, "%.2f", etHeight.text.toString().toFloat()).toFloat()
                } else {
                    165f
                }

                // All four values are written before savedDialog is called.
                SharedPref.putString(USER_NAME, etName.text.toString().trim())
                SharedPref.putString(SELECTED_GENDER, selectedGender)
                SharedPref.putInteger(SELECTED_AGE, age)
                SharedPref.putFloat(SELECTED_HEIGHT, height)

                // The lambda passed to savedDialog leaves this screen with navigateUp.
                requireContext().savedDialog() {
                    findNavController().navigateUp()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep holding the destroyed views.
        _binding = null
    }

}
