/*
 * Display-ready strings for one search result row, plus its place identifier.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities

data class LocationUiEntity(
    val placeId: String,
    val place: String,
    val area: String,
    val distance: String,
)
