/*
 * Waits one second, then sets process to true.
 */
package com.valvavex.fragments.liveness

import kotlinx.coroutines.delay

internal suspend fun LivenessFragment.markProcessAfterDelay() {
    delay(1000)
    process = true
}
