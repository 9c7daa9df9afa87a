/*
 * Shows answer options in a RecyclerView and lets the user toggle each one on its own, so several
 * can be selected at once. setData replaces the list, onBind fills each row from it, and a click
 * on a row's checkbox view flips that answer's isSelected flag, redraws the row and then calls the
 * optional callback. The row layout comes from the SDK's questionConfig. getSelectedAnswers reads
 * the flags back.
 */
package com.elrino.firstopen.vsltemplate2.question.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate2.VslTemplate2FirstOpenSDK
import com.elrino.firstopen.vsltemplate2.model.VslTemplate2AnswerModel

class VslTemplate2QuestionAdapter :
    RecyclerView.Adapter<VslTemplate2QuestionAdapter.ItemQuestionViewHolder>() {

    private var onItemSelectedCallback: (() -> Unit)? = null
    /**
     * Answer models are changed in place, so selection flags are set on the same objects passed to
     * setData.
     */
    private val items: MutableList<VslTemplate2AnswerModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Keeps list order; empty when nothing is selected or no data is set.
     */
    fun getSelectedAnswers(): List<VslTemplate2AnswerModel> = items.filter { it.isSelected }

    fun setData(answers: List<VslTemplate2AnswerModel>) {
        items.clear()
        items.addAll(answers)
        notifyDataSetChanged()
    }

    fun setOnItemSelected(onItemSelectedCallback: (() -> Unit)? = null) {
        this.onItemSelectedCallback = onItemSelectedCallback
    }

    override fun onBindViewHolder(holder: ItemQuestionViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class ItemQuestionViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
        init {
            // Fails fast with IllegalArgumentException when the configured layout lacks a required
            // id; the description id is optional.
            require(this.root.findViewById<View?>(R.id.titleAnswerItem) != null) {
                "Require id titleAnswerItem as TextView for item_answer.xml"
            }
            require(this.root.findViewById<View?>(R.id.checkboxAnswerItem) != null) {
                "Require id checkboxAnswerItem as CheckBox || ImageView for item_answer.xml"
            }
        }

        private fun checkboxView(): View = root.findViewById(R.id.checkboxAnswerItem)

        private fun descriptionView(): TextView? = root.findViewById(R.id.descriptionAnswerItem)

        private fun titleView(): TextView = root.findViewById(R.id.titleAnswerItem)

        fun onBind(position: Int) {
            val item = items[position]

            titleView().text = itemView.context.getString(item.title)
            // A null description sets null text, clearing any text left from a recycled row.
            val descriptionText = item.description?.let {
                itemView.context.getString(it)
            }
            descriptionView()?.text = descriptionText
            bindSelectionState(
                view = checkboxView(),
                isSelected = item.isSelected,
            )
            // Only the checkbox view toggles selection, not the whole row.
            checkboxView().setOnClickListener {
                handleItemClick(
                    view = it,
                    position = position,
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemQuestionViewHolder {
        // Throws ClassCastException if the SDK holds a different template config.
        val config =
            VslTemplate2FirstOpenSDK.configTemplate as VslTemplate2Config
        val itemId = config.questionConfig.itemLayoutId
        return ItemQuestionViewHolder(
            LayoutInflater.from(parent.context).inflate(itemId, parent, false)
        )
    }

    private fun bindSelectionState(
        view: View,
        isSelected: Boolean,
    ) {
        // When selected, a CheckBox is checked, an ImageView shows fo_ic_answer_selected, and any
        // other view gets that drawable as its background.
        when (view) {
            is CheckBox -> {
                view.isChecked = isSelected
            }

            is ImageView -> {
                val drawableId = if (isSelected) {
                    R.drawable.fo_ic_answer_selected
                } else {
                    R.drawable.fo_ic_answer_unselected
                }
                view.setImageDrawable(ContextCompat.getDrawable(view.context, drawableId))
            }

            else -> {
                view.background = ContextCompat.getDrawable(
                    view.context,
                    if (isSelected) R.drawable.fo_ic_answer_selected
                    else R.drawable.fo_ic_answer_unselected,
                )
            }
        }
    }

    private fun handleItemClick(
        view: View,
        position: Int,
    ) {
        // Toggling first lets the callback read the new state through getSelectedAnswers.
        toggleSelection(position)
        onItemSelectedCallback?.invoke()
    }

    private fun toggleSelection(position: Int) {
        val item = items[position]
        item.isSelected = !item.isSelected
        // Rebinds just this row, which runs bindSelectionState with the flipped flag.
        notifyItemChanged(position)
    }
}
