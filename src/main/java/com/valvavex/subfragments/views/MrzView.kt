package com.valvavex.subfragments.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * Document frame that also marks the machine-readable zone along its bottom third.
 */
class MrzView(context: Context, attrs: AttributeSet) : DocumentView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mrzTop = documentRect.bottom - documentRect.height() / 3
        canvas.drawLine(documentRect.left, mrzTop, documentRect.right, mrzTop, strokePaint)
    }
}
