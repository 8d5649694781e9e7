package com.valvavex.fragments.liveness

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log

internal suspend fun LivenessFragment.handleTakenVideo() {
    val file = videoFile ?: return
    // A file left while not recording is discarded and never sent.
    if (!recording) {
        file.delete()
        return
    }
    // Cleared before sending so a repeated call cannot send the same file twice.
    recording = false
    try {
        val retriever = MediaMetadataRetriever().apply {
            setDataSource(context, Uri.fromFile(file))
        }
        Log.i(
            "valvavex_",
            "video duration: ${retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)}"
        )
        Log.i("valvavex_", "video size: ${file.length() / 1024}")
        retriever.release()
    } catch (e: Exception) {
        Log.e("catch", e.message.toString())
    }
    sendVideo(file)
    videoFile = null
}
