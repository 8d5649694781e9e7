/*
 * Drives a call's waiting and ending by polling the server once a second. joinCall asks to join,
 * then publishes the queue position on each poll until an answer names a room. It then publishes
 * the room and token and keeps polling until the server reports the call ended or done is already
 * true, and finally sets done. endCallByUser sends the last identity set to the server and sets
 * done, which also stops that second loop at its next check.
 */
package com.valvavex.fragments.video_call

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvavex.network.Api
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoCallViewModel(val api: Api) : ViewModel() {
    private val _waitList = MutableLiveData<VideoCallState>()
    val waitList: LiveData<VideoCallState> = _waitList
    private val _callResponse = MutableLiveData<RoomResponse?>()
    val callResponse: LiveData<RoomResponse?> = _callResponse
    private val _done = MutableLiveData<Boolean>()
    val done: LiveData<Boolean> = _done
    private var participantIdentity: String? = null

    fun joinCall(name: String? = null, context: Context? = null) {
        _waitList.value = VideoCallState.Connecting
        viewModelScope.launch {
            // The server answers the queue position until an operator takes the call.
            var status = api.joinCall(name)
            while (!status.has("room")) {
                // Queue is a single enum instance, so its number is overwritten on each poll and
                // posted again as the same object.
                _waitList.value = VideoCallState.Queue.apply { queueNumber = status.optInt("queue") }
                delay(POLL_MS)
                status = api.callStatus()
            }
            _callResponse.value = RoomResponse(status.getString("room"), status.getString("token"))
            // Joined is published only if the operator is already there in the answer that names
            // the room.
            if (status.optBoolean("operator_joined")) _waitList.value = VideoCallState.Joined
            // Then it tells when the operator has ended the call.
            while (_done.value != true && !status.optBoolean("ended")) {
                delay(POLL_MS)
                status = api.callStatus()
            }
            _done.value = true
        }
    }

    fun endCallByUser() {
        viewModelScope.launch {
            api.endCall(participantIdentity)
            _done.value = true
        }
    }

    fun setParticipantIdentity(identity: String) {
        participantIdentity = identity
    }

    fun submitLog(action: String, context: Context) {
        api.log(context, action)
    }

    private companion object {
        const val POLL_MS = 1000L
    }
}
