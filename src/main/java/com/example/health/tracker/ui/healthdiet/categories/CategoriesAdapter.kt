/*
 * Supplies diet category rows to a RecyclerView. The ListAdapter compares submitted lists with
 * DiffUtilsCategories. Each new row gets its own binding and a CategoriesViewHolder that shares
 * the one click callback. Binding hands the item at each position to its holder.
 */
package com.example.health.tracker.ui.healthdiet.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.data.DietCategoryItem
import com.example.health.tracker.databinding.DietCategoriesItemViewBinding

class CategoriesAdapter(private val itemCallback: CategoryItemCallback) :
    ListAdapter<DietCategoryItem, CategoriesViewHolder>(DiffUtilsCategories) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        val binding = DietCategoriesItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoriesViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
