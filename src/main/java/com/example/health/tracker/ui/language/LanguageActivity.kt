/*
 * Runs a two-screen language picker on top of FOCoreLanguageActivity. LanguageActivity supplies
 * the layout, view lookups, adapter, native slot and starting list and selection, all read from
 * the shared languageConfig. A pick on the first screen opens Language2Activity, which differs
 * only in its slot and in ignoring further picks. On either screen, the next button stores the
 * selected code, clears canShowLFO and hands off to openNextFirstOpenStep.
 */
package com.example.health.tracker.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.core.lfo.FOCoreLanguageActivity
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapter
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageViewHolder
import com.elrino.firstopen.vsltemplate4.VslTemplate4FirstOpenSDK
import com.elrino.firstopen.vsltemplate4.data.prefs.VslTemplate4PrefsManager
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.elrino.firstopen.vsltemplatecore.config.NativeAdConfig
import com.example.health.tracker.R
import com.example.health.tracker.databinding.ActivityLanguageBinding
import com.example.health.tracker.ui.settings.language.model.Languages
import com.example.health.tracker.ui.splash.openNextFirstOpenStep
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLanguage(
    override val flag: Int?,
    override val languageName: String,
    override val languageCode: String,
) : FOLanguage

/** The languages of the first-open list: the settings' language list. */
val firstOpenLanguages = Languages.languages.map { AppLanguage(it.icon, it.title, it.languageCode) }

/**
 * The first-open language step, LFO1: a pick opens LFO2 with it selected; the next control saves
 * the selected code in the library's preferences and goes on.
 */
open class LanguageActivity : FOCoreLanguageActivity<FOLanguage>() {
    /**
     * bind takes whatever view is the first child of the content frame, so it works only once the
     * layout has been set. lazy delays the lookup until first use and then keeps that binding.
     */
    private val binding by lazy {
        ActivityLanguageBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    protected val config get() = VslTemplate4FirstOpenSDK.configTemplate.languageConfig

    /** The native slot of this screen; LFO2 has the second. */
    protected open val nativeSlot: NativeAdConfig get() = config.nativeAd1

    override fun getLayoutRes(): Int = config.layoutId

    override fun getVslPrefsManager(): VslCorePrefsManager = VslTemplate4PrefsManager.getInstance()

    override val nativeAdView get() = binding.nativeAdView

    override val nativeAdShimmer: ShimmerFrameLayout get() = binding.shimmerContainerNative

    /**
     * Both ids come from nativeAdIds[0] and [1], so the slot needs at least two entries. The
     * getter builds a new config on each read, using the current slot.
     */
    override val nativeAdConfiguration: NativeConfig
        get() = NativeConfig(
            AdUnitId.AdUnitIdDouble(nativeSlot.nativeAdIds[0], nativeSlot.nativeAdIds[1]),
            nativeSlot.getLayoutId(), null, false, "lfo", true
        )

    override val recyclerView get() = binding.recyclerViewLanguageList

    override val fOLanguageAdapter: FOCoreLanguageAdapter<FOLanguage, *> = LanguageAdapter()

    override fun initLanguageUiState() = LanguageUiState(config.listLanguage, config.languageSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonLanguageNext.setOnClickListener {
            val prefs = getVslPrefsManager()
            // With no selection, no code is saved, but canShowLFO is still cleared and the flow
            // still moves on.
            getLanguageState().value.languageSelected?.let { prefs.selectedLanguageCode = it.languageCode }
            prefs.canShowLFO = false
            openNextFirstOpenStep()
        }
    }

    override fun onLanguageSelected(language: FOLanguage) {
        openNextLFO(Language2Activity::class.java)
    }
}

/** LFO2: the same list with the pick carried over; a new pick only moves the selection. */
class Language2Activity : LanguageActivity() {
    override val nativeSlot: NativeAdConfig get() = config.nativeAd2

    /**
     * Left empty on purpose: the inherited version would open yet another Language2Activity for
     * every pick.
     */
    override fun onLanguageSelected(language: FOLanguage) {
    }
}

class LanguageAdapter : FOCoreLanguageAdapter<FOLanguage, LanguageAdapter.Holder>() {
    class Holder(view: View) : FOCoreLanguageViewHolder(view) {
        /**
         * The item layout from the config must contain these three ids. A null from findViewById
         * fails this non-null property at once.
         */
        val flag: ImageView = view.findViewById(R.id.flagLanguageItem)
        val title: TextView = view.findViewById(R.id.titleLanguageItem)
        val check: ImageView = view.findViewById(R.id.checkboxLanguageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(VslTemplate4FirstOpenSDK.configTemplate.languageConfig.itemLayoutId, parent, false)
    )

    override fun updateViewSelection(holder: Holder, isSelected: Boolean) {
        holder.check.setImageResource(if (isSelected) R.drawable.ic_lang_check else R.drawable.ic_un_check_circle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.title.text = items[position].languageName
        // A null flag becomes resource 0, which leaves the row without an image.
        holder.flag.setImageResource(items[position].flag ?: 0)
    }
}
