package com.ads.control.listener

/**
 * The end of a consent request: whether ads may be requested.
 */
interface UMPResultListener {
    fun onCheckUMPSuccess(isSuccess: Boolean)
}
