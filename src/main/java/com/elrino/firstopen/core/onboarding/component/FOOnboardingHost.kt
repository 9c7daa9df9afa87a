package com.elrino.firstopen.core.onboarding.component

import com.ads.control.helper.adnative.NativeAdHelper

/**
 * How an onboarding screen (the parent) and its pages (the children) talk.
 */
interface FOOnboardingHost {
    interface Parent {
        fun getIndexOfChildren(children: Children): Int

        fun getNextChildren(children: Children): Children?

        /** The ad helper that the screen made for the page, or null for a page that makes its own. */
        fun getChildrenNativeAd(children: Children): NativeAdHelper?

        fun cancelAdNextScreen()

        /** The next page, or the end of the onboarding after the last one. */
        fun nextPage()
    }

    interface Children {
        val parent: Parent

        /** A content page with a native ad. */
        interface Onboarding : Children {
            fun requestAd()

            fun cancelAd()

            /** Whether the ad loads again when the user comes back to the page. */
            fun enableReloadAdWhenReturnPage(): Boolean = false
        }
    }
}
