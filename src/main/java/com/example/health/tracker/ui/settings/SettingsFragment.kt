/*
 * Builds the settings screen by inflating the binding, showing the stored notification switch
 * state and wiring each row to a navigation destination, an activity dialog helper or a preference
 * write.
 */
package com.example.health.tracker.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.R
import com.example.health.tracker.databinding.FragmentSettingsBinding
import com.example.health.tracker.utils.Constants.ENABLE_NOTIFICATION
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.moreApp
import com.example.health.tracker.utils.DialogUtils.privacyPolicy
import com.example.health.tracker.utils.DialogUtils.rateUs
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.setSafeOnClickListener

class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // initUI reads binding, so the binding has to be inflated first; the lateinit field would
        // throw if it were read before this assignment.
        binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {

        // The switch shows as on when no ENABLE_NOTIFICATION value has been stored yet, because
        // true is the default passed here.
        binding.notificationEnable.isChecked = SharedPref.getBoolean(ENABLE_NOTIFICATION, true)

        binding.ivBack.setSafeOnClickListener { findNavController().navigateUp() }
        binding.clProfile.setSafeOnClickListener { findNavController().navigate(R.id.profileFragment) }
        binding.clLanguage.setSafeOnClickListener { findNavController().navigate(R.id.languageFragment) }
        binding.clRateUs.setSafeOnClickListener { requireActivity().rateUs() }
        // The listener is attached after isChecked is set, so restoring the saved state writes
        // nothing back; each later toggle stores the new value.
        binding.notificationEnable.setOnCheckedChangeListener { _, isChecked ->
            SharedPref.putBoolean(ENABLE_NOTIFICATION, isChecked)
        }
        binding.clPrivacyPolicy.setSafeOnClickListener {
            requireActivity().privacyPolicy()
        }
        binding.clReminder.setSafeOnClickListener {
            findNavController().navigate(R.id.remindersForWaterFragment)
        }
        binding.clMoreApps.setSafeOnClickListener {
            requireActivity().moreApp()
        }
    }
}
