/*
 * A base first-open screen that lists languages in a RecyclerView, keeps the list and the current
 * pick in one state flow, and can show a native ad. onCreate sets up the ad, binds the adapter and
 * its click callback, and starts two collectors that push list and selection changes into the
 * adapter. It then fills the state from the subclass's initial state, and a selection passed in
 * the intent wins over the initial one. openNextLFO hands the current pick and scroll offset to
 * another subclass screen, which restores both from its intent.
 */
package com.elrino.firstopen.core.lfo

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.NativeFactory
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.data.model.FOLanguage
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapter
import com.elrino.firstopen.core.lfo.adapter.FOCoreLanguageAdapterCallback
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@Suppress("Deprecation")
abstract class FOCoreLanguageActivity<LanguageModel> : CoreFirstOpenActivity() where LanguageModel : FOLanguage {

    private companion object {
        const val ARG_LFO_ITEM = "ARG_LFO_ITEM"

        const val ARG_OFFSET_RECYCLER_VIEW = "ARG_OFFSET_RECYCLER_VIEW"
    }

    abstract val nativeAdView: FrameLayout?

    abstract val nativeAdShimmer: ShimmerFrameLayout?

    abstract val nativeAdConfiguration: NativeConfig?

    abstract val recyclerView: RecyclerView

    abstract val fOLanguageAdapter: FOCoreLanguageAdapter<LanguageModel, *>

    /**
     * Wraps the abstract getter so it is read once and every later use shares that one adapter
     * instance.
     */
    private val adapterLazy = lazy { fOLanguageAdapter }

    private val adapter: FOCoreLanguageAdapter<LanguageModel, *> by adapterLazy

    /**
     * Built on the first read of nativeAdHelper. It yields null when nativeAdConfiguration is
     * null, and setupNativeAd then hides the ad views.
     */
    private val nativeHelperLazy = lazy {
        nativeAdConfiguration?.let { nativeConfiguration ->
            val nativeConfig = NativeFactory.createNativeConfig(
                nativeConfiguration.adUnitId,
                nativeConfiguration.canShowAd,
                true,
                nativeConfiguration.layoutId
            )
            // A Facebook mediation layout is attached only when layoutIdForMeta is non-null.
            nativeConfiguration.layoutIdForMeta?.let { layoutMeta ->
                nativeConfig.setLayoutMediation(
                    NativeLayoutMediation(
                        AdNativeMediation.FACEBOOK,
                        layoutMeta
                    )
                )
            }
            val helper = NativeFactory.createNativeHelper(this, this, nativeConfig)
            // Preloading follows the config's flag and key, but preload on resume is switched off.
            // The subclass hook receives whatever setPreloadAdOption returns.
            helper.setEnablePreloadWithKey(nativeConfiguration.canPreloadAd, nativeConfiguration.preloadKey)
            applyPropertyNativeAd(
                helper.setPreloadAdOption(
                    NativeAdPreloadClientOption
                        .builder()
                        .setPreloadOnResume(false)
                        .build()
                )
            )
            helper
        }
    }

    /**
     * Lets a subclass adjust the helper while it is being built. By default it does nothing.
     */
    open fun applyPropertyNativeAd(nativeAdHelper: NativeAdHelper) { }

    protected val nativeAdHelper: NativeAdHelper? by nativeHelperLazy

    abstract fun initLanguageUiState(): LanguageUiState<LanguageModel>

    /**
     * Starts empty with no selection until onCreate fills it.
     */
    private val uiStateFlow = MutableStateFlow(LanguageUiState<LanguageModel>(
        listLanguage = emptyList(),
        languageSelected = null
    ))

    private val languageStateFlow = uiStateFlow.asStateFlow()

    fun getLanguageState(): StateFlow<LanguageUiState<LanguageModel>> = languageStateFlow

