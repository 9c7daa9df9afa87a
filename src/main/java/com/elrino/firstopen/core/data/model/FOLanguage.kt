package com.elrino.firstopen.core.data.model

import android.os.Parcelable

/**
 * A language of the first-open language list; Parcelable so the chosen one goes on to the next
 * screen.
 */
interface FOLanguage : Parcelable {
    val flag: Int?
    val languageName: String
    val languageCode: String
}
