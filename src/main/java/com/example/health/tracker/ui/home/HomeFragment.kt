/*
 * Home screen that shows the dashboard tiles in a two-column grid and turns tile clicks into
 * navigation through the navigation controller. In onCreateView, binding is inflated first and
 * initUI reads it. After that, notification permission is requested, default water quantity
 * options are stored in the background, and a back-press handler is registered. Tiles report
 * clicks through itemClicked with a string resource id, and that id picks the navigation action.
 */
package com.example.health.tracker.ui.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.R
import com.example.health.tracker.data.ConstantData
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.FragmentHomeBinding
import com.example.health.tracker.ui.home.adapter.HomeItemAdapter
import com.example.health.tracker.ui.home.adapter.HomeItemCallback
import com.example.health.tracker.utils.Constants.DATA_COLLECTED
import com.example.health.tracker.utils.DialogUtils
import com.example.health.tracker.utils.DialogUtils.exitDialog
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.analytics
import com.example.health.tracker.utils.setSafeOnClickListener
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment(), HomeItemCallback {

    /**
     * Assigned in onCreateView before initUI uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Created with the fragment, and this fragment is its HomeItemCallback, so tile clicks arrive
     * at itemClicked.
     */
    private val homeItemAdapter = HomeItemAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        initUI()

        // Permission is asked for only once DATA_COLLECTED is stored as true. The result lambda is
        // empty, so a grant or a denial changes nothing in this fragment.
        if (SharedPref.getBoolean(DATA_COLLECTED)) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionX.init(this)
                    .permissions(android.Manifest.permission.POST_NOTIFICATIONS)
                    .request { _, _, _ ->
                }
            }
        }

        // Store the default water quantity options
        lifecycleScope.launch(Dispatchers.IO) {
            // Ten entries: five OZ and five ML, each pairing 4 through 20 with 100 through 500.
            // Only the 500 ml entry passes true as its last argument.
            val list = listOf(
                WaterQuantityEntry(R.string._4_oz, R.drawable.img_water_glass, "OZ", 4, 100, false),
                WaterQuantityEntry(R.string._8_oz, R.drawable.img_water_glass, "OZ", 8, 200, false),
                WaterQuantityEntry(R.string._12_oz, R.drawable.img_water_glass, "OZ", 12, 300, false),
                WaterQuantityEntry(R.string._16_oz, R.drawable.img_water_glass, "OZ", 16, 400, false),
                WaterQuantityEntry(R.string._20_oz, R.drawable.img_water_glass, "OZ", 20, 500, false),
                WaterQuantityEntry(R.string._100_ml, R.drawable.ic_ml_pack, "ML", 4, 100, false),
                WaterQuantityEntry(R.string._200_ml, R.drawable.ic_ml_pack, "ML", 8, 200, false),
                WaterQuantityEntry(R.string._300_ml, R.drawable.ic_ml_pack, "ML", 12, 300, false),
                WaterQuantityEntry(R.string._400_ml, R.drawable.ic_ml_pack, "ML", 16, 400, false),
                WaterQuantityEntry(R.string._500_ml, R.drawable.ic_ml_pack, "ML", 20, 500, true),
            )
            // This runs on every onCreateView: the defaults go in only while none are stored, so
            // the user's pick stays. A failed insert skips the remaining entries, and the
            // exception is discarded.
            try {
                // requireContext() runs on the IO thread here. If the fragment is detached by
                // then, it throws IllegalStateException, and the catch below swallows it.
                val dao = ApplicationDatabase.getDatabase(requireContext()).getWaterReminderDao()
                if (dao.getAllWaterQuantityItems().isEmpty()) list.forEach { dao.insertWaterQuantity(it) }
            } catch (e: java.lang.Exception) {
            }
        }


        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Passing true enables it to intercept back presses right away.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireContext().exitDialog() {
                    // Only a true answer from the exit dialog closes the app. Any other answer
                    // leaves the fragment as it is.
                    if (it) {
                        // finishAffinity finishes this activity and the activities below it in the
                        // task that share its affinity.
                        requireActivity().finishAffinity()
                    }
                }
            }
        })

        return binding.root
    }

    private fun initUI() {
        binding.recyclerView.apply {
            adapter = homeItemAdapter
            // Two columns that scroll vertically, in normal (not reversed) order.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        }
        // The same static dashboardItems list is submitted each time the view is created.
        homeItemAdapter.submitList(ConstantData.dashboardItems)

        binding.llWaterReminder.setSafeOnClickListener {
            requireContext().analytics("WaterReminderClick")
            findNavController().navigate(R.id.action_homeFragment_to_waterReminderFragment)
        }

        binding.ivSettings.setSafeOnClickListener {
            // This navigates straight to the destination id rather than through a home action,
            // unlike the settings tile.
            findNavController().navigate(R.id.settingsFragment)
        }
    }

    /**
     * title is the tile's string resource id. Ids other than these are ignored.
     */
    override fun itemClicked(title: Int) {
        // For example, R.string.weight_bmi logs WeightAndBMIClick and then navigates. The health
        // diet tile navigates without logging an analytics event.
        if (title == R.string.settings) {
            requireContext().analytics("SettingsClicked")
            findNavController().navigate(R.id.action_homeFragment_to_settingsFragment)
        } else if (title == R.string.weight_bmi) {
            requireContext().analytics("WeightAndBMIClick")
            findNavController().navigate(R.id.action_homeFragment_to_weightAndBMIFragment)
        } else if (title == R.string.health_diet) {
            findNavController().navigate(R.id.action_homeFragment_to_healthDietFragment)
        }
    }

}
