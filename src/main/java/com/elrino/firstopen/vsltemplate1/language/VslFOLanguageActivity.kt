/*
 * Fills template 1's first language screen from the SDK's language config: the layout, the list,
 * the preselected language and the native ad slot taken from NativeLFOConfig. The selection lives
 * in the base class's language state, and this class reads it only when the next button is
 * pressed. On that press it writes the choice and clears the LFO flag in template 1's prefs, then
 * runs the subclass hook. It then routes by the onboarding flag and finishes itself.
 */
package com.elrino.firstopen.vsltemplate1.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.R
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.lfo.FOCoreLanguageActivity
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapter
import com.elrino.firstopen.vsltemplate1.VslFirstOpenSDK
import com.elrino.firstopen.vsltemplate1.admanager.NativeLFOConfig
import com.elrino.firstopen.vsltemplate1.data.prefs.VslFOPrefsManager
import com.elrino.firstopen.vsltemplate1.language.adapter.VslFOLanguageAdapter
import com.elrino.firstopen.vsltemplate1.model.VslFOLanguageModel
import com.elrino.firstopen.vsltemplate1.onboarding.VslFOOnboardingActivity
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Template 1's first language screen (LFO1): picking a language opens LFO2 with it; the next
 * button saves the picked language and goes on to the onboarding, or to the caller's next action.
 */
open class VslFOLanguageActivity : FOCoreLanguageActivity<VslFOLanguageModel>() {
    /**
     * Read fresh on each access, so changes to configTemplate show up.
     */
    private val config get() = VslFirstOpenSDK.configTemplate.languageConfig

    override fun getLayoutRes(): Int = config.layoutId

    override fun getVslPrefsManager(): VslCorePrefsManager = VslFOPrefsManager.instance

    override val nativeAdView: FrameLayout? get() = findViewById(R.id.nativeAdView)

    override val nativeAdShimmer: ShimmerFrameLayout?
        get() = findViewById(com.ads.control.R.id.shimmer_container_native)

    override val nativeAdConfiguration: NativeConfig? get() = NativeLFOConfig.nativeConfigShowing

    override val recyclerView: RecyclerView get() = findViewById(R.id.recyclerViewLanguageList)

    override val fOLanguageAdapter: FOCoreLanguageAdapter<VslFOLanguageModel, *> = VslFOLanguageAdapter()

    /**
     * Entries of other model types are dropped, and a preselected language of another type becomes
     * null.
     */
    override fun initLanguageUiState() = LanguageUiState(
        config.listLanguage.filterIsInstance<VslFOLanguageModel>(),
        config.languageSelected as? VslFOLanguageModel
    )

    override fun updateUI(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.buttonLanguageNext).setOnClickListener { onNextClicked() }
    }

    override fun onLanguageSelected(language: VslFOLanguageModel) {
        // The exact-class check keeps subclasses from opening LFO2 again when a language is
        // picked.
        if (javaClass == VslFOLanguageActivity::class.java) openNextLFO(VslFOLanguage2Activity::class.java)
    }

    /** Called once the user confirms a language, before the next screen opens. */
    open fun onButtonLanguageNextListener() {
    }

    private fun onNextClicked() {
        // With no language picked, the button does nothing.
        val language = getLanguageState().value.languageSelected ?: return
        val prefs = getVslPrefsManager()
        prefs.selectedLanguageCode = language.languageCode
        // Both values are stored before the hook runs, so an override already sees them.
        prefs.canShowLFO = false
        onButtonLanguageNextListener()
        if (prefs.canShowOnboarding) {
            // The onboarding gets this screen's extras unchanged.
            startActivity(Intent(this, VslFOOnboardingActivity::class.java).putExtras(intent))
        } else {
            // Starts from the incoming extras, or from an empty bundle, and adds the picked code
            // under ARG_KEY_SELECTED_LANGUAGE_CODE.
            val extras = intent.extras ?: bundleOf()
            extras.putString(VslFirstOpenSDK.ARG_KEY_SELECTED_LANGUAGE_CODE, language.languageCode)
            VslFirstOpenSDK.startMain(this, extras)
        }
        // Both branches close this screen after starting the next one.
        finish()
    }
}
