/*
 * Lets the user pick an app language from Languages in a RecyclerView and applies it on Save. The
 * pending choice is held in selectedLang; itemClicked updates it and resubmits the list with only
 * the tapped title marked. The DATA_COLLECTED flag marks a first run. On a first run Save stays
 * hidden until a tap and then goes home. On a later visit Save also recreates the activity.
 */
package com.example.health.tracker.ui.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.health.tracker.R
import com.example.health.tracker.databinding.FragmentLanguageBinding
import com.example.health.tracker.ui.settings.language.adapter.LanguageAdapter
import com.example.health.tracker.ui.settings.language.adapter.LanguageItemCallback
import com.example.health.tracker.ui.settings.language.model.LanguageItem
import com.example.health.tracker.ui.settings.language.model.Languages
import com.example.health.tracker.utils.Constants.DATA_COLLECTED
import com.example.health.tracker.utils.Constants.SELECTED_LANG
import com.example.health.tracker.utils.SharedPref
import com.example.health.tracker.utils.SharedPrefElrino
import com.example.health.tracker.utils.analytics
import com.example.health.tracker.utils.hide
import com.example.health.tracker.utils.setLocale
import com.example.health.tracker.utils.setSafeOnClickListener
import com.example.health.tracker.utils.visible

class LanguageFragment : Fragment(), LanguageItemCallback {
    private var _binding: FragmentLanguageBinding? = null
    /**
     * This is read once, when the fragment object is built, so it holds the saved code ("en" if
     * none) until a tap replaces it.
     */
    private var selectedLang = SharedPref.getString(SELECTED_LANG, "en")

    private val binding: FragmentLanguageBinding
        get() = _binding!!

    val adapter = LanguageAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLanguageBinding.inflate(layoutInflater, container, false)
        initUI()
        return binding.root
    }

    private fun initUI() {

        val isDataCollected = SharedPref.getBoolean(DATA_COLLECTED)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Marking uses contains, not equality, so any item whose languageCode includes the stored
        // string as a substring is marked, and more than one item can be.
        val items = Languages.languages.map {
            if (it.languageCode.contains(
                    SharedPref.getString(
                        SELECTED_LANG, "en"
                    )
                )
            ) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }

        adapter.submitList(items)
        // On a first run Save shows once a language is tapped (itemClicked); from settings at once.
        if (isDataCollected.not()) binding.btnSave.hide()

        binding.btnSave.setSafeOnClickListener {
            requireContext().analytics("LanguageApplyClick")

            // Both branches persist the choice the same way. They write the code to SharedPref and
            // SharedPrefElrino, apply the locale from the freshly stored value and set
            // DATA_COLLECTED, so later visits take the else branch.
            if (isDataCollected.not()) {
                SharedPref.putString(SELECTED_LANG, selectedLang)
                SharedPrefElrino.prefsInstance.selectedLanguageCode = selectedLang
                requireActivity().setLocale(SharedPref.getString(SELECTED_LANG, "en"))

                SharedPref.putBoolean(DATA_COLLECTED, true)
                findNavController().navigate(R.id.homeFragment)
            } else {
                SharedPref.putString(SELECTED_LANG, selectedLang)
                SharedPrefElrino.prefsInstance.selectedLanguageCode = selectedLang
                requireActivity().setLocale(SharedPref.getString(SELECTED_LANG, "en"))

                SharedPref.putBoolean(DATA_COLLECTED, true)
                // recreate rebuilds the activity so that its views are inflated again under the
                // new locale.
                requireActivity().recreate()
                findNavController().navigate(R.id.homeFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment object and
        // its adapter remain.
        _binding = null
    }

    override fun itemClicked(item: LanguageItem) {
        val isDataCollected = SharedPref.getBoolean(DATA_COLLECTED)
        if (isDataCollected.not()) {
            binding.btnSave.visible()
        }

        selectedLang = item.languageCode
        val items = Languages.languages.map {
            // Matching is by title, not code, so the tapped row is the only one marked unless
            // titles repeat.
            if (it.title == item.title) {
                it.copy(isSelected = true)
            } else {
                it.copy(isSelected = false)
            }
        }
        adapter.submitList(items)
    }

}
