/*
 * Draws the document frame as a centred rounded rectangle whose height is its width divided by
 * aspect, then dims everything outside it. documentRect is recomputed on each draw and kept
 * protected, so subclasses can draw relative to the frame after calling super.
 */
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
 * Overlay of the document steps: the frame to put the document in, with the rest dimmed.
 */
open class DocumentView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    protected val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 5.0f
    }
    protected var documentRect = RectF()
    private val cornerRadius = 15.0f
    var aspect = 1.37f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Five sixths of the width, centred.
        val documentWidth = width / 6f * 5
        // With the default aspect 1.37 on a 1080-pixel-wide view, the frame is 900 wide and about
        // 657 tall.
        val documentHeight = documentWidth / aspect
        val left = (width - documentWidth) / 2
        val top = (height - documentHeight) / 2
        documentRect = RectF(left, top, left + documentWidth, top + documentHeight)
        canvas.drawRoundRect(documentRect, cornerRadius, cornerRadius, strokePaint)
        canvas.save()
        // The inverse fill type clips to everything outside the frame, so the dimming leaves it
        // clear; restore removes the clip for subclasses drawing after super.
        canvas.clipPath(Path().apply {
            addRoundRect(documentRect, cornerRadius, cornerRadius, Path.Direction.CW)
            fillType = Path.FillType.INVERSE_WINDING
        })
        canvas.drawARGB(200, 0, 0, 0)
        canvas.restore()
    }
}
