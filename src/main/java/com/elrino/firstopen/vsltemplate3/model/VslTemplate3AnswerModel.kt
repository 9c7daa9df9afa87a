package com.elrino.firstopen.vsltemplate3.model

import androidx.annotation.StringRes

/** An answer of template 3's question page; the page marks the user's picks [isSelected]. */
data class VslTemplate3AnswerModel(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    var isSelected: Boolean = false,
)
