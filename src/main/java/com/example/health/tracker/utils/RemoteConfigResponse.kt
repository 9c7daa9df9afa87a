/*
 * Callback with one method for success and one for failure.
 */
package com.example.health.tracker.utils

interface RemoteConfigResponse {

    fun onSuccess()
    fun onFailed()
}
