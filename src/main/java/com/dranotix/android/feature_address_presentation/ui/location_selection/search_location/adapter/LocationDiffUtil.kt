package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity

class LocationDiffUtil : DiffUtil.ItemCallback<LocationUiEntity>() {
    // A search result is the same place when its place id is the same.
    override fun areItemsTheSame(oldItem: LocationUiEntity, newItem: LocationUiEntity): Boolean =
        oldItem.placeId == newItem.placeId

    override fun areContentsTheSame(oldItem: LocationUiEntity, newItem: LocationUiEntity): Boolean =
        oldItem == newItem
}
