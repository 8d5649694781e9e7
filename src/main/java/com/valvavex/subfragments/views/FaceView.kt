package com.valvavex.subfragments.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Overlay of the face steps: the oval to put the face in, with the rest dimmed.
 */
class FaceView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 5.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The oval is two thirds of the width, taller than wide by the same 1.37 as the documents.
        val faceWidth = width / 3f * 2
        val faceHeight = faceWidth * 1.37f
        val left = (width - faceWidth) / 2
        val top = (height - faceHeight) / 2
        val faceRect = RectF(left, top, left + faceWidth, top + faceHeight)
        canvas.drawOval(faceRect, strokePaint)
        // Not restored; the dim is the last thing drawn here.
        canvas.clipPath(Path().apply {
            addOval(faceRect, Path.Direction.CW)
            fillType = Path.FillType.INVERSE_WINDING
        })
        canvas.drawARGB(200, 0, 0, 0)
    }
}
