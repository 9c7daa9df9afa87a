/*
 * Tells DiffUtil how to compare home entries. The title resource id serves as each row's identity,
 * and full HomeItem equality decides whether a row must be rebound.
 */
package com.example.health.tracker.ui.home.adapter

import androidx.recyclerview.widget.DiffUtil

import com.example.health.tracker.data.HomeItem

object DiffUtilsHomeItem : DiffUtil.ItemCallback<HomeItem>() {
    override fun areItemsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: HomeItem, newItem: HomeItem): Boolean {
        return oldItem == newItem
    }
}
