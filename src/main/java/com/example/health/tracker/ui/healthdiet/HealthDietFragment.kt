/*
 * Shows diet categories in a three-column grid and the foods of the chosen category in a
 * two-column grid. Both lists come from an activity-scoped HealthDietViewModel, which this
 * fragment fills from assets each time its view is created. Tapping a category loads its foods and
 * marks it selected. Tapping a food stores it in the shared view model before navigating, so the
 * detail screen can read it there. A one-time delayed call restores the selected category.
 */
package com.example.health.tracker.ui.healthdiet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.example.health.tracker.R
import com.example.health.tracker.data.DietCategoryItem
import com.example.health.tracker.data.FoodItem
import com.example.health.tracker.databinding.FragmentHealthDietBinding
import com.example.health.tracker.ui.healthdiet.categories.CategoriesAdapter
import com.example.health.tracker.ui.healthdiet.categories.CategoryItemCallback
import com.example.health.tracker.ui.healthdiet.foods.FoodItemAdapter
import com.example.health.tracker.ui.healthdiet.foods.FoodItemCallback
import com.example.health.tracker.utils.setSafeOnClickListener

class HealthDietFragment : Fragment() {

    private val viewModel: HealthDietViewModel by activityViewModels()
    private lateinit var binding : FragmentHealthDietBinding
    companion object {
        /**
         * This lives in the companion object, so it outlasts fragment instances and keeps its
         * value until the process ends. The delayed restore therefore runs once per process.
         */
        var categoryRestored = false
    }

    private val categoriesCallback = object : CategoryItemCallback {
        override fun itemClicked(item: DietCategoryItem) {
            viewModel.getFoodItem(item.title)
            // The label changes right away rather than waiting for the dietCategories observer.
            binding.tvSelectedCategory.text = item.title
            viewModel.selectedCategory(item)
        }
    }

    private val foodItemCallback = object : FoodItemCallback {
        override fun itemClicked(item: FoodItem) {
            // The selection must be stored before navigating, because the detail fragment shares
            // this activity-scoped view model.
            viewModel.selectFoodItem(item)
            findNavController().navigate(R.id.action_healthDietFragment_to_foodDetailFragment)
        }
    }

    /**
     * The adapters are created with the fragment and outlive its views. Their callbacks read
     * binding only when clicked, after onCreateView has set it.
     */
    private val categoriesAdapter = CategoriesAdapter(categoriesCallback)
    private val foodItemAdapter = FoodItemAdapter(foodItemCallback)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthDietBinding.inflate(layoutInflater, container, false)
        viewModel.getDietsFromAssets(requireContext())
        initUi()
        // Observers are attached after initUi, so the adapters are already set on the
        // RecyclerViews when the first list arrives.
        observer()
        return binding.root
    }

    private fun initUi() {
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        // The label starts as breakfast until the categories load; then it names the selected one.
        binding.tvSelectedCategory.text = getString(R.string.breakfast)

        if (!categoryRestored) {
            // The restore runs 1000 ms after the view is set up. The flag is set only inside the
            // callback, so a view recreated before then posts another one.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getSelectedCategory()
                categoryRestored = true
            },1000)
        }

        binding.rvCategories.adapter = categoriesAdapter
        binding.rvCategories.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)

        binding.rvFoodList.adapter = foodItemAdapter
        binding.rvFoodList.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    private fun observer() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment survives.
        viewModel.dietCategories.observe(viewLifecycleOwner) {
                categoriesAdapter.submitList(it)
                // If no category is flagged selected, the label keeps its previous text.
                it.firstOrNull { category -> category.isSelected }?.let { category -> binding.tvSelectedCategory.text = category.title }
        }
        viewModel.selectedFoodList.observe(viewLifecycleOwner) {
                foodItemAdapter.submitList(it)
        }
    }
}
