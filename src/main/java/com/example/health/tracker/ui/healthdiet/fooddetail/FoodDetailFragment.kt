/*
 * Shows a single food item. It reads the selected item from the HealthDietViewModel shared across
 * the activity and fills the title, calories, level, time and instructions. It loads the image
 * from app assets and joins the ingredients into one comma-separated line. The back icon returns
 * to the previous screen.
 */
package com.example.health.tracker.ui.healthdiet.fooddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.health.tracker.data.FoodItem
import com.example.health.tracker.databinding.FragmentFoodDetailBinding
import com.example.health.tracker.ui.healthdiet.HealthDietViewModel
import com.example.health.tracker.utils.getBitmapFromAsset
import com.example.health.tracker.utils.setSafeOnClickListener

class FoodDetailFragment : Fragment() {

    private lateinit var binding: FragmentFoodDetailBinding
    private var foodItem: FoodItem? = null

        /**
         * Scoped to the activity, so every fragment of that activity gets this same instance and
         * its selected food item.
         */
        private val viewModel: HealthDietViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFoodDetailBinding.inflate(layoutInflater, container, false)

        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        observer()
        return binding.root
    }

    private fun observer() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and LiveData
        // redelivers the current item when the view is created again.
        viewModel.selectedFoodItem.observe(viewLifecycleOwner) {
            foodItem = it

            val bitmap = requireContext().getBitmapFromAsset(it.image)

            binding.tvFoodTitle.text = it.name
            binding.tvCaloriesCount.text = it.calorie
            binding.tvCookingLevel.text = it.level
            binding.tvTimeRequired.text = it.time
            binding.tvInstructions.text = it.instruction

            binding.ivFood.setImageBitmap(bitmap)

            // The first ingredient replaces any earlier text, and each later one is appended after
            // a comma, so [egg, milk] gives "egg, milk". An empty list leaves the previous text in
            // place.
            it.ingredients.forEachIndexed { index, ingredient ->
                if (index == 0) {
                    binding.tvIngredients.text = ingredient
                } else {
                    binding.tvIngredients.text = "${binding.tvIngredients.text}".trim() + ", " + ingredient
                }
            }
        }
    }
}
