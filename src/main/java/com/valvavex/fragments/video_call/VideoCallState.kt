package com.valvavex.fragments.video_call

/**
 * Queue is one shared constant, so queueNumber holds the last value set, for every holder.
 */
enum class VideoCallState {
    Connecting,
    Queue,
    Joined;

    // The caller's place in the operators' queue, while in Queue.
    var queueNumber = 0
}
