/*
 * Loads diet categories and their foods from a JSON asset for the stored language and publishes
 * them as LiveData for the UI. getDietsFromAssets has to run first, because the category, food and
 * search methods all read the plan list it fills. A category is selected by copying the category
 * items with new isSelected flags, and that category's foods are posted to selectedFoodList.
 * Search flattens every category's foods and posts the matches to allFoodItems.
 */
package com.example.health.tracker.ui.healthdiet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.health.tracker.data.DietCategory
import com.example.health.tracker.data.DietCategoryItem
import com.example.health.tracker.data.FoodItem
import com.example.health.tracker.utils.Constants.SELECTED_LANG
import com.example.health.tracker.utils.SharedPref
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthDietViewModel : ViewModel() {
    internal val _dietPlanList = MutableLiveData<List<DietCategory>>()

    private val _selectedFoodList = MutableLiveData<List<FoodItem>>()
    val selectedFoodList: LiveData<List<FoodItem>> get() = _selectedFoodList

    internal val _dietCategories = MutableLiveData<List<DietCategoryItem>>()
    val dietCategories: LiveData<List<DietCategoryItem>> get() = _dietCategories

    private val _selectedFoodItem = MutableLiveData<FoodItem>()
    val selectedFoodItem: LiveData<FoodItem> get() = _selectedFoodItem
    private val _favFoodItems = MutableLiveData<List<FoodItem>>()
    val favFoodItems: LiveData<List<FoodItem>> get() = _favFoodItems

    private val _allFoodItems = MutableLiveData<List<FoodItem>>()
    val allFoodItems: LiveData<List<FoodItem>> get() = _allFoodItems

    fun getDietsFromAssets(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val diets = mutableListOf<DietCategory>()
            val categories = mutableListOf<DietCategoryItem>()
            val inputStream =
                context.assets.open("translations/${SharedPref.getString(SELECTED_LANG,"en")}/diet.json")
            val inputStreamReader = InputStreamReader(inputStream, Charsets.UTF_8)
            val jsonString =
                BufferedReader(inputStreamReader).use { bufferedReader -> bufferedReader.readText() }
            val gson = Gson()
            // The JSON must be a top-level array. Each element becomes one DietCategory, kept in
            // file order.
            val dietArray = gson.fromJson(jsonString, Array<DietCategory>::class.java)
            diets.addAll(dietArray)
            _dietPlanList.postValue(diets)

            val categoryTitles = mutableListOf<String>()
            for (diet in diets) {
                categoryTitles.add(diet.category)

            }
            for (item in categoryTitles) {
                categories.add(DietCategoryItem(item))
            }
            // At least one category is needed, since first() throws on an empty array. Marking the
            // first item here gives the initial selection.
            categories.first().isSelected = true
            _dietCategories.postValue(categories)
            // The first category's foods, as its row is the one selected above: the values posted
            // here are not yet applied, so on a first load getSelectedCategory finds nothing. Later
            // loads still read the earlier values, whose selection it restores after this.
            _selectedFoodList.postValue(diets.first().listOfFood)
            getSelectedCategory()
        }


    }

    fun querySearch(name: String) {
        viewModelScope.launch {
            // This reads the plan list on the main dispatcher. Before loading has posted, it sees
            // an empty list.
            val list = _dietPlanList.value.orEmpty().flatMap { it.listOfFood }
            if (name.isNotEmpty()) {
                // Filtering is case-insensitive and runs over all the foods, so a shorter query
                // brings back what a longer one left out. An empty query rebuilds the full list.
                _allFoodItems.postValue(list.filter { food -> food.name.contains(name, true) })
            } else {
                getAllFoodItemList()
            }
        }
    }

    /**
     * For example, with titles A, B, C and item B, only B comes back selected. The !! throws if
     * categories have not been loaded yet.
     */
    fun selectedCategory(item: DietCategoryItem) {
        val categories =
            _dietCategories.value?.map {
                if (item.title == it.title)
                    it.copy(isSelected = true)
                else
                    it.copy(isSelected = false)
            }
        // Unlike the other setters, this sets the value synchronously, so it must run on the main
        // thread.
        _dietCategories.value = categories!!
    }

    fun getSelectedCategory() {
        val categoryList = _dietCategories.value
        val selected = categoryList?.firstOrNull { it.isSelected }
        if (selected != null) {
            getFoodItem(selected.title)
            // Flags are matched by title, so two categories with the same title would both end up
            // selected.
            val newList = categoryList.map { it.copy(isSelected = it.title == selected.title) }
            _dietCategories.postValue(newList)
        } else if (categoryList != null) {
            // Nothing selected yet: fall back to the first category
            getFoodItem(categoryList.first().title)
            val newList = categoryList.mapIndexed { index, item -> item.copy(isSelected = index == 0) }
            _dietCategories.postValue(newList)
        }
    }

    /**
     * Only the first category whose name matches is used. With no match, the selected food list
     * stays as it was.
     */
    fun getFoodItem(category: String) {
        val list = _dietPlanList.value
        list?.firstOrNull { it.category == category }?.let {
            _selectedFoodList.postValue(it.listOfFood)
        }
    }

    fun selectFoodItem(foodItem: FoodItem) {
        _selectedFoodItem.value = foodItem
    }


    /**
     * Foods are joined in category order. If the plan list is still null, an empty list is posted.
     */
    private fun getAllFoodItemList() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<FoodItem>()
            _dietPlanList.value?.let {
                for (category in it) {
                    list.addAll(category.listOfFood)
                }
            }

            _allFoodItems.postValue(list)
        }
    }
}
