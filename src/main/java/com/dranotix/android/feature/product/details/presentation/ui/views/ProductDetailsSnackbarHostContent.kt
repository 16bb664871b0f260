/*
 * Supplies the snackbar host content for the product details screen, drawing the notification view
 * from the screen state the instance was built with.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.dranotix.android.common_presentation.views.SnackBarNotificationView
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState

internal class ProductDetailsSnackbarHostContent(
    private val screenState: ProductDetailsScreenState
) : @Composable (SnackbarData) -> Unit {

    @Composable
    override fun invoke(data: SnackbarData) {
        // The shown message comes from productNotification, not from the SnackbarData argument.
        SnackBarNotificationView(screenState.productNotification)
    }
}
