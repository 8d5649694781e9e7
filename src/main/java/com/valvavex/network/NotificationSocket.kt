/*
 * Holds one WebSocket to the session's notification URL and republishes each text message, parsed
 * as JSON, through LiveData. postValue is needed because OkHttp calls the listener on its own
 * thread; values posted in quick succession may be merged into the last one.
 */
package com.valvavex.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * The server's pushes for one session: each JSON message becomes the notification value.
 */
class NotificationSocket(private val url: String) {
    private val _notification = MutableLiveData<JSONObject?>()
    val notification: LiveData<JSONObject?> = _notification
    private var webSocket: WebSocket? = null

    fun connectWebSocket() {
        webSocket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                _notification.postValue(JSONObject(text))
            }
        })
    }

    fun disconnect(message: String) {
        webSocket?.close(1000, message)
    }
}
