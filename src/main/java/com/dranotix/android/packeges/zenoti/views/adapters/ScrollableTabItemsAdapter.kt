/*
 * Draws a list of tab labels in which one item is marked as selected. bindView colours each label
 * from the item's selected flag. A tap on an unselected tab moves the flag to that item, redraws
 * the whole list and passes the item to didSelectCallback. The selection lives only in the model
 * objects held in the adapter's items list.
 */
package com.dranotix.android.packeges.zenoti.views.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.utils.Color
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTabBinding
import com.dranotix.android.helpers.extensions.getColor
import com.dranotix.android.packeges.zenoti.views.models.ScrollableTabItemModel

class ScrollableTabItemsAdapter: BaseAdapter<ScrollableTabItemModel, ScrollableTabItemsAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(holder: ViewHolder, position: Int, item: ScrollableTabItemModel) {
        holder.binding.textViewItem.text = item.name

        // Both branches set both the text and background colour, because a recycled holder still
        // has the colours of the item it showed before.
        if (item.selected) {
            holder.binding.textViewItem.setTextColor(getColor(Color.black))
            holder.binding.relativeLayoutItem.setBackgroundColor(getColor(Color.yellow))
        } else {
            holder.binding.textViewItem.setTextColor(getColor(Color.white))
            holder.binding.relativeLayoutItem.setBackgroundColor(getColor(Color.black))
        }

        holder.binding.relativeLayoutItem.setOnClickListener {

            // A tap on the tab that is already selected does nothing, so it neither redraws nor
            // fires the callback.
            if (item.selected) {
                return@setOnClickListener
            }

            // Clears the flag on the first item that has it, so a list that starts with one
            // selected item ends with only the tapped item selected.
            items.firstOrNull { it.selected }?.selected = false
            item.selected = true
            // A full refresh is used because two rows change colour: the old selection and the new
            // one.
            notifyDataSetChanged()
            didSelectCallback?.invoke(item)
        }
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemTabBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Assigned by the owner; while it is null, a tap only moves the highlight.
     */
    var didSelectCallback: ((ScrollableTabItemModel) -> Unit)? = null

    class ViewHolder(val binding: ZenotiRecyclerViewItemTabBinding): RecyclerView.ViewHolder(binding.root)
}
