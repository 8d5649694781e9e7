/*
 * Calls success only when the state is SUCCESS and the message is exactly "true"; every other
 * response calls tryAgain.
 */
package com.valvavex.fragments.liveness

import com.valvavex.network.Response
import com.valvavex.network.State

internal fun LivenessFragment.handleResponse(response: Response) {
    if (response.state == State.SUCCESS && response.message == "true") success()
    else tryAgain()
}
