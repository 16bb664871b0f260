/*
 * Builds share-points bottom sheet arguments from the cart totals and the share's points. It then
 * publishes them through an event LiveData that the screen observes.
 */
package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs
import com.dranotix.android.common_presentation.utils.SingleLiveEvent

class ShowMafSharePointsBottomSheetDelegateImpl : ShowMafSharePointsBottomSheetDelegate {

    private val _showMafSharePointsBottomSheet = SingleLiveEvent<MafSharePointsBottomSheetArgs?>()

    override val showMafSharePointsBottomSheet: LiveData<MafSharePointsBottomSheetArgs?>
        get() = _showMafSharePointsBottomSheet

    override fun showMafSharePointsBottomSheet(cart: Cart?, share: ShareModel?) {
        // Each missing cart, amount or share value falls back to 0f, so a null cart yields a
        // subtotal of 0.
        val dueAmount = cart?.estimatedOrderTotal?.doubleValue?.toFloat() ?: 0f
        val deliveryCost = cart?.deliveryCost?.doubleValue?.toFloat() ?: 0f
        val specialDuty = cart?.paymentMode?.cost?.doubleValue?.toFloat() ?: 0f
        val points = share?.totalPoints?.toFloat() ?: 0f
        // The subtotal removes delivery and payment mode cost from the estimated total. For
        // example, 120 − 15 − 5 gives 100, which is sent alongside the points as (points, 100f).
        var subTotal = dueAmount
        subTotal -= deliveryCost
        subTotal -= specialDuty
        val sharePointsBottomSheetArgs = MafSharePointsBottomSheetArgs(
            points, subTotal
        )
        _showMafSharePointsBottomSheet.postValue(sharePointsBottomSheetArgs)

    }
}
