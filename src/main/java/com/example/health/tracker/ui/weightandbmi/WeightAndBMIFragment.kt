/*
 * Shows the user's weight and BMI history as two range bar charts, each with max, min and average
 * text, and links to the screens that add new records. onCreateView asks the view model to load
 * both histories, wires the navigation buttons, then observes the view model's LiveData. Each
 * non-empty list runs two steps in order. First setup styles the chart and gives it a fresh, empty
 * data set. Then addData or addDataBmi fills data set index 0 with one bar per record. The order
 * matters because the add methods return early when the chart has no data.
 */
package com.example.health.tracker.ui.weightandbmi

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.health.rangebarchart.RangeBarChart
import com.example.health.rangebarchart.RangeBarData
import com.example.health.rangebarchart.RangeBarDataSet
import com.example.health.rangebarchart.RangeBarEntry
import com.example.health.tracker.R
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.WeightEntry
import com.example.health.tracker.databinding.FragmentWeightAndBMIBinding
import com.example.health.tracker.utils.setSafeOnClickListener
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

class WeightAndBMIFragment : Fragment() {

    /**
     * Assigned in onCreateView. Any access before that throws, so only code that runs after
     * inflation may touch it.
     */
    private lateinit var binding: FragmentWeightAndBMIBinding

    private val viewModel: WeightBMIViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeightAndBMIBinding.inflate(layoutInflater, container, false)

        val context = requireContext()
        // Loading starts before the observers are attached. LiveData still hands any value already
        // set to each observer once it becomes active.
        viewModel.getAllWeightData(context)
        viewModel.getAllBMIData(context)

        initUi()
        observer()

        return binding.root
    }

    private fun initUi() {
        binding.apply {
            ivBack.setSafeOnClickListener {
                findNavController().navigateUp()
            }
            ivAddWeight.setSafeOnClickListener {
                findNavController().navigate(R.id.addWeightHeightFragment)
            }
            ivAddBmi.setSafeOnClickListener {
                findNavController().navigate(R.id.action_weightAndBMIFragment_to_addBMIRecordFragment)
            }
        }
    }

    /**
     * Each call replaces chart.data with a new empty set, which drops the old bars. The left axis
     * is fixed to 0..maxValue whatever the data holds.
     */
    private fun setup(chart: RangeBarChart, barWidth: Float, maxValue: Float = 300f) {
        val xAxis = chart.xAxis
        val leftAxis: YAxis = chart.axisLeft

        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.description.isEnabled = false

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineColor = Color.TRANSPARENT
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)

        leftAxis.axisLineColor = Color.TRANSPARENT
        // Draws dashed grid lines with 10-pixel dashes and 5-pixel gaps.
        leftAxis.gridDashedLine = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        leftAxis.gridColor = Color.BLACK
        leftAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.outfit_medium)
        leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.warm_stone_grey)
        leftAxis.textSize = 13f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = maxValue

        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false

        chart.data = RangeBarData(createSet(barWidth))
    }

    /**
     * The set starts with no entries and gets them later from addData or addDataBmi. The bar, min
     * and max colours are all the same.
     */
    private fun createSet(width: Float = 0.6f): RangeBarDataSet {
        val set = RangeBarDataSet(null, "RangeBar")
        with(set) {
            color = Color.parseColor("#0096FF")
            setBarWidth(width)
            isHighlightEnabled = false
            minColor = Color.parseColor("#0096FF")
            maxColor = Color.parseColor("#0096FF")
            setDrawValues(false)
        }
        return set
    }

    private fun addData(chart: RangeBarChart, list: List<WeightEntry>) {
        // Returns silently when setup has not yet been called on this chart.
        val data = chart.data ?: return
        val barDataSet = data.getDataSetByIndex(0) ?: return

        // Both notify calls are needed after swapping the values, so that the data and then the
        // chart recompute their bounds before the next draw.
        barDataSet.values = getEntries(list)
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
    }

    /**
     * Each bar's x position is its index in the list, so bars are evenly spaced in list order. For
     * weights [70, 72] this gives entries (0, 0..70) and (1, 0..72), each bar rising from zero.
     */
    private fun getEntries(list: List<WeightEntry>): List<RangeBarEntry> {
        return list.mapIndexed { i, entry ->
            RangeBarEntry(i.toFloat(), 0f, entry.weight)
        }
    }

    private fun getEntriesBMI(list: List<BMIEntry>): List<RangeBarEntry> {
        return list.mapIndexed { i, entry ->
            RangeBarEntry(i.toFloat(), 0f, entry.bmi.toFloat())
        }
    }

    /**
     * Works like addData, except it takes the bar tops from the BMI values.
     */
    private fun addDataBmi(chart: RangeBarChart, list: List<BMIEntry>) {
        val data = chart.data ?: return
        val barDataSet = data.getDataSetByIndex(0) ?: return

        barDataSet.values = getEntriesBMI(list)
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
    }


    private fun observer() {
        viewModel.weightItems.observe(viewLifecycleOwner) {
            // An empty list leaves the chart as it was, with no setup call and no bars added.
            if (it.isNotEmpty()) {
                // Lists with fewer than 8 records get thinner bars. For example, 5 records give a
                // width of 0.25 and 8 give 0.6.
                setup(
                    chart = binding.rangeBarChart,
                    barWidth = if (it.size < 8) 0.25f else 0.6f
                )

                addData(binding.rangeBarChart, it)
                binding.rangeBarChart.invalidate()
            }
        }
        viewModel.weightTriple.observe(viewLifecycleOwner) {
            // The first, second and third values are shown as max, min and average to one decimal
            // place, so 72.46 shows as "72.5". The separator follows the default locale.
            binding.tvMaxWeight.text = "%.1f".format(it.first)
            binding.tvMinWeight.text = "%.1f".format(it.second)
            binding.tvAvrWeight.text = "%.1f".format(it.third)
        }

        viewModel.bmiItems.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The BMI chart keeps its own fixed axis maximum of 78 instead of the default 300.
                setup(
                    chart = binding.rangeBarChartBmi,
                    barWidth = if (it.size < 8) 0.25f else 0.6f,
                    maxValue = 78f
                )
                addDataBmi(binding.rangeBarChartBmi, it)
                binding.rangeBarChartBmi.invalidate()
            }
        }
        // Fills the BMI max, min and average text the same way as the weight values above.
        viewModel.bmiTriple.observe(viewLifecycleOwner) {
            binding.tvMaxBmi.text = "%.1f".format(it.first)
            binding.tvMinBmi.text = "%.1f".format(it.second)
            binding.tvAvrBmi.text = "%.1f".format(it.third)
        }
    }
}
