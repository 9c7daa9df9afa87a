package com.example.health.tracker.ui.settings.language.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.health.tracker.ui.settings.language.model.LanguageItem

/**
 * Rows are matched by language code; a row rebinds when any field, such as isSelected, differs.
 */
object DiffUtilsLanguage : DiffUtil.ItemCallback<LanguageItem>() {
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.languageCode == newItem.languageCode
    }

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem == newItem
    }
}
