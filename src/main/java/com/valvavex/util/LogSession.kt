/*
 * Writes ValvavexManager's current session to the info log under the caller's tag.
 */
package com.valvavex.util

import android.util.Log
import com.valvavex.ValvavexManager

fun logSession(tag: String) {
    Log.i(tag, "session: ${ValvavexManager.session}")
}
