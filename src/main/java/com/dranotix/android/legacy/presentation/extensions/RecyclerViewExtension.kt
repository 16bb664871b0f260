/*
 * Wires item clicks on a RecyclerView in two ways. One puts a click listener on each child view as
 * it attaches and removes it on detach. The other sets one on a single ViewHolder's itemView and
 * returns the holder for chaining.
 */
package com.dranotix.android.legacy.presentation.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// eg.: recyclerView.addOnItemClickListener(object : OnItemClickListener { ... })
fun RecyclerView.addOnItemClickListener(onClickListener: OnItemClickListener) {
    this.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }

        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                // The position is read at click time, so it reflects moves since binding. It can
                // be RecyclerView.NO_POSITION (-1) while updates are pending.
                onClickListener.onItemClicked(getChildViewHolder(view).adapterPosition, view)
            }
        }
    })
}

/**
 * Replaces any click listener already set on itemView.
 */
fun <T : RecyclerView.ViewHolder> T.listen(event: (position: Int, type: Int) -> Unit): T {
    itemView.setOnClickListener {
        event.invoke(adapterPosition, itemViewType)
    }
    return this
}
