/*
 * Exposes progress of showing the donation bottom sheet and a suspending trigger.
 */
package com.dranotix.android.common.donation.presentation

import kotlinx.coroutines.flow.Flow

interface ShowDonationBottomSheetDelegate {

    val isShowDonationBottomSheetInProgress: Flow<Boolean>
    suspend fun showDonationBottomSheet()
}
