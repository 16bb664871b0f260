/*
 * Supplies the argument-free navigation action from the guest choices sheet to the guest email
 * sheet; only the companion function is usable.
 */
package com.dranotix.android.checkout.guest.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranotix.android.checkout.R

class GuestChoicesCheckoutBottomSheetFragmentDirections private constructor() {
  companion object {
    public fun actionGuestChoicesCheckoutToGuestEmailCheckout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GuestChoicesCheckout_to_GuestEmailCheckout)
  }
}
