/*
 * Relays JSON notifications from a NotificationSocket into a LiveData that the UI can observe.
 * Construction opens the socket's websocket and registers a forever-observer on the socket's
 * notification stream. Each non-null JSON is reposted to this model's own LiveData, and the
 * observer is removed when the model is cleared.
 */
package com.valvavex.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.valvavex.network.NotificationSocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class NavigationViewModel(private val notificationSocket: NotificationSocket) : ViewModel() {

    private val _notification = MutableLiveData<JSONObject>()
    val notification: LiveData<JSONObject> = _notification

    init {
        // Start observing immediately
        connectNotification()
        observeNotifications()
    }

    // Kept so that onCleared can take it off the socket again.
    private lateinit var notificationObserver: Observer<JSONObject?>

    private fun observeNotifications() {
        notificationObserver = Observer {
            it?.let { json ->
                CoroutineScope(Dispatchers.IO).launch {
                    // postValue is needed because this coroutine runs on an IO thread, where
                    // setting LiveData directly would throw.
                    _notification.postValue(json)
                }
            }
        }
        notificationSocket.notification.observeForever(notificationObserver)
    }

    override fun onCleared() {
        notificationSocket.notification.removeObserver(notificationObserver)
    }

    private fun connectNotification() {
        notificationSocket.connectWebSocket()
    }

    /**
     * This only closes the socket; the observer stays registered until onCleared.
     */
    fun disconnectNotification(message: String = "closed") {
        notificationSocket.disconnect(message)
    }
}
