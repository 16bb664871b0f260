/*
 * Lists the events that SizeScreen and SizeUi send to SizeNotifyViewModel.handleEvent.
 * InitializeState carries the navigation args sent on entry, and the objects mark actions that
 * need no data. The other data classes carry a product code, and notify submit or cancel also
 * carry the email.
 */
package com.dranotix.android.checkout.size_pullup

import com.dranotix.android.common.domain.entities.feature.product.BaseOption

sealed interface SizeNotifyScreenEvent {

    data class InitializeState(
        val productCode: String,
        val baseOptions: List<BaseOption>,
        val hasSizeGuide: Boolean,
        val userEmail: String,
    ) : SizeNotifyScreenEvent
    object SheetActionEvent : SizeNotifyScreenEvent
    object AddToBag : SizeNotifyScreenEvent
    object NavigationSizeGuideNotify : SizeNotifyScreenEvent
    object NavigationBack : SizeNotifyScreenEvent
    data class NavigationNotifyMe(val productCode: String) : SizeNotifyScreenEvent
    data class SubmitNotifyEvent(val email: String, val productCode: String) : SizeNotifyScreenEvent
    data class CancelNotifyEvent(val email: String, val productCode: String) : SizeNotifyScreenEvent

    /**
     * Carries both a product code and a separate algonomyProductId, along with the index of the
     * tapped size.
     */
    data class OnProductSizeClicked(
        val productCode: String,
        val algonomyProductId: String,
        val selectedPosition: Int
    ) : SizeNotifyScreenEvent
}
