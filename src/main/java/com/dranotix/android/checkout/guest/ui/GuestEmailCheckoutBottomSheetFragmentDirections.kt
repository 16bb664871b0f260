/*
 * Provides navigation directions from this sheet, with one action-only NavDirections that leads to
 * the guest choices checkout destination.
 */
package com.dranotix.android.checkout.guest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranotix.android.checkout.R

class GuestEmailCheckoutBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGuestEmailCheckoutToGuestChoicesCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_GuestEmailCheckout_to_GuestChoicesCheckout)
  }
}
