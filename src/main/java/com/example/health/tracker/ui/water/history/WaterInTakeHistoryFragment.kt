/*
 * Shows a list of past water intake entries. On view creation it asks a fragment-scoped view model
 * to load the history, sets the back button to pop navigation, and attaches an adapter and linear
 * layout to the recycler view. It then observes the history and passes each emitted list to the
 * adapter.
 */
package com.example.health.tracker.ui.water.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.health.tracker.databinding.FragmentWaterInTakeHistoryBinding
import com.example.health.tracker.ui.water.WaterReminderViewModel
import com.example.health.tracker.ui.water.history.adapter.WaterInTakeAdapter
import com.example.health.tracker.utils.setSafeOnClickListener

class WaterInTakeHistoryFragment : Fragment() {

    private lateinit var binding: FragmentWaterInTakeHistoryBinding
    private val viewModel by viewModels<WaterReminderViewModel>()
    /**
     * One adapter per fragment instance, so it is reused when the view is recreated.
     */
    private val adapter = WaterInTakeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWaterInTakeHistoryBinding.inflate(layoutInflater, container, false)
        // Requested on every view creation.
        viewModel.getWaterIntakeHistory(requireContext())
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        observer()
        return binding.root
    }

    private fun observer() {
        // Tied to the view lifecycle, so updates stop once the view and binding are destroyed.
        viewModel.waterIntakeHistory.observe(viewLifecycleOwner) { waterIntakeHistory ->
            if (waterIntakeHistory.isNotEmpty()) {
                adapter.submitList(waterIntakeHistory)
            } else {
                // An empty result clears any rows shown before.
                adapter.submitList(emptyList())
            }
        }
    }

}
