/*
 * Turns Places autocomplete predictions into search result rows. The prediction's primary text
 * becomes the place, its secondary text becomes the area, and its distance becomes a localized
 * label. getDistance chooses the meters or kilometers string resource and formats it through
 * ResourceReader, so the output follows the current locale's resources.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dranotix.android.common_address_domain.utils.DistanceUtils
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di.METERS_IN_KM
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class LocationUiEntityMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    fun toUiEntity(prediction: AutocompletePrediction): LocationUiEntity {
        val placeId = prediction.placeId
        // A null style argument returns the text without highlighting matched substrings.
        // toString() then flattens the CharSequence into a plain String.
        val primaryText = prediction.getPrimaryText(null).toString()
        val secondaryText = prediction.getSecondaryText(null).toString()
        val distance = getDistance(prediction.distanceMeters)
        return LocationUiEntity(
            placeId = placeId,
            place = primaryText,
            area = secondaryText,
            distance = distance
        )
    }

    /**
     * Distances strictly greater than METERS_IN_KM use the kilometer resource, with the value
     * converted by DistanceUtils. A distance exactly equal to METERS_IN_KM, or below it, shows raw
     * meters. When the prediction carries no distance, the result is an empty string rather than
     * null.
     */
    private fun getDistance(distanceMeters: Int?): String {
        return distanceMeters
            ?.let { meters ->
                if (meters > METERS_IN_KM) {
                    resourceReader.getString(
                        R.string.search_location_kilometers_text,
                        DistanceUtils.convertMetersToKmString(meters)
                    )
                } else {
                    resourceReader.getString(
                        R.string.search_location_meters_text,
                        meters.toString()
                    )
                }
            }
            .orEmpty()
    }
}
