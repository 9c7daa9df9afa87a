package com.ads.control.helper.extension

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * Suspends while [flag] is set, so that work waits for the one in progress to finish.
 */
suspend fun guardWhileTrue(flag: AtomicBoolean) {
    while (flag.get()) delay(50)
}
