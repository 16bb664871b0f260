/*
 * Shows the share points badge as a lazy-list row, inset 16 dp at the sides and 18 dp at the top,
 * taking its view state from the screen state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState

internal class SharePointsItem(
    private val screenState: ProductDetailsScreenState,
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductDetailsSharePointsBadge(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 18.dp),
            sharePointsViewState = screenState.sharePointsViewState,
            onSharePointsClick = { screenEvent(ProductDetailsScreenEvent.NavigationSharePoints) },
        )
    }
}
