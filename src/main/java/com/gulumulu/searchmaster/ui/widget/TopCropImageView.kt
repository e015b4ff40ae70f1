/*
 * Sets a matrix scale that makes the image cover the padded view area, anchored at the top-left
 * corner, and recomputes it whenever the drawable or the size changes.
 */
package com.gulumulu.searchmaster.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that scales its image to fill the view and keeps the top (tab previews). */
class TopCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        cropTop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cropTop()
    }

    private fun cropTop() {
        val image = drawable ?: return
        val width = (width - paddingLeft - paddingRight).toFloat()
        val height = (height - paddingTop - paddingBottom).toFloat()
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 || width <= 0 || height <= 0) return
        // The larger ratio makes the image cover both sides: a 200x100 area and a 100x100 image
        // give scale 2, a 200x200 image whose lower half is cut off. The matrix has no
        // translation, so any overflow is cut at the bottom or the right.
        val scale = maxOf(width / image.intrinsicWidth, height / image.intrinsicHeight)
        imageMatrix = Matrix().apply { setScale(scale, scale) }
    }
}
