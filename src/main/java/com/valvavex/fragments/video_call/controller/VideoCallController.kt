/*
 * Manages the call's media through the Twilio Video SDK. createTracks must run before connect: it
 * opens the front camera, shows the local video in the user's view and creates the microphone
 * track. connect then passes whichever tracks exist to the room. When the room connects, the
 * listener receives the local identity, and each participant already present is handled as the
 * operator: the first video track goes to the operator's view, and camera on/off changes are
 * forwarded. disconnect leaves the room and releases both local tracks.
 */
package com.valvavex.fragments.video_call.controller

import android.content.Context
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.Video
import com.twilio.video.VideoTextureView
import com.twilio.video.VideoView
import com.valvavex.fragments.video_call.RoomResponse

/**
 * The call's media: the user's camera and microphone, the room, and the operator's video.
 */
class VideoCallController(
    private val context: Context,
    private val userVideoView: VideoView,
    private val operatorVideoView: VideoTextureView
) {
    interface OnVideoCallListener {
        fun onUserConnected(identity: String)
        fun onOperatorJoined()
        fun onOperatorCameraEnabled()
        fun onOperatorCameraDisabled()
    }

    private var listener: OnVideoCallListener? = null
    private var cameraCapturer: CameraCapturer? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var room: Room? = null
    /**
     * The user's last toggle; pauseVideo leaves it alone so reconnecting can restore it.
     */
    private var isCameraOn = true

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            room.localParticipant?.let { listener?.onUserConnected(it.identity) }
            // Only participants already in the room at connect time pass through operatorJoined
            // here.
            room.remoteParticipants.forEach(::operatorJoined)
        }
    }

    private val operatorListener = object : RemoteParticipant.Listener {
        override fun onVideoTrackEnabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {
            listener?.onOperatorCameraEnabled()
        }

        override fun onVideoTrackDisabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication) {
            listener?.onOperatorCameraDisabled()
        }
    }

    fun setListener(listener: OnVideoCallListener) {
        this.listener = listener
    }

    fun createTracks() {
        val capturer = CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA)
        cameraCapturer = capturer
        // The track starts enabled, and the sink shows the local preview in the user's view.
        localVideoTrack = LocalVideoTrack.create(context, true, capturer).also { it.addSink(userVideoView) }
        localAudioTrack = LocalAudioTrack.create(context, true)
    }

    fun connect(response: RoomResponse) {
        val options = ConnectOptions.Builder(response.token)
            .roomName(response.room)
            .audioTracks(listOfNotNull(localAudioTrack))
            .videoTracks(listOfNotNull(localVideoTrack))
            .build()
        // Video.connect returns at once, and roomListener reports the connection later.
        room = Video.connect(context, options, roomListener)
    }

    fun disconnect() {
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    fun flipCamera(mirror: Boolean) {
        // Only the preview's mirroring changes; the camera source stays the same.
        userVideoView.setMirror(mirror)
    }

    fun toggleCamera(isOn: Boolean) {
        isCameraOn = isOn
        // Disabling keeps the track published in the room rather than removing it.
        localVideoTrack?.enable(isOn)
    }

    fun toggleMic(isOn: Boolean) {
        localAudioTrack?.enable(isOn)
    }

    fun switchCamera() {
        cameraCapturer?.switchCamera()
    }

    // The camera stops while the screen is away and comes back as the user left it.
    fun pauseVideo() {
        localVideoTrack?.enable(false)
    }

    fun reconnecting() {
        localVideoTrack?.enable(isCameraOn)
    }

    private fun operatorJoined(participant: RemoteParticipant) {
        participant.setListener(operatorListener)
        // Only the first video track is shown, and only if it is already subscribed at this point.
        participant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack?.addSink(operatorVideoView)
        listener?.onOperatorJoined()
    }
}
