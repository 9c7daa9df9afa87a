/*
 * Feeds HomeItem lists into a RecyclerView, where ListAdapter diffs each submitted list against
 * the previous one using DiffUtilsHomeItem and updates only the rows that changed. Every holder
 * gets a freshly inflated HomeItemViewBinding plus the one click callback given at construction.
 */
package com.example.health.tracker.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.example.health.tracker.data.HomeItem
import com.example.health.tracker.databinding.HomeItemViewBinding

class HomeItemAdapter(private val itemCallback: HomeItemCallback) :
    ListAdapter<HomeItem, HomeItemViewHolder>(DiffUtilsHomeItem) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        return HomeItemViewHolder(
            HomeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemCallback
        )
    }

    override fun onBindViewHolder(holder: HomeItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
