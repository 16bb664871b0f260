/*
 * Subclasses supply view-holder creation and binding. The base keeps the item list, answers
 * getItemCount from it and hands each holder its item by position. Constructing the adapter
 * attaches it to the RecyclerView, so no separate setup call is needed.
 */
package com.dranotix.android.common_presentation.bases

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that installs itself on [recyclerView] with a linear layout in [orientation].
 * Items are changed with [clear] and [addAll] and shown with [refresh]; the three chain.
 */
abstract class BaseRecyclerViewAdapter<Item, ViewHolder : RecyclerView.ViewHolder>(
    recyclerView: RecyclerView,
    orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Open so that subclasses can override it; by default it is the RecyclerView's context.
     */
    open val context: Context = recyclerView.context

    private val items = mutableListOf<Item>()

    init {
        // Each new instance replaces the RecyclerView's current layout manager and adapter.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, orientation, false)
        recyclerView.adapter = this
    }

    abstract fun createViewHolder(viewGroup: ViewGroup, viewType: Int, layoutInflater: LayoutInflater): ViewHolder

    abstract fun bindViewHolder(viewHolder: ViewHolder, position: Int, item: Item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        createViewHolder(parent, viewType, LayoutInflater.from(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below items.size, which getItemCount reports.
        bindViewHolder(holder, position, items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * clear and addAll do not notify the view; call refresh afterwards, as in
     * adapter.clear().addAll(list).refresh().
     */
    fun clear(): BaseRecyclerViewAdapter<Item, ViewHolder> = apply { items.clear() }

    fun addAll(items: Collection<Item>): BaseRecyclerViewAdapter<Item, ViewHolder> = apply { this.items.addAll(items) }

    /**
     * Rebinds every visible item, because clear and addAll record no finer change ranges.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(): BaseRecyclerViewAdapter<Item, ViewHolder> = apply { notifyDataSetChanged() }
}
