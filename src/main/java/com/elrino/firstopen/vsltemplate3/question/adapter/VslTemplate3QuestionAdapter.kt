/*
 * Shows a list of answer models in a RecyclerView whose row layout comes from the SDK's template
 * config, and lets the user toggle each answer by tapping its selection view. setData replaces the
 * list and redraws every row. onBind writes the title, the optional description and the selection
 * state. A tap flips the flag on the model object itself, redraws that row and then calls the
 * listener. The selection therefore lives in the shared models, and getSelectedAnswers reads it
 * back by filtering.
 */
package com.elrino.firstopen.vsltemplate3.question.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import com.elrino.firstopen.vsltemplate3.VslTemplate3FirstOpenSDK
import com.elrino.firstopen.vsltemplate3.model.VslTemplate3AnswerModel

class VslTemplate3QuestionAdapter :
    RecyclerView.Adapter<VslTemplate3QuestionAdapter.ItemQuestionViewHolder>() {

    /**
     * Holds the same model objects passed to setData, so toggling isSelected also changes them for
     * the caller.
     */
    private val items = mutableListOf<VslTemplate3AnswerModel>()
    /**
     * Takes no arguments and runs after every toggle; the caller reads the current picks through
     * getSelectedAnswers.
     */
    private var onItemSelectedListener: (() -> Unit)? = null

    // ✅ Khởi tạo view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemQuestionViewHolder {
        // Throws if configTemplate is null or is another config type, so the SDK must hold a
        // VslTemplate3Config before any row is created.
        val config = VslTemplate3FirstOpenSDK.configTemplate as VslTemplate3Config
        val itemLayoutId = config.questionConfig.itemLayoutId
        val view = LayoutInflater.from(parent.context)
            .inflate(itemLayoutId, parent, false)
        return ItemQuestionViewHolder(view)
    }

    // ✅ Bind dữ liệu
    override fun onBindViewHolder(holder: ItemQuestionViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = items.size

    // ✅ Gán dữ liệu từ ngoài
    fun setData(answers: List<VslTemplate3AnswerModel>) {
        // Clearing before adding replaces the list rather than appending to it.
        // notifyDataSetChanged then rebinds every row.
        items.clear()
        items.addAll(answers)
        notifyDataSetChanged()
    }

    // ✅ Callback khi chọn
    fun setOnItemSelected(onItemSelected: (() -> Unit)? = null) {
        onItemSelectedListener = onItemSelected
    }

    // ✅ Chuyển trạng thái chọn/bỏ chọn
    private fun toggleSelection(position: Int) {
        val item = items[position]
        item.isSelected = !item.isSelected
        // Rebinding the row makes applySelectionState draw the new flag.
        notifyItemChanged(position)
    }

    // ✅ Lấy danh sách câu trả lời đã chọn
    fun getSelectedAnswers(): List<VslTemplate3AnswerModel> {
        // Returns a new list in display order, which is empty when nothing is selected.
        return items.filter { it.isSelected }
    }

    // ✅ ViewHolder chuẩn hóa
    inner class ItemQuestionViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Fails at holder creation, with a message naming the missing id, when the custom layout
         * lacks a required view. Only presence is checked, so a title view that is not a TextView
         * fails later in the getter's cast.
         */
        init {
            require(view.findViewById<View?>(R.id.titleAnswerItem) != null) {
                "Require id titleAnswerItem as TextView for item_answer.xml"
            }
            require(view.findViewById<View?>(R.id.checkboxAnswerItem) != null) {
                "Require id checkboxAnswerItem as CheckBox || ImageView for item_answer.xml"
            }
        }

        /**
         * These getters call findViewById on every access; nothing is cached.
         */
        private val titleView: TextView get() = view.findViewById(R.id.titleAnswerItem)
        /**
         * Null when the layout has no description view, which makes the description optional.
         */
        private val descriptionView: TextView? get() = view.findViewById(R.id.descriptionAnswerItem)
        private val checkboxView: View get() = view.findViewById(R.id.checkboxAnswerItem)

        fun onBind(position: Int) {
            val item = items[position]

            titleView.text = itemView.context.getString(item.title)
            // A null description sets the text to null, clearing text left over from a recycled
            // row.
            descriptionView?.text = item.description?.let { itemView.context.getString(it) }
            checkboxView.applySelectionState(item.isSelected)

            // ✅ Khi click vào item
            checkboxView.setOnClickListener {
                // Toggling first means getSelectedAnswers, called inside the callback, already
                // sees the new state.
                toggleSelection(position)
                onItemSelectedListener?.invoke()
            }
        }
    }

    // ✅ Cập nhật trạng thái UI (checkbox hoặc image)
    private fun View.applySelectionState(isSelected: Boolean) {
        // A CheckBox is checked, an ImageView swaps its image, and any other view gets the
        // drawable as its background.
        when (this) {
            is CheckBox -> this.isChecked = isSelected

            is ImageView -> this.setImageDrawable(
                ContextCompat.getDrawable(
                    this.context,
                    if (isSelected) R.drawable.fo_ic_answer_selected else R.drawable.fo_ic_answer_unselected
                )
            )

            else -> this.background = ContextCompat.getDrawable(
                this.context,
                if (isSelected) R.drawable.fo_ic_answer_selected else R.drawable.fo_ic_answer_unselected
            )
        }
    }
}
