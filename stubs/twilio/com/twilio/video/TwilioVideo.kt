/*
 * Stand-in for Twilio Video (com.twilio.video), compiled with the SDK: the real package needs its
 * native Android libraries and Twilio's cloud. It holds only the members VideoCallController calls.
 * A room connects on the main thread, reports the local participant's identity and holds one
 * operator participant, whose camera can be turned on and off (setCameraEnabled).
 */
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

interface VideoSink

/** The local preview: a plain view. */
class VideoView(context: Context, attrs: AttributeSet?) : View(context, attrs), VideoSink {
    var mirror = false
        private set

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }
}

/** The remote video: a plain view. */
class VideoTextureView(context: Context, attrs: AttributeSet?) : View(context, attrs), VideoSink {
    var mirror = false
        private set

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }
}

class CameraCapturer(context: Context, var cameraSource: CameraSource) {
    enum class CameraSource { FRONT_CAMERA, BACK_CAMERA }

    fun switchCamera() {
        cameraSource = if (cameraSource == CameraSource.FRONT_CAMERA) CameraSource.BACK_CAMERA else CameraSource.FRONT_CAMERA
    }
}

open class Track(enabled: Boolean) {
    var isEnabled = enabled
        private set
    val sinks = mutableListOf<VideoSink>()

    fun enable(enabled: Boolean) {
        isEnabled = enabled
    }

    fun addSink(sink: VideoSink) {
        sinks.add(sink)
    }

    fun release() {
        sinks.clear()
    }
}

class LocalVideoTrack private constructor(enabled: Boolean) : Track(enabled) {
    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, capturer: CameraCapturer) = LocalVideoTrack(enabled)
    }
}

class LocalAudioTrack private constructor(enabled: Boolean) : Track(enabled) {
    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean) = LocalAudioTrack(enabled)
    }
}

class RemoteVideoTrack : Track(true)

class RemoteVideoTrackPublication(val remoteVideoTrack: RemoteVideoTrack)

class ConnectOptions private constructor(val token: String, val roomName: String, val audioTracks: List<LocalAudioTrack>, val videoTracks: List<LocalVideoTrack>) {
    class Builder(private val token: String) {
        private var roomName = ""
        private var audioTracks = listOf<LocalAudioTrack>()
        private var videoTracks = listOf<LocalVideoTrack>()

        fun roomName(roomName: String) = apply { this.roomName = roomName }
        fun audioTracks(tracks: List<LocalAudioTrack>) = apply { audioTracks = tracks }
        fun videoTracks(tracks: List<LocalVideoTrack>) = apply { videoTracks = tracks }
        fun build() = ConnectOptions(token, roomName, audioTracks, videoTracks)
    }
}

class LocalParticipant(val identity: String)

class RemoteParticipant(val identity: String) {
    interface Listener {
        fun onVideoTrackEnabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
        fun onVideoTrackDisabled(participant: RemoteParticipant, publication: RemoteVideoTrackPublication)
    }

    val remoteVideoTracks = listOf(RemoteVideoTrackPublication(RemoteVideoTrack()))
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** The operator turns the camera on or off. */
    fun setCameraEnabled(enabled: Boolean) {
        val publication = remoteVideoTracks.first()
        publication.remoteVideoTrack.enable(enabled)
        if (enabled) listener?.onVideoTrackEnabled(this, publication) else listener?.onVideoTrackDisabled(this, publication)
    }
}

class Room(val name: String, val localParticipant: LocalParticipant?, private var listener: Listener?) {
    interface Listener {
        fun onConnected(room: Room)
    }

    val remoteParticipants = listOf(RemoteParticipant("operator"))
    var isConnected = false
        private set

    /**
     * Only the flag and the listener are cleared, with no callback, whereas Twilio's disconnect
     * reports onDisconnected to the room's listener.
     */
    fun disconnect() {
        isConnected = false
        listener = null
    }

    internal fun connected() {
        isConnected = true
        listener?.onConnected(this)
    }
}

object Video {
    /** The rooms joined so far, newest last. */
    val rooms = mutableListOf<Room>()

    @JvmStatic
    fun connect(context: Context, options: ConnectOptions, listener: Room.Listener): Room {
        // The identity comes from the token's hash code, whereas Twilio takes it from the access
        // token. The room also always connects on a later main-thread turn, whereas Twilio
        // connects over the network and can report onConnectFailure instead.
        val room = Room(options.roomName, LocalParticipant("user-" + options.token.hashCode().toUInt()), listener)
        rooms.add(room)
        Handler(Looper.getMainLooper()).post { room.connected() }
        return room
    }
}
