package com.valvavex.models

import android.os.Bundle
import com.valvavex.R

/**
 * The session's steps, handed out one at a time as the flow moves on.
 */
class Route(steps: List<String>) {
    data class Destination(val id: Int, val bundle: Bundle? = null)

    /**
     * Unknown step names are dropped; the iterator is shared, and each call consumes one step.
     */
    private val destinations = steps.mapNotNull { STEPS[it] }.iterator()

    /**
     * The next step's destination, or id -1 once every step is done.
     */
    fun documentTypes() = Destination(if (destinations.hasNext()) destinations.next() else -1)

    private companion object {
        val STEPS = mapOf(
            "sms_verification" to R.id.smsVerificationFragment,
            "liveness" to R.id.livenessFragment,
            "video_call" to R.id.videoCallFragment
        )
    }
}
