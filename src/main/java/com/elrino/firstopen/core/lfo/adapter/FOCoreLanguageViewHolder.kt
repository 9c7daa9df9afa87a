package com.elrino.firstopen.core.lfo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row of one language in a first-open language list.
 */
abstract class FOCoreLanguageViewHolder(view: View) : RecyclerView.ViewHolder(view)

/**
 * Hears which language the user taps.
 */
interface FOCoreLanguageAdapterCallback<M> {
    fun onItemClick(language: M)
}
