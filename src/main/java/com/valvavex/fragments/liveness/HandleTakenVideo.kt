/*
 * Finishes a recorded video. If recording already stopped, the file is deleted and not sent.
 * Otherwise the flag is cleared, the duration and size in KB are logged, the file is sent and
 * videoFile is reset.
 */
package com.valvavex.fragments.liveness

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

internal suspend fun LivenessFragment.handleTakenVideo() {
    val file = videoFile ?: return
    if (!recording) {
        file.delete()
        return
    }
    recording = false
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, Uri.fromFile(file))
        Log.i(
            "valvavex_",
            "video duration: ${retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)}"
        )
        Log.i("valvavex_", "video size: ${file.length() / 1024}")
    } catch (e: Exception) {
        Log.e("catch", e.message.toString())
    } finally {
        // The retriever is released in finally even when reading metadata fails; such failures are
        // only logged, and the video is still sent.
        retriever.release()
    }
    sendVideo(file)
    videoFile = null
}
