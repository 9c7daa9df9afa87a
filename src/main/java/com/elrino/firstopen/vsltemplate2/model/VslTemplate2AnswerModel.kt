package com.elrino.firstopen.vsltemplate2.model

import androidx.annotation.StringRes

/** An answer of template 2's question page; the page marks the user's picks [isSelected]. */
data class VslTemplate2AnswerModel(
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    var isSelected: Boolean = false,
)
