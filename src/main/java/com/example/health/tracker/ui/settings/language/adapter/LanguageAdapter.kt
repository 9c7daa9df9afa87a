/*
 * Feeds LanguageItem rows into a RecyclerView: ListAdapter keeps the submitted list and compares
 * it using DiffUtilsLanguage, each row gets a LanguageItemViewHolder, and all holders share one
 * LanguageItemCallback.
 */
package com.example.health.tracker.ui.settings.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.health.tracker.databinding.LanguageItemBinding
import com.example.health.tracker.ui.settings.language.model.LanguageItem

class LanguageAdapter(private val itemCallback: LanguageItemCallback) :
    ListAdapter<LanguageItem, LanguageItemViewHolder>(DiffUtilsLanguage) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LanguageItemViewHolder {
        // The row is not attached to parent here, because RecyclerView attaches it itself.
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageItemViewHolder(binding, itemCallback)
    }

    override fun onBindViewHolder(
        holder: LanguageItemViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))

    }
}
