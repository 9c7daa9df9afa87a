/*
 * Lists water reminders and lets the user switch each one on or off. When the view is created it
 * asks WaterReminderViewModel to load the reminders, then observes the LiveData that results. Each
 * list it gets is pushed to the adapter and the active alarms are rescheduled. Row toggles come
 * back through WaterReminderItemCallback. On Android 13 and later, the notification permission
 * must be granted before the view model saves the change.
 */
package com.example.health.tracker.ui.water.reminder

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.health.tracker.database.entities.WaterReminder
import com.example.health.tracker.databinding.FragmentRemindersForWaterBinding
import com.example.health.tracker.ui.water.WaterReminderViewModel
import com.example.health.tracker.ui.water.reminder.adapter.WaterReminderAdapter
import com.example.health.tracker.ui.water.reminder.adapter.WaterReminderItemCallback
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.notificationPermission
import com.example.health.tracker.utils.onOpenSettings
import com.example.health.tracker.utils.setSafeOnClickListener
import com.permissionx.guolindev.PermissionX

class RemindersForWaterFragment : Fragment(), WaterReminderItemCallback {
    private lateinit var binding: FragmentRemindersForWaterBinding
    private val viewModel: WaterReminderViewModel by viewModels()
    /**
     * Built with the fragment itself as the row callback, so toggles made in rows reach
     * toggleReminder.
     */
    private val reminderAdapter = WaterReminderAdapter(this)

    /**
     * Registered during field initialisation because activity-result launchers must be registered
     * before the fragment is created. The callback is empty, so returning from settings triggers
     * nothing.
     */
    private val goToSettings: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRemindersForWaterBinding.inflate(layoutInflater,container,false)
        viewModel.getAllReminders(requireContext())
        with(binding){
            recyclerView.adapter=reminderAdapter
            recyclerView.layoutManager=LinearLayoutManager(requireContext())
            ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
        }
       observer()
        return binding.root
    }

    private fun observer() {
        // Tied to viewLifecycleOwner so the observer is removed along with the view. Alarms are
        // rescheduled on every list emitted, not only the first.
        viewModel.waterReminders.observe(viewLifecycleOwner){
            reminderAdapter.submitList(it)
           viewModel.scheduleActiveAlarms(requireContext())
        }
    }

    override fun toggleReminder(reminder: WaterReminder, isReminder: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                .onForwardToSettings{ _, _ ->
                    requireContext().notificationPermission() {
                        requireActivity().onOpenSettings(goToSettings)
                    }
                }
                .request{ allGranted, _, _ ->
                    if (allGranted ) {
                        viewModel.updateWaterReminder(requireContext(),reminder,isReminder)
                    }
                }
        } else{
            // Below Android 13, notifications need no runtime grant, so the change is saved
            // directly.
            viewModel.updateWaterReminder(requireContext(),reminder,isReminder)
        }
    }

}
