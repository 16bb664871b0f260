/*
 * Observers watch the LiveData for bottom sheet arguments. The method derives them from a cart and
 * share, and either may be null.
 */
package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs

interface ShowMafSharePointsBottomSheetDelegate {
    val showMafSharePointsBottomSheet: LiveData<MafSharePointsBottomSheetArgs?>
    fun showMafSharePointsBottomSheet(cart: Cart?, share: ShareModel?)
}
