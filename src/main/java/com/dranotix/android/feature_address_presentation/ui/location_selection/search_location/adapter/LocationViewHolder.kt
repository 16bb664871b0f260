/*
 * Holds one row's view binding and copies a LocationUiEntity's place, area and distance strings
 * into its three text views; the adapter creates it and calls onBind for each position.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.feature_address_presentation.databinding.ItemLocationBinding
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity

class LocationViewHolder(val binding: ItemLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: LocationUiEntity) {
        binding.textLocationPlace.text = item.place
        binding.textLocationArea.text = item.area
        binding.textLocationDistance.text = item.distance
    }
}
