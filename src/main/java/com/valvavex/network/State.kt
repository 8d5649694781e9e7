/*
 * The outcomes a server reply can state; Response maps unknown ones to ERROR.
 */
package com.valvavex.network

enum class State {
    SUCCESS,
    ERROR,
    SESSION_ENDED
}