    private fun observeState() {
        // distinctUntilChanged on each field means a selection change does not reassign the list,
        // and the reverse. Both collectors run in lifecycleScope.
        uiStateFlow.map { it.listLanguage }.distinctUntilChanged()
            .onEach {
                adapter.items = it
            }
            .launchIn(lifecycleScope)

        uiStateFlow.map { it.languageSelected }.distinctUntilChanged()
            .onEach {
                adapter.itemSelected = it
            }
            .launchIn(lifecycleScope)
    }

    private fun setupNativeAd() {
        // If either view is missing, this returns before nativeAdHelper is read, so the helper is
        // never built.
        val nativeView = nativeAdView ?: return
        val nativeShimmer = nativeAdShimmer ?: return

        val nativeHelper = nativeAdHelper
        if (nativeHelper == null) {
            nativeView.isVisible = false
            nativeShimmer.isVisible = false
            return
        }

        nativeHelper.setNativeContentView(nativeView)
            .setShimmerLayoutView(nativeShimmer)
            .requestAds(NativeAdParam.Request.create())
    }

    private fun setupRecyclerView() {
        val rvLanguage = recyclerView
        val linearLayoutManager = LinearLayoutManager(this)
        // Restores the previous screen's scroll. For example, an offset of 240 becomes position 0
        // shifted by -240, so the list starts 240 px further down.
        getOffsetFromIntent()?.let { offset ->
            linearLayoutManager.scrollToPositionWithOffset(0, offset * -1)
        }
        rvLanguage.layoutManager = linearLayoutManager
        rvLanguage.setHasFixedSize(true)
        rvLanguage.adapter = adapter

        adapter.setOnLanguageCallbackListener(
            object : FOCoreLanguageAdapterCallback<LanguageModel> {
                // The state is updated first, so the collector pushes the new selection into the
                // adapter before the subclass is told.
                override fun onItemClick(language: LanguageModel) {
                    uiStateFlow.update {
                        it.copy(
                            languageSelected = language
                        )
                    }
                    onLanguageSelected(language)
                }
            }
        )
    }

    private fun getLanguageFromIntent(): LanguageModel? {
        return intent.getParcelableExtra(ARG_LFO_ITEM)
    }

    private fun getOffsetFromIntent(): Int? {
        // -1 marks an absent extra, so a stored offset of -1 is also read as no offset.
        val offset = intent.getIntExtra(ARG_OFFSET_RECYCLER_VIEW, -1)
        return if (offset == -1) null else offset
    }

    open fun onLanguageSelected(language: LanguageModel) {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNativeAd()
        setupRecyclerView()
        observeState()

        // The intent's language replaces the initial selection, but the list always comes from
        // initLanguageUiState.
        uiStateFlow.update {
            val initUiState = initLanguageUiState()
            val languageSelected = getLanguageFromIntent() ?: initUiState.languageSelected
            it.copy(
                listLanguage = initUiState.listLanguage,
                languageSelected = languageSelected
            )
        }
    }

    fun <T : FOCoreLanguageActivity<*>> openNextLFO(clazz: Class<T>) {
        val intent = Intent(this, clazz)
        // This screen's extras go on first, so the fresh selection and offset below replace the
        // ones it was opened with.
        intent.putExtras(this.intent)
        // The selection may be null if nothing was picked.
        intent.putExtra(ARG_LFO_ITEM, languageStateFlow.value.languageSelected)
        // If reading the offset throws, null is stored. The next screen's getIntExtra then returns
        // -1, which means no offset.
        intent.putExtra(
            ARG_OFFSET_RECYCLER_VIEW,
            runCatching { recyclerView.computeVerticalScrollOffset() }.getOrNull() as Serializable?
        )
        startActivity(intent)
        // The transition override comes after finish so that neither screen animates.
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Immutable snapshot of the screen state. Updates go through copy inside uiStateFlow.update.
     */
    data class LanguageUiState<LanguageModel : FOLanguage>(
        val listLanguage : List<LanguageModel>,
        val languageSelected : LanguageModel?
    )
}
