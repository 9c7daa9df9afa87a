/*
 * Draws one diet category row. It picks an icon by a name derived from the category title, styles
 * the row as selected or not, and reports taps on the row to the shared CategoryItemCallback.
 */
package com.example.health.tracker.ui.healthdiet.categories

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.health.tracker.R
import com.example.health.tracker.data.DietCategoryItem
import com.example.health.tracker.databinding.DietCategoriesItemViewBinding
import com.example.health.tracker.utils.setSafeOnClickListener

class CategoriesViewHolder(
    private val binding: DietCategoriesItemViewBinding,
    private val itemCallback: CategoryItemCallback,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DietCategoryItem) {
        // The drawable name is built from the title: lowercased, spaces turned into underscores,
        // and prefixed with ic_, so "Low Carb" looks up ic_low_carb.
        val resourceId = binding.root.context.resources.getIdentifier(
            "ic_${item.title.lowercase().replace(" ", "_")}",
            "drawable",
            binding.root.context.packageName
        )

        // getIdentifier returns 0 when no drawable matches, and then the icon keeps whatever image
        // the view already held.
        if (resourceId > 0) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, resourceId))
        }

        // Both branches set the title color, icon tint and background, so a recycled row never
        // keeps the styling of the item bound before it.
        if (item.isSelected) {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.white
                )
            )

            binding.icon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )

            itemView.setBackgroundResource(R.drawable.round_categories_blue_card)
        } else {
            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.warm_stone_grey
                )
            )

            binding.icon.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.cerulean
                ), PorterDuff.Mode.SRC_IN
            )

            itemView.setBackgroundResource(R.drawable.round_categories_grey_card)
        }

        binding.title.text = item.title

        // The listener is replaced on every bind so that it captures the current item and not an
        // earlier one.
        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(item)
        }

    }
}
