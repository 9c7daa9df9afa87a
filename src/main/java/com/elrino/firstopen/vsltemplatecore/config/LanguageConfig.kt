/*
 * Describes the language screen: its layout and item layout, two native ad slots, the languages
 * offered and an optional preselected one that defaults to null.
 */
package com.elrino.firstopen.vsltemplatecore.config

import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.data.model.FOLanguage

data class LanguageConfig(
    @LayoutRes
    val layoutId: Int,
    @LayoutRes
    val itemLayoutId: Int,
    val nativeAd1: NativeAdConfig,
    val nativeAd2: NativeAdConfig,

    // Phần dữ liệu
    val listLanguage: List<FOLanguage>,
    val languageSelected: FOLanguage? = null
)
