/*
 * Detects taps and long presses on RecyclerView children by passing intercepted touch events to a
 * GestureDetector and mapping the touched view to its adapter position. A single tap is reported
 * from onInterceptTouchEvent, which then consumes the gesture. Long presses are reported from the
 * detector's own callback. Both listener callbacks do nothing by default, so a subclass overrides
 * only the ones it needs.
 */
package com.dranotix.android.common_presentation.views.recycler

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(
    context: Context,
    recyclerView: RecyclerView,
    private val mListener: OnItemClickListener?
) : RecyclerView.OnItemTouchListener {

    abstract class OnItemClickListener {
        open fun onItemClick(view: View?, position: Int) {}
        open fun onLongItemClick(view: View?, position: Int) {}
    }

    var mGestureDetector = GestureDetector(context,
        (object : GestureDetector.SimpleOnGestureListener()
        {
            // Returning true on tap-up makes the detector return true for that up event, which
            // onInterceptTouchEvent treats as a click.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
            override fun onLongPress(e: MotionEvent) {
                val childView = recyclerView.findChildViewUnder(e.x, e.y)
                if (childView != null && mListener != null) {
                    mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView))
                }
            }
        }
    )
    )

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        // Because of short-circuiting, the detector only receives events when a child is under the
        // touch and a listener exists, so touches on empty space never reach it.
        return if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e))
        {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
            // Returning true intercepts the rest of this gesture, which then goes to the empty
            // onTouchEvent below.
            true
        } else {
            false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
}
