/*
 * Adapter base that lists languages and marks one as selected by comparing languageCode rather
 * than object identity. Replacing the list or changing the selection rebinds every row. Subclasses
 * draw the selected or unselected look in updateViewSelection, and a tap on a row is passed as its
 * item to the callback set through setOnLanguageCallbackListener, if one is set.
 */
package com.elrino.firstopen.core.lfo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.core.data.model.FOLanguage

abstract class FOCoreLanguageAdapter<M : FOLanguage, VH : FOCoreLanguageViewHolder> : RecyclerView.Adapter<VH>() {

    private var languageCallback: FOCoreLanguageAdapterCallback<M>? = null

    var items: List<M> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemSelected: M? = null
        set(value) {
            // Setting the same selection again returns early and skips a full rebind.
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        updateViewSelection(holder, items[position].languageCode == itemSelected?.languageCode)
        handleClickLanguage(holder, position)
    }

    protected abstract fun updateViewSelection(holder: VH, isSelected: Boolean)

    private fun dispatchItemClick(view: View, position: Int) {
        languageCallback?.onItemClick(items[position])
    }

    protected fun handleClickLanguage(holder: VH, position: Int) {
        // The listener reads items at the position given during binding, so the list must still
        // hold that index when the row is tapped.
        holder.itemView.setOnClickListener { view -> dispatchItemClick(view, position) }
    }

    fun setOnLanguageCallbackListener(callback: FOCoreLanguageAdapterCallback<M>) {
        languageCallback = callback
    }

}
