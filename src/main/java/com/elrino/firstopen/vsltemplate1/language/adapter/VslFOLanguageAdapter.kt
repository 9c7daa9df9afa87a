/*
 * Shows the language list in a RecyclerView using an item layout chosen in the SDK config. Each
 * holder checks when it is created that the layout has the title, flag and selection ids it needs.
 * Binding fills in the name and flag, and updateViewSelection draws the selected state. That state
 * is shown as a checked CheckBox, as an ImageView icon, or as the background of any other view.
 * The base adapter decides when updateViewSelection is called.
 */
package com.elrino.firstopen.vsltemplate1.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrino.firstopen.R
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapter
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageViewHolder
import com.elrino.firstopen.vsltemplate1.VslFirstOpenSDK
import com.elrino.firstopen.vsltemplate1.model.VslFOLanguageModel

class VslFOLanguageAdapter : FOCoreLanguageAdapter<VslFOLanguageModel, VslFOLanguageAdapter.LanguageVH>() {

    inner class LanguageVH(view: View) : FOCoreLanguageViewHolder(view) {
        private val rootView = view

        init {
            // require throws IllegalArgumentException as soon as a holder is built from a layout
            // that lacks one of these ids, so a bad layout fails on the first inflate rather than
            // later during binding.
            require(view.findViewById<View>(R.id.checkboxLanguageItem) != null) { "Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml" }
            require(view.findViewById<View>(R.id.titleLanguageItem) != null) { "Require id titleLanguageItem as TextView for item_language.xml" }
            require(view.findViewById<View>(R.id.flagLanguageItem) != null) { "Require id flagLanguageItem as ImageView for item_language.xml" }
        }

        /**
         * Typed as View because the selection marker may be a CheckBox, an ImageView or any other
         * view; updateViewSelection branches on the actual type.
         */
        fun getCheckbox(): View = rootView.findViewById(R.id.checkboxLanguageItem)

        fun getFlag(): ImageView = rootView.findViewById(R.id.flagLanguageItem)

        fun getTitle(): TextView = rootView.findViewById(R.id.titleLanguageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageVH {
        // The layout is set by the SDK config, so any replacement layout must have the three ids
        // checked in LanguageVH.
        val layoutId = VslFirstOpenSDK.configTemplate.languageConfig.itemLayoutId
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return LanguageVH(view)
    }

    override fun updateViewSelection(holder: LanguageVH, isSelected: Boolean) {
        holder.getCheckbox().run {
            when (this) {
                is CheckBox -> {
                    isChecked = isSelected
                }
                is ImageView -> {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            if (isSelected) {
                                R.drawable.fo_ic_language_selected
                            } else {
                                R.drawable.fo_ic_language_unselect
                            }
                        )
                    )
                }
                else -> {
                    // Any other view type shows the selection through its background drawable
                    // instead of its content.
                    background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        if (isSelected) {
                            R.drawable.fo_ic_language_selected
                        } else {
                            R.drawable.fo_ic_language_unselect
                        }
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        // Base binding runs first, then this item's title and flag are filled in.
        super.onBindViewHolder(holder, position)
        holder.getTitle().text = items[position].languageName
        // A null flag passes null to setImageDrawable, which clears any flag left over from a
        // recycled holder.
        holder.getFlag().setImageDrawable(
            items[position].flag?.let {
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    it
                )
            }
        )
    }
}
