/*
 * getItemOffsets reserves a gap after each item except the last, and onDraw paints a grey
 * rectangle into that gap. Both use the same thickness and the same last-item test. Orientation is
 * read from the LinearLayoutManager, and any other layout manager is treated as vertical.
 */
package com.dranotix.android.common_presentation.bases

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common_presentation.R

/**
 * Draws a 1dp divider after every item but the last, across the list's direction. The line is
 * inset by [marginStart] dp at its start and [marginEnd] dp at its end.
 */
class DividerItemDecoration(
    private val marginStart: Int,
    private val marginEnd: Int = marginStart,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    private fun RecyclerView.isVertical(): Boolean =
        (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    /**
     * Density is truncated, so 2.75 gives 2 pixels, and a density below 1, such as 0.75, is raised
     * to 1.
     */
    private fun RecyclerView.thickness(): Int = resources.displayMetrics.density.toInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views that have no adapter position. With 5 items, only positions 0
        // to 3 get a gap.
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        if (parent.isVertical()) outRect.bottom = parent.thickness() else outRect.right = parent.thickness()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.light_grey)
        val density = parent.resources.displayMetrics.density
        // Margins are given in dp and scaled here, so marginStart 16 at density 2 insets the line
        // by 32 pixels.
        val start = marginStart * density
        val end = marginEnd * density
        val thickness = parent.thickness()
        val vertical = parent.isVertical()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            if (vertical) {
                // Adding translationY keeps the divider under its child while the child animates.
                val top = child.bottom + child.translationY
                canvas.drawRect(parent.paddingLeft + start, top, parent.width - parent.paddingRight - end, top + thickness, paint)
            } else {
                val left = child.right + child.translationX
                canvas.drawRect(left, parent.paddingTop + start, left + thickness, parent.height - parent.paddingBottom - end, paint)
            }
        }
    }
}
