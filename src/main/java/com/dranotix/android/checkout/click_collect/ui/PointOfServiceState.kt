package com.dranotix.android.checkout.click_collect.ui

import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService

/**
 * Either a chosen PointOfService or none; Unselected is a singleton carrying no store data.
 */
sealed class PointOfServiceState {
    data class Selected(val pointOfService: PointOfService) : PointOfServiceState()
    object Unselected : PointOfServiceState()
}
