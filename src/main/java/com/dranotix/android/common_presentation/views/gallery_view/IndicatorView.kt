/*
 * Draws one fixed-width black line per adapter item and slides a separate indicator view over the
 * line of the current page. setRecyclerView builds the lines from the adapter's item count and
 * listens for scrolling. When scrolling stops, it moves the indicator to the first completely
 * visible item. Line width comes from a dimension resource, so indicator offsets are whole
 * multiples of it.
 */
package com.dranotix.android.common_presentation.views.gallery_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewIndicatorBinding
import com.dranotix.android.common_presentation.views.BaseLinearLayout

/**
 * Animation length in milliseconds for each indicator move.
 */
private const val DURATION = 50L

class IndicatorView : BaseLinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var binding: ViewIndicatorBinding

    /**
     * Width in pixels shared by every line and by the offset math in setPosition.
     */
    private val LINE_WIDTH = context.resources.getDimensionPixelSize(R.dimen.dp_30)

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = ViewIndicatorBinding.inflate(inflater, this, true)
        binding.layoutLines.removeAllViews()
    }

    /**
     * Clears the existing lines first, so repeated calls replace the lines rather than add to
     * them; a size of 0 leaves the row empty.
     */
    fun addLines(size: Int) {
        binding.layoutLines.removeAllViews()
        for (i in 0 until size) {
            val line = View(context)
            line.layoutParams = LayoutParams(LINE_WIDTH, LayoutParams.MATCH_PARENT)
            line.requestLayout()
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            binding.layoutLines.addView(line)
        }
    }

    /**
     * Without an adapter it returns before adding the scroll listener, so no lines are drawn and
     * the indicator never moves on scroll.
     */
    fun setRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.apply {
            adapter?.apply {
                addLines(itemCount)
            } ?: return
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // Only the idle state moves the indicator, so it jumps once per settled
                        // page instead of tracking the drag.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                                setPosition(findFirstCompletelyVisibleItemPosition())
                            }
                        }
                    }
                }
            })
        }
    }

    fun setPosition(position: Int) {
        val value = position * LINE_WIDTH
        binding.viewIndicator.animate()
            .x(value.toFloat())
            .setDuration(DURATION)
            .start()
    }

}
