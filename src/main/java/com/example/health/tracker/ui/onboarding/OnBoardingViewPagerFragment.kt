/*
 * Hosts the three-page onboarding pager and, while creating its view, seeds the database on an IO
 * coroutine with default blood sugar statuses, water quantity options and step goals. It registers
 * itself as FullScreenNativeAdFragment's static cross listener and removes that registration in
 * onDestroyView. Page changes show or hide the dots, skip, box and next controls. Next advances or
 * leaves for the second splash, skip leaves at once, and a cross click only advances within the
 * pager.
 */
package com.example.health.tracker.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.example.health.tracker.R
import com.example.health.tracker.data.bloodsugar.BloodSugarStatus
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.StepGoalEntry
import com.example.health.tracker.database.entities.WaterQuantityEntry
import com.example.health.tracker.databinding.FragmentOnBoardingViewPagerBinding
import com.example.health.tracker.ui.onboarding.adapter.ViewPagerAdapter
import com.example.health.tracker.utils.analytics
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnBoardingViewPagerFragment : Fragment(), FullScreenNativeAdFragment.OnCrossClickListener {

    private var _binding: FragmentOnBoardingViewPagerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentOnBoardingViewPagerBinding.inflate(layoutInflater, container, false)

        // Registered here and cleared in onDestroyView, so a cross click reaches this fragment
        // only while its binding is non-null.
        FullScreenNativeAdFragment.listener = this


        // The seeding coroutine follows the fragment's lifecycle rather than the view's, runs on
        // the IO dispatcher and is not awaited. The pager is built, and next or skip can navigate,
        // before the inserts finish. It runs on every onCreateView call, so each view creation
        // issues the full set of inserts again.
        lifecycleScope.launch(Dispatchers.IO) {
            // Eight statuses, one per named state; only DEFAULT is passed isSelected = true, so it
            // starts as the selected one. The rows share the same numbers except the two
            // AFTER_EATING ones.
            val statusList = listOf(
                BloodSugarStatus(
                    "DEFAULT",
                    R.string.for_all_unspecified,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0",
                    7.0f,
                    isSelected = true
                ),
                BloodSugarStatus(
                    "BEFORE_WORKOUT",
                    R.string.warm_up_gear_up,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0",
                    7.0f
                ),
                BloodSugarStatus(
                    "BEFORE_EATING",
                    R.string.prepare_plate_enjoy,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0",
                    7.0f
                ),
                BloodSugarStatus(
                    "DURING_FASTING",
                    R.string.blank,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0",
                    7.0f
                ),
                BloodSugarStatus(
                    "AFTER_EATING_1_H",
                    R.string.blank,
                    4.0f,
                    7.8f,
                    "7.8 ~ 8.5",
                    7.0f
                ),
                BloodSugarStatus(
                    "AFTER_EATING_2_H",
                    R.string.blank,
                    4.0f,
                    4.7f,
                    "4.7 ~ 7.0",
                    7.0f
                ),
                BloodSugarStatus(
                    "AFTER_WORKOUT",
                    R.string.blank,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0",
                    7.0f
                ),
                BloodSugarStatus(
                    "BEFORE_BEDTIME",
                    R.string.blank,
                    4.0f,
                    5.5f,
                    "5.5 ~ 7.0", 7.0f
                )
            )
            // Each status is written with its own DAO call, fetching the database for every row
            // rather than inserting in one batch.
            statusList.forEach {
                ApplicationDatabase.getDatabase(requireContext()).getBloodSugarDao()
                    .insertBloodSugarStatus(it)
            }
            //Water Reminder
            val waterQuantityList = listOf(
                WaterQuantityEntry(R.string._4_oz, R.drawable.img_water_glass, "OZ", 4, 100, false),
                WaterQuantityEntry(R.string._8_oz, R.drawable.img_water_glass, "OZ", 8, 200, false),
                WaterQuantityEntry(R.string._12_oz, R.drawable.img_water_glass, "OZ", 12, 300, false),
                WaterQuantityEntry(R.string._16_oz, R.drawable.img_water_glass, "OZ", 16, 400, false),
                WaterQuantityEntry(R.string._20_oz, R.drawable.img_water_glass, "OZ", 20, 500, false),

                WaterQuantityEntry(R.string._100_ml, R.drawable.ic_ml_pack, "ML", 4, 100, false),
                WaterQuantityEntry(R.string._200_ml, R.drawable.ic_ml_pack, "ML", 8, 200, false),
                WaterQuantityEntry(R.string._300_ml, R.drawable.ic_ml_pack, "ML", 12, 300, false),
                WaterQuantityEntry(R.string._400_ml, R.drawable.ic_ml_pack, "ML", 16, 400, false),
                WaterQuantityEntry(
                    R.string._500_ml, R.drawable.ic_ml_pack, "ML", 20, 500, isSelected = true
                )
            )
            // Ten options, five OZ then five ML. Each ML entry repeats the two numbers of the OZ
            // entry at the same position: the 100 ml row carries 4 and 100 just like the 4 oz row.
            // Only the 500 ml row starts selected.
            waterQuantityList.forEach {
                ApplicationDatabase.getDatabase(requireContext()).getWaterReminderDao()
                    .insertWaterQuantity(it) // Insert the option
            }

            //Steps Counter
            val stepGoalList = listOf(
                StepGoalEntry(2000L, isSelected = true),
                StepGoalEntry(4000L),
                StepGoalEntry(6000L),
                StepGoalEntry(8000L),
                StepGoalEntry(10000L),
                StepGoalEntry(12000L),

                )
            // Six goals from 2000 to 12000 in steps of 2000, with 2000 as the default selection.
            stepGoalList.forEach {
                ApplicationDatabase.getDatabase(requireContext()).getStepCounterDao()
                    .insertStepGoalEntry(it) // Insert the option
            }
        }

        // The order here fixes the indices used below, so index 1, whose selection hides the
        // controls, is SecondScreenFragment.
        val pagerList = mutableListOf<Fragment>(
            FirstScreenFragment(), SecondScreenFragment(), ThirdScreenFragment()
        )


        // The adapter receives the child fragment manager and the view's lifecycle rather than the
        // fragment's own lifecycle.
        val pagerAdapter =
            ViewPagerAdapter(pagerList, childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.viewPager.adapter = pagerAdapter
        binding.dots.attachTo(binding.viewPager)


        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // On index 1 all four controls are hidden, leaving onCrossClick as the shown code path
            // that advances past it. Indices 0 and 2 show them again; for example, swiping back
            // from 1 to 0 restores skip and next.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 1) {
                    binding.dots.hide()
                    binding.tvSkip.hide()
                    binding.box.hide()
                    binding.ivNext.hide()
                } else {
                    binding.dots.visible()
                    binding.tvSkip.visible()
                    binding.box.visible()
                    binding.ivNext.visible()
                }
            }
        })

        binding.ivNext.setSafeOnClickListener {
            requireContext().analytics("OnboardingNextClick")
            // With three pages, next moves 0→1→2 and goes on to the second splash (then home) from
            // index 2. With no adapter the count is 0, so it goes on at once.
            if (binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount
                    ?: 0) - 1
            ) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            } else {
                findNavController().navigate(R.id.secondSplashFragment)
            }
        }

        // Skip ignores the current page and goes straight to the second splash, the same
        // destination next reaches from the last page.
        binding.tvSkip.setSafeOnClickListener {
            requireContext().analytics("OnboardingSkipClick")
            findNavController().navigate(R.id.secondSplashFragment)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here so a later cross click can't call onCrossClick, which reads binding,
        // after the view is gone.
        FullScreenNativeAdFragment.listener = null
        _binding = null
    }

    /**
     * Advances one page like next but never navigates. With three pages, from index 1 it moves to
     * 2, and at index 2 the check 2 < 2 fails, so nothing happens.
     */
    override fun onCrossClick() {
        if (binding.viewPager.currentItem < (binding.viewPager.adapter?.itemCount ?: 0) - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

}
