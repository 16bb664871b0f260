package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlinx.coroutines.flow.collectLatest

// Shows the progress indicator while the donation bottom sheet is being prepared.
internal suspend inline fun ShoppingBagViewModel.collectDonationBottomSheetProgress(fragment: ShoppingBagFragment) {
    // A later emission overrides an earlier one, and a trailing false hides the indicator again.
    isShowDonationBottomSheetInProgress.collectLatest { show ->
        if (show) fragment.showProgress() else fragment.hideProgress()
    }
}
