/*
 * Passes liveness probes and video uploads through to the manager's shared Api, keeping network
 * calls out of the fragment.
 */
package com.valvavex.fragments.liveness

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.valvavex.ValvavexManager
import java.io.File

class LivenessViewModel : ViewModel() {
    private val api = ValvavexManager.api

    suspend fun probe(bitmap: Bitmap) = api.probe(bitmap)

    suspend fun sendVideo(file: File) = api.sendVideo(file)
}
