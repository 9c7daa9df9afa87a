package com.example.health.tracker.ui.healthdiet.foods

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.health.tracker.data.FoodItem
import com.example.health.tracker.databinding.DietFoodItemViewBinding
import com.example.health.tracker.utils.getBitmapFromAsset
import com.example.health.tracker.utils.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodItemViewHolder(
    private val binding: DietFoodItemViewBinding,
    private val itemCallback: FoodItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    /** The image load of the latest bind; a rebind cancels it, so an earlier food's image can't land last. */
    private var imageLoad: Job? = null

    /**
     * Runs on every rebind, so the click listener is replaced each time and always reports the
     * item now shown.
     */
    fun bind(foodItem: FoodItem) {
        binding.title.text = foodItem.name
        binding.tvCalCount.text = foodItem.calorie

        // Decode the asset image off the main thread, then display it on the main thread
        imageLoad?.cancel()
        imageLoad = CoroutineScope(Dispatchers.IO).launch {
            // Reading the asset blocks, so it runs on IO.
            val bitmap = binding.root.context.getBitmapFromAsset(foodItem.image)

            // Glide requests and ImageView updates must start on the main thread.
            withContext(Dispatchers.Main) {
                Glide.with(binding.root.context)
                    .load(bitmap)
                    .into(binding.imageView)
            }
        }

        itemView.setSafeOnClickListener {
            itemCallback.itemClicked(foodItem)
        }
    }
}
