/*
 * Draws an overlay with a white oval outline above a white rounded document frame, then dims
 * everything outside both shapes. The geometry is recomputed from the view's current width, height
 * and aspect on every draw. The paints are created once in init, before any draw.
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

class HoldDocumentView (context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var documentRect  = RectF()
    private val cornerRadius = 15.0f
    private var faceRect = RectF()
    private var facePath = Path()
    /**
     * Width-to-height ratio of the document frame; the oval's width is its height divided by this.
     */
    var aspect = 1.37f

    init {
        initPaints()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Recomputing here means size changes and a new aspect take effect on the next redraw.
        initSizes()

        canvas?.drawOval(faceRect, docStrokePaint)

        canvas?.drawRoundRect(documentRect, cornerRadius, cornerRadius, docStrokePaint)

        // Inverse fill so the clip covers everything outside the face oval and the document frame
        facePath = Path()
        facePath.addOval(faceRect, Path.Direction.CW)
        facePath.fillType = Path.FillType.INVERSE_EVEN_ODD
        facePath.addRoundRect(documentRect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The fill type applies to the whole path, so only this last setting counts when the path
        // is used as a clip.
        facePath.fillType = Path.FillType.INVERSE_WINDING

        canvas?.clipPath(facePath)
        // Alpha 200 black covers only the clipped area, so the insides of both shapes stay
        // undimmed.
        canvas?.drawARGB(200,0,0,0)
    }

    private fun initPaints() {
        docStrokePaint = Paint()
        docStrokePaint.color = Color.WHITE
        docStrokePaint.style = Paint.Style.STROKE
        docStrokePaint.strokeWidth = 5.0f

        docStrokeWhitePaint = Paint()
        docStrokeWhitePaint.color = Color.WHITE
        docStrokeWhitePaint.style = Paint.Style.STROKE
        docStrokeWhitePaint.strokeWidth = 5.0f

        backgroundPaint = Paint()
        backgroundPaint.color = Color.argb(50, 0, 0, 0 )
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 5.0f
    }

    private fun initSizes() {
        // For example, width 1080 gives 900 and left 90; bottom is height minus 90, so the bottom
        // margin equals the side margin.
        val optDocumentWidth =  width / 6 * 5
        val optDocumentHeight =  optDocumentWidth / aspect
        val left = (width - optDocumentWidth) / 2
        val bottom = (height - left).toFloat()
        val top = bottom - optDocumentHeight
        documentRect = RectF(left.toFloat(), top, (left + optDocumentWidth).toFloat(), bottom)

        // The face oval is sized from the space left above the document frame
        val optFaceHeight = top - 200
        val optFaceWidth = optFaceHeight / aspect
        val faceBottom = top - 100
        // The oval is taller than wide by the aspect ratio. It is centred horizontally.
        val faceLeft = (width - optFaceWidth) / 2
        faceRect = RectF(faceLeft, faceBottom-optFaceHeight, faceLeft + optFaceWidth, faceBottom)

    }

    private lateinit var docStrokePaint: Paint
    private lateinit var docStrokeWhitePaint: Paint
    private lateinit var backgroundPaint: Paint


}
