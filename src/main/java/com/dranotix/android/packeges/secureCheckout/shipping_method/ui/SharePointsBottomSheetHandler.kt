/*
 * Function object that forwards share-points bottom sheet arguments unchanged to the fragment's
 * showBottomSheetMafSharePoints method, adding no checks or state.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs

/**
 * Handler for showing share points bottom sheet.
 */
private class SharePointsBottomSheetHandler(
    private val fragment: ShippingAndPaymentMethodFragment
) : (MafSharePointsBottomSheetArgs) -> Unit {
    override fun invoke(args: MafSharePointsBottomSheetArgs) {
        fragment.showBottomSheetMafSharePoints(args)
    }
}
