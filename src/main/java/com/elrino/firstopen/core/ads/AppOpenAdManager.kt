/*
 * Loads and shows app open ads through one shared object, choosing the network from the AperoAd
 * mediation provider. A single id is loaded once, while a double id tries the high-priority id
 * first and falls back to the low-priority id only when that load yields null. Each load turns the
 * provider's callbacks into a suspending call with a timeout, so both failure and timeout come
 * back as null. The AppOpenResult is later passed to showAppOpenAd, which sends it to the show
 * method of the network that loaded it.
 */
package com.elrino.firstopen.core.ads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.ads.AperoAd
import com.ads.control.ads.showWhenResume
import com.elrino.firstopen.core.ads.appopenad.AdmobAppOpen
import com.elrino.firstopen.core.ads.appopenad.AppOpenResult
import com.elrino.firstopen.core.ads.appopenad.MaxAppOpen
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object AppOpenAdManager {

    suspend fun loadAppOpenAd(
        activity: AppCompatActivity,
        adUnitId: AdUnitId
    ): AppOpenResult? {
        // Only the single and double forms are handled, and any other AdUnitId subtype returns
        // null without loading.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                loadAppOpenAd(activity, adUnitId.adUnitId)
            }

            is AdUnitId.AdUnitIdDouble -> {
                loadAppOpenAdHighFloor(
                    activity,
                    adUnitId.adUnitIdHighPriority,
                    adUnitId.adUnitIdLowPriority
                )
            }

            else -> null
        }

    }

    suspend fun loadAppOpenAdHighFloor(
        activity: AppCompatActivity,
        adUnitIdHighFloor: String,
        adUnitIdNormal: String
    ): AppOpenResult? {
        val appOpenResult = loadAppOpenAd(activity, adUnitIdHighFloor)
        return if (appOpenResult != null) {
            appOpenResult
        } else {
            // Each load has its own 30 s limit, so if both ids time out the caller waits about 60
            // s before getting null.
            loadAppOpenAd(activity, adUnitIdNormal)
        }
    }

    suspend fun showAppOpenAd(
        activity: AppCompatActivity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit = {},
        onAdClose: () -> Unit = {},
    ) {
        // The network is chosen inside this block from the type of the result, not from the
        // current provider setting.
        showWhenResume(activity,) {
            when (appOpenResult) {
                is AppOpenResult.MaxAppOpen -> MaxAppOpen.showMaxAppOpenAd(
                    appOpenResult,
                    onAdClick,
                    onAdImpression,
                    onNextAction,
                    onAdClose
                )

                is AppOpenResult.AdmobAppOpen -> AdmobAppOpen.showAdmobAppOpenAd(
                    activity,
                    appOpenResult,
                    onAdClick,
                    onAdImpression,
                    onNextAction,
                    onAdClose
                )
            }
        }
    }

    /**
     * loadAppOpenAd
     * Load AppOpen ads with a 30 second timeout
     * 
     * @param activity AppCompatActivity instance
     * @param adUnitId Ad unit ID to load
     * @return AppOpenResult or null if ad fails to load or times out
     */
    suspend fun loadAppOpenAd(activity: AppCompatActivity, adUnitId: String): AppOpenResult? {
        return withTimeoutOrNull(30000L) {
            // Both callbacks resume through safeResume, and a load error becomes null with its
            // message dropped.
            suspendCancellableCoroutine { continuation ->
                loadAppOpenWithProvider(
                    context = activity,
                    adUnitId = adUnitId,
                    onAdLoaded = { appOpenResult ->
                        safeResume(continuation, appOpenResult)
                    },
                    onAdFailToLoad = { errorMessage ->
                        safeResume(continuation, null)
                    }
                )
            }
        }
    }

    /**
     * loadAppOpenWithProvider
     * Helper method to load AppOpen ads with the current mediation provider
     */
    private fun loadAppOpenWithProvider(
        context: Context,
        adUnitId: String,
        onAdLoaded: (AppOpenResult) -> Unit,
        onAdFailToLoad: (String) -> Unit
    ) {
        val providerCode = AperoAd.getInstance().mediationProvider

        // 0 - AdMob, 1 - Max
        when (providerCode) {
            0 -> {
                AdmobAppOpen.loadAdmobAppOpen(context, adUnitId, onAdLoaded, onAdFailToLoad)
            }

            1 -> {
                MaxAppOpen.loadMaxAppOpen(context, adUnitId, onAdLoaded, onAdFailToLoad)
            }

            else -> {
                // This throw happens inside the suspend block, so it reaches the caller of
                // loadAppOpenAd instead of becoming null.
                throw IllegalArgumentException("No type for ${AperoAd.getInstance().getMediationProvider()}")
            }
        }
    }
}
