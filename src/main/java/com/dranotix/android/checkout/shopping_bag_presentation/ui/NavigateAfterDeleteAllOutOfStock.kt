/*
 * Routes after deleting out-of-stock items: anonymous users get the guest bottom sheet, everyone
 * else the next step.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.enums.user.UserType

internal fun ShoppingBagViewModel.navigateAfterDeleteAllOutOfStock() {
    // A null cart or user counts as non-anonymous.
    if (cartResponse.value?.user?.uid != UserType.ANONYMOUS.userTypeName) {
        navigateToNextStep(cartResponse.value)
    } else {
        _showNavigateToShippingAndPaymentGuestBottomSheet.postValue(Unit)
    }
}
