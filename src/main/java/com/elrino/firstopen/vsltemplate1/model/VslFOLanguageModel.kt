package com.elrino.firstopen.vsltemplate1.model

import android.os.Parcelable
import com.elrino.firstopen.core.data.model.FOLanguage
import kotlinx.parcelize.Parcelize

/**
 * Model đại diện cho ngôn ngữ trong luồng first open.
 * Class được triển khai từ giao diện [FOLanguage] và cho phép chuyển đổi đến [Parcelable].
 *
 * @property flag Thuộc tính hiển thị cờ đại diện cho ngôn ngữ. Có thể là `null`.
 * @property languageName Thuộc tính hiển thị tên đầy đủ của ngôn ngữ.
 * @property languageCode Thuộc tính hiển thị mã ngôn ngữ của ngôn ngữ.
 */
@Parcelize
data class VslFOLanguageModel(
    override val flag: Int?,
    override val languageName: String,
    override val languageCode: String
) : FOLanguage, Parcelable
