// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry here serves.
// Written from the project's callers: an AppCompatImageView that pinch-zooms while zoomable.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoomable = true

    /** The scale type to go back to when the zoom ends; null while not zoomed. */
    private var scaleTypeBeforeZoom: ScaleType? = null
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (scaleTypeBeforeZoom == null) {
                // Start from the matrix the current scale type draws with.
                val start = Matrix(imageMatrix)
                scaleTypeBeforeZoom = scaleType
                scaleType = ScaleType.MATRIX
                imageMatrix = start
            }
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            scale *= factor
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            return true
        }
    })

    fun setZoomable(zoomable: Boolean) {
        this.zoomable = zoomable
        if (!zoomable) resetZoom()
    }

    private fun resetZoom() {
        // A scale type set from outside during the zoom stays.
        scaleTypeBeforeZoom?.let { if (scaleType == ScaleType.MATRIX) scaleType = it }
        scaleTypeBeforeZoom = null
        scale = 1f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomable || drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        if (scale <= MIN_SCALE && event.actionMasked == MotionEvent.ACTION_UP) resetZoom()
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
