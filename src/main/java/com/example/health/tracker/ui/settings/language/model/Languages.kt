/*
 * Holds the fixed list of language choices in display order, each pairing a title, a language code
 * and an icon resource.
 */
package com.example.health.tracker.ui.settings.language.model

import com.example.health.tracker.R

object Languages {
    /**
     * The list is built once for the object, so every reader gets the same LanguageItem instances,
     * and setting isSelected on one is seen by all readers. No entry starts selected.
     */
    val languages = listOf(
        LanguageItem("French", "fr", R.drawable.ic_lang_french),
        LanguageItem("English", "en-US", R.drawable.ic_lang_english),
        LanguageItem("Hindi", "hi", R.drawable.ic_lang_hindi),
        LanguageItem("Arabic", "ar", R.drawable.ic_lang_arabic),
        LanguageItem("Spanish", "es", R.drawable.ic_lang_spanish),
        LanguageItem("Chinese", "zh", R.drawable.ic_chinese),
        LanguageItem("Portuguese", "pt-PT", R.drawable.ic_lang_portuguese),
        LanguageItem("Russian", "ru", R.drawable.ic_russian),
        LanguageItem("Indonesian", "in", R.drawable.ic_indonesian),
        LanguageItem("Filipino", "phi", R.drawable.ic_filipino),
        LanguageItem("Korean", "ko", R.drawable.ic_lang_korean),
        LanguageItem("Turkish", "tr", R.drawable.ic_lang_turkish),
        LanguageItem("Italian", "it", R.drawable.ic_italian),
        LanguageItem("German", "de", R.drawable.ic_german),
        LanguageItem("Persian", "fa", R.drawable.ic_persian),
        LanguageItem("Urdu", "ur", R.drawable.ic_urdu),
        LanguageItem("Japanese", "ja", R.drawable.ic_japanese),
        LanguageItem("Vietnamese", "vi", R.drawable.ic_vietnamese)

    )
}
