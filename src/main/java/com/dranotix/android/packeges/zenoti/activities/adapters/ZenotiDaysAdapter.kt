/*
 * Shows a row of days as single-select cells and reports the chosen day through
 * didSelectItemCallback. Selection lives in each item's selected flag. A tap on an available day
 * clears every flag, sets its own, redraws the list and then fires the callback. refreshData fires
 * the callback again for the day already selected, without changing any flags.
 */
package com.dranotix.android.packeges.zenoti.activities.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiFutureDayModel
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemDayBinding
import com.dranotix.android.helpers.extensions.getColor
import com.dranotix.android.helpers.extensions.getDrawable
import com.dranotix.android.legacy.presentation.extensions.dayName
import com.dranotix.android.legacy.presentation.extensions.dayNumber

class ZenotiDaysAdapter : BaseAdapter<ZenotiFutureDayModel, ZenotiDaysAdapter.ViewHolder>() {

    // Callback

    var didSelectItemCallback: ((ZenotiFutureDayModel) -> Unit)? = null

    // Bind Item View

    override fun bindView(holder: ViewHolder, position: Int, item: ZenotiFutureDayModel) {
        holder.binding.textViewDayName.text = item.dayName
        holder.binding.textViewDayNumber.text = item.dayNumber

        // isAvailable is compared to true, so null counts as unavailable. Unavailable days get a
        // flat disabled color. Available days get a 2dp outline when selected and a 1dp outline
        // otherwise.
        if (item.isAvailable == true) {
            if (item.selected) {
                holder.binding.linearLayoutItem.background =
                    getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black)
            } else {
                holder.binding.linearLayoutItem.background =
                    getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black)
            }
        } else {
            holder.binding.linearLayoutItem.setBackgroundColor(
                getColor(R.color.zenoti_slot_disable)
            )
        }

        holder.binding.linearLayoutItem.setOnClickListener {
            // Taps on unavailable days do nothing, so a disabled day can never become selected.
            if (item.isAvailable == true) {
                // Deselect other items
                items.forEach {
                    it.selected = false
                }
                item.selected = true
                // The whole list is rebound because the previously selected cell, wherever it is,
                // must lose its thick outline.
                notifyDataSetChanged()
                didSelectItemCallback?.invoke(item)
            }
        }
    }

    // Create View

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemDayBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // Refresh Data

    fun refreshData() {
        // Only the first selected item is reported; with none selected, the callback is not
        // called.
        items.firstOrNull { it.selected }?.let {
            didSelectItemCallback?.invoke(it)
        }
    }

    // View Holder

    class ViewHolder(val binding: ZenotiRecyclerViewItemDayBinding) : RecyclerView.ViewHolder(binding.root)
}
