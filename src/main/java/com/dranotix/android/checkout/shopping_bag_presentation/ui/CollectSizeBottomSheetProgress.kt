package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlinx.coroutines.flow.collectLatest

// Shows the progress indicator while the size bottom sheet is being prepared.
internal suspend inline fun ShoppingBagViewModel.collectSizeBottomSheetProgress(fragment: ShoppingBagFragment) {
    // Suspends for as long as the flow is active, so run it in its own coroutine.
    isShowSizeBottomSheetInProgress.collectLatest { show ->
        if (show) fragment.showProgress() else fragment.hideProgress()
    }
}
