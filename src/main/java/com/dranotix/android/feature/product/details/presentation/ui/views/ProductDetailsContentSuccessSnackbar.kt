package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.runtime.Composable
import com.dranotix.android.common_presentation.views.SnackBarNotificationView
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState

/**
 * Snackbar content of the product page: the notification the screen state holds, whatever message
 * the snackbar was shown with.
 */
@Composable
internal fun ProductDetailsContentSuccessSnackbar(screenState: ProductDetailsScreenState) {
    SnackBarNotificationView(screenState.productNotification)
}
