/*
 * The room name and access token the server returns for a call.
 */
package com.valvavex.fragments.video_call

data class RoomResponse(val room: String, val token: String)
