/*
 * Draws a three-quarter ring centred in the view, starting at three o'clock and sweeping 270
 * degrees clockwise.
 */
package com.valvavex.subfragments.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavex.R
import com.valvavex.ValvavexManager

/**
 * Loading indicator: a ring in the host's loading_indicator_background colour.
 */
class LoadingView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8.0f
        // The host colour is read once, when the view is built; a later change only affects new
        // views.
        color = ValvavexManager.colors["loading_indicator_background"]?.let(Color::parseColor)
            ?: ContextCompat.getColor(context, R.color.valvavex_primary)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, and subtracting the full stroke width keeps it inside
        // the bounds; for example, 100×80 gives a radius of 40 − 8 = 32.
        val radius = minOf(width, height) / 2f - paint.strokeWidth
        canvas.drawArc(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius, 0f, 270f, false, paint)
    }
}
