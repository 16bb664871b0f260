/*
 * Generic RecyclerView adapter over a list it owns; subclasses supply createView and bindView.
 * onBindViewHolder calls the optional configureItemSize before bindView, with the same position
 * and item. setItems, appendItems and clearItems change the list and then refresh everything with
 * notifyDataSetChanged.
 */
package com.dranotix.android.common_presentation.bases

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<Item, ViewHolder : RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Keeps its own copy of the items; setItems and appendItems copy into it.
     * It is the live backing list; changes made through it send no notification.
     */
    val items = mutableListOf<Item>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return createView(parent, inflater, viewType)
    }

    /**
     * Sizing runs first, so bindView sees the holder already sized.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        configureItemSize(holder, position, items[position])
        bindView(holder, position, items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored; an empty list clears the adapter.
     */
    fun setItems(items: List<Item>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Appending still refreshes every row, not just the new range.
     */
    fun appendItems(items: List<Item>?) {
        if (items != null) {
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified, so the caller must notify before the next layout, or the view and the
     * list disagree.
     */
    fun clearItemsWithoutRefresh() {
        this.items.clear()
    }

    fun isFirstItem(position: Int): Boolean = position == 0

    /**
     * For an empty list lastIndex is -1, so no valid position counts as last.
     */
    fun isLastItem(position: Int): Boolean = items.lastIndex == position

    protected fun getApplicationContext(holder: ViewHolder): Context {
        return holder.itemView.context.applicationContext
    }

    abstract fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder

    abstract fun bindView(holder: ViewHolder, position: Int, item: Item)

    open fun configureItemSize(holder: ViewHolder, position: Int, item: Item) {}
}
