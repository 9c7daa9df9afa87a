package com.example.health.tracker.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.example.health.tracker.R
import com.example.health.tracker.databinding.UnitItemViewBinding

/**
 * Dropdown rows for the water unit field; each unit string is shown in a unit_item_view row.
 */
class UnitSelectionAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, R.layout.unit_item_view, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again.
        val binding = if (convertView == null) {
            UnitItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            UnitItemViewBinding.bind(convertView)
        }
        binding.textViewUnit.text = getItem(position)
        return binding.root
    }
}
