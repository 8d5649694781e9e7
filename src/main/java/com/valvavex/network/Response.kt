/*
 * Reduces a server JSON reply to a state, ERROR when missing or unknown, and a message, null when
 * empty.
 */
package com.valvavex.network

import org.json.JSONObject

data class Response(val state: State, val message: String?) {
    companion object {
        fun from(json: JSONObject) = Response(
            State.values().find { it.name == json.optString("state") } ?: State.ERROR,
            json.optString("message").ifEmpty { null }
        )
    }
}
