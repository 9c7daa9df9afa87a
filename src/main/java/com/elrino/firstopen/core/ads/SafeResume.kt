package com.elrino.firstopen.core.ads

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] unless it already resumed or was cancelled (e.g. by a timeout), since ad
 * callbacks can arrive late or twice.
 */
fun <T> safeResume(continuation: CancellableContinuation<T>, value: T) {
    if (continuation.isActive) continuation.resume(value)
}
