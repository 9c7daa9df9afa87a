/*
 * Displays FoodItem rows in a RecyclerView, using DiffUtilsFoods as the ListAdapter's diff
 * callback. Each row is inflated from DietFoodItemViewBinding and filled by FoodItemViewHolder,
 * and every holder gets the one FoodItemCallback passed to the adapter.
 */
package com.example.health.tracker.ui.healthdiet.foods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.data.FoodItem
import com.example.health.tracker.databinding.DietFoodItemViewBinding

class FoodItemAdapter(
    private val itemCallback: FoodItemCallback
) : ListAdapter<FoodItem, FoodItemViewHolder>(DiffUtilsFoods) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DietFoodItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: FoodItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
