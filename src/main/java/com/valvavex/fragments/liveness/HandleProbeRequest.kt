/*
 * Routes a probe response: SUCCESS starts recording, SESSION_ENDED is only logged, and any other
 * state launches a coroutine on the IO dispatcher that re-enables processing after a delay.
 */
package com.valvavex.fragments.liveness

import androidx.lifecycle.lifecycleScope
import com.valvavex.network.Response
import com.valvavex.network.State
import com.valvavex.util.logSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun LivenessFragment.handleProbeRequest(response: Response) {
    when (response.state) {
        State.SUCCESS -> startRecording()
        State.SESSION_ENDED -> {
            logSession("valvavex_")
            return
        }

        else -> lifecycleScope.launch(Dispatchers.IO) { markProcessAfterDelay() }
    }
}
