package com.elrino.firstopen.vsltemplatecore.config

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

/**
 * The onboarding screen: its layout and its pages, in order.
 */
data class OnboardingConfig(
    @LayoutRes val layoutId: Int,
    val listOnboarding: List<IOnboardingData>,
) {
    sealed interface IOnboardingData : Parcelable {
        val nativeAdConfig: NativeAdConfig

        /** A content page; the first one also names the layouts of its four segments. */
        @Parcelize
        data class OnboardingContent(
            @LayoutRes val layoutId: Int,
            override val nativeAdConfig: NativeAdConfig,
            val layoutSegments: List<Int> = emptyList(),
        ) : IOnboardingData

        /** A page given to a full-screen native ad, with a default view while there is none. */
        @Parcelize
        data class OnboardingAdFullScreen(
            @LayoutRes val layoutId: Int,
            override val nativeAdConfig: NativeAdConfig,
        ) : IOnboardingData
    }
}
