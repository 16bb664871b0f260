/*
 * Shows LocationUiEntity rows in a RecyclerView and reports taps through the optional
 * onItemSelected callback. ListAdapter and LocationDiffUtil handle diffing when a new list is
 * submitted.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.feature_address_presentation.databinding.ItemLocationBinding
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity

class SearchLocationAdapter : ListAdapter<LocationUiEntity, LocationViewHolder>(LocationDiffUtil()) {

    var onItemSelected : ((LocationUiEntity) ->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val holder = LocationViewHolder(
            ItemLocationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // The listener is attached once, when the holder is created, so it reads the holder's
        // position at tap time instead of keeping a bound item.
        holder.binding.root.setSingleClickListener {
            // getOrNull ignores taps while the position is NO_POSITION (-1).
            currentList.getOrNull(holder.bindingAdapterPosition)?.let { onItemSelected?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }
}
