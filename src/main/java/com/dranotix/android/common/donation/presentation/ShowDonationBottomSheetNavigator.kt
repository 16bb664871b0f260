/*
 * Declares one call that shows the donation bottom sheet for given arguments.
 */
package com.dranotix.android.common.donation.presentation

interface ShowDonationBottomSheetNavigator {
    fun showDonationBottomSheet(args: DonationBottomSheetFragmentArgs)
}
