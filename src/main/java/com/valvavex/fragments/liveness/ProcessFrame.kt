/*
 * Passes a frame to processImage, converting the integer rotation to Float.
 */
package com.valvavex.fragments.liveness

import android.graphics.Bitmap

internal suspend fun LivenessFragment.processFrame(bitmap: Bitmap, userRotation: Int) {
    processImage(bitmap, userRotation.toFloat())
}
