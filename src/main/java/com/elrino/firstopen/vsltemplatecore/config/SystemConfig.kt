package com.elrino.firstopen.vsltemplatecore.config

/**
 * Which first-open steps a caller runs; stored with the template's preferences.
 */
data class SystemConfig(
    val enableLanguage: Boolean,
    val selectLanguageOnEachAccess: Boolean,
    val enableOnboarding: Boolean,
)
