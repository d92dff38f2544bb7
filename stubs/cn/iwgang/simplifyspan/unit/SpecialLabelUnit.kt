// Stands in for cn.iwgang.simplifyspan.unit.SpecialLabelUnit (SimplifySpan, served by no
// registry): a replacement written from the app's callers. A label drawn as text in a rounded,
// optionally filled and bordered box. Colours are colour resource ids, sizes are px.
package cn.iwgang.simplifyspan.unit

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import androidx.core.content.ContextCompat

import cn.basic.core.CoreKtxProvider

class SpecialLabelUnit(
    val text: String,
    private val textColor: Int,
    private val textSize: Int,
    private val bgColor: Int
) {
    private var borderColor = 0
    private var borderSize = 0
    private var radius = 0f
    private var paddingTop = 0
    private var paddingBottom = 0
    private var paddingLeft = 0
    private var paddingRight = 0

    fun showBorder(borderColor: Int, borderSize: Int) = apply {
        this.borderColor = borderColor
        this.borderSize = borderSize
    }

    fun setLabelBgRadius(radius: Float) = apply { this.radius = radius }

    fun setPadding(padding: Int) = apply {
        paddingTop = padding
        paddingBottom = padding
        paddingLeft = padding
        paddingRight = padding
    }

    fun setPaddingLeft(padding: Int) = apply { paddingLeft = padding }

    fun setPaddingRight(padding: Int) = apply { paddingRight = padding }

    fun createSpan(): ReplacementSpan {
        val context = CoreKtxProvider.get().context
        fun color(id: Int) = if (id == 0) 0 else ContextCompat.getColor(context, id)
        return LabelSpan(color(textColor), color(bgColor), color(borderColor))
    }

    private inner class LabelSpan(
        private val textColorValue: Int,
        private val bgColorValue: Int,
        private val borderColorValue: Int
    ) : ReplacementSpan() {

        private fun labelPaint(paint: Paint) = Paint(paint).apply { textSize = this@SpecialLabelUnit.textSize.toFloat() }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            (labelPaint(paint).measureText(this@SpecialLabelUnit.text) + paddingLeft + paddingRight + 2 * borderSize).toInt()

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                          top: Int, y: Int, bottom: Int, paint: Paint) {
            val label = labelPaint(paint)
            val metrics = label.fontMetrics
            val centerY = y + (paint.descent() + paint.ascent()) / 2
            val half = (metrics.descent - metrics.ascent) / 2 + (paddingTop + paddingBottom) / 2f + borderSize
            val rect = RectF(x + borderSize / 2f, centerY - half + borderSize / 2f,
                x + getSize(paint, text, start, end, null) - borderSize / 2f, centerY + half - borderSize / 2f)
            if (bgColorValue != 0) {
                label.style = Paint.Style.FILL
                label.color = bgColorValue
                canvas.drawRoundRect(rect, radius, radius, label)
            }
            if (borderSize > 0) {
                label.style = Paint.Style.STROKE
                label.strokeWidth = borderSize.toFloat()
                label.color = borderColorValue
                canvas.drawRoundRect(rect, radius, radius, label)
            }
            label.style = Paint.Style.FILL
            label.color = textColorValue
            canvas.drawText(this@SpecialLabelUnit.text, x + borderSize + paddingLeft,
                centerY - (metrics.ascent + metrics.descent) / 2, label)
        }
    }
}
