/*
 * Draws one line of text as a Drawable, with its Paint set up once in the constructor. The text's
 * size is measured up front and returned as the intrinsic size. draw places the text at the left
 * edge of the bounds and centres it vertically. Alpha and colour filter changes are applied to
 * that same paint.
 */
package com.evtelio.android.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class TextDrawable(textColor: Int, textSize: Float, private val text: String) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        this.textSize = textSize
    }
    private val intrinsicWidth: Int
    private val intrinsicHeight: Int

    init {
        intrinsicHeight = paint.getFontMetricsInt(null)
        // Rounding up keeps a fractional width from being cut off; for example, a measured 41.3 px
        // becomes 42.
        intrinsicWidth = Math.ceil(paint.measureText(text, 0, text.length).toDouble()).toInt()
    }

    override fun draw(canvas: Canvas) {
        // Ascent is negative and descent positive, so subtracting their average moves the baseline
        // down to centre the glyphs. For example, ascent -30 and descent 8 give -11, so the
        // baseline sits at centreY + 11.
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, bounds.left.toFloat(), y, paint)
    }

    override fun getIntrinsicWidth(): Int = intrinsicWidth

    override fun getIntrinsicHeight(): Int = intrinsicHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        paint.colorFilter = cf
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
