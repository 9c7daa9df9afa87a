/*
 * Reads every weight entry or every BMI entry from the app database on an IO coroutine, computes
 * the largest, smallest and mean value, and posts both the list and those summary numbers to
 * LiveData for observers. Weight and BMI use separate, parallel paths that share no state. The
 * insert methods only write rows and post nothing, so observers see a new entry only after the
 * matching getAll method runs again.
 */
package com.example.health.tracker.ui.weightandbmi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.health.tracker.database.ApplicationDatabase
import com.example.health.tracker.database.entities.BMIEntry
import com.example.health.tracker.database.entities.WeightEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeightBMIViewModel : ViewModel() {

    // For Weight
    private val _weightItems = MutableLiveData<List<WeightEntry>>()
    val weightItems: LiveData<List<WeightEntry>> get() = _weightItems

    private val _weightTriple = MutableLiveData<Triple<Float, Float, Float>>()
    val weightTriple: LiveData<Triple<Float, Float, Float>> get() = _weightTriple


    // For BMI
    private val _bmiItems = MutableLiveData<List<BMIEntry>>()
    val bmiItems: LiveData<List<BMIEntry>> get() = _bmiItems

    /**
     * Holds (max, min, average) in the same order as the weight summary.
     */
    private val _bmiTriple = MutableLiveData<Triple<Float, Float, Float>>()
    val bmiTriple: LiveData<Triple<Float, Float, Float>> get() = _bmiTriple


    fun getAllWeightData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = ApplicationDatabase.getDatabase(context).getWeightBMIDao().getAllWeightEntries()

            // A null or empty result posts nothing, so observers keep whatever values they last
            // received.
            if (result.isNullOrEmpty().not()){

                // The minimum starts high and the maximum starts at zero, so the first entry lower
                // or higher than these seeds replaces them.
                var minimumWeight : Float = 250f
                var maximumWeight : Float = 0f
                var averageWeight : Float = 0f
                result.forEach {
                    averageWeight += it.weight

                    if(maximumWeight < it.weight){
                        maximumWeight = it.weight
                    }
                    if(minimumWeight > it.weight){
                        minimumWeight = it.weight
                    }

                }
                // Dividing by the size is only reached with a non-empty list, so it never divides
                // by zero; a sum of 210 over 3 entries gives 70.
                averageWeight /= result.size

                // The order is (max, min, average): weights 60, 70 and 80 give (80, 60, 70).
                // postValue is used because this runs on an IO thread, where setValue would throw.
                _weightTriple.postValue(Triple(maximumWeight,minimumWeight,averageWeight))
                _weightItems.postValue(result)

            }

        }
    }
    fun getAllBMIData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {

            val result = ApplicationDatabase.getDatabase(context).getWeightBMIDao().getAllBMIEntries()

            // Same guard as the weight path: nothing is posted when there are no rows.
            if (result.isNullOrEmpty().not()){

                var minimumBmi : Float = 90f
                var maximumBmi : Float = 0f
                var averageBmi : Float = 0f
                result.forEach {
                    averageBmi += it.bmi.toFloat()

                    if(maximumBmi < it.bmi.toFloat()){
                        maximumBmi = it.bmi.toFloat()
                    }
                    if(minimumBmi > it.bmi.toFloat()){
                        minimumBmi = it.bmi.toFloat()
                    }

                }
                // For BMI values 20, 25 and 30 the sum 75 divided by 3 gives an average of 25.
                averageBmi /= result.size

                _bmiTriple.postValue(Triple(maximumBmi,minimumBmi,averageBmi))
                _bmiItems.postValue(result)

            }

        }
    }


    /**
     * Runs the insert in viewModelScope, so it is cancelled if the ViewModel is cleared first; the
     * lists are not reloaded afterwards.
     */
    fun insertWeightItem(context: Context,item : WeightEntry){
        viewModelScope.launch(Dispatchers.IO) {
            ApplicationDatabase.getDatabase(context).getWeightBMIDao().insertWeightRecord(item)
        }
    }

    fun insertBMIItem(context: Context,item : BMIEntry){
        viewModelScope.launch(Dispatchers.IO) {
            ApplicationDatabase.getDatabase(context).getWeightBMIDao().insertBMIRecord(item)
        }
    }

}
