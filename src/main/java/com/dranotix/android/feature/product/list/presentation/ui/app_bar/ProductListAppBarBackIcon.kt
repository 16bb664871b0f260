/*
 * Draws a back icon centred in a 64dp square box. Tapping the box sends NavigateBack through the
 * screenEvent callback, so whoever handles the event does the navigating.
 */
package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.library.compose.foundation.icon.BackIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

@Composable
internal fun ProductListAppBarBackIcon(
    screenEvent: (ProductListScreenEvent) -> Unit,
) {
    // The whole 64dp box is the tap target, not just the icon, so the touch area keeps a fixed
    // size.
    Box(
        modifier = Modifier
            .size(64.dp)
            .noIndicationClickable {
                screenEvent(ProductListScreenEvent.NavigateBack)
            },
        contentAlignment = Alignment.Center,
    ) {
        BackIcon(null, Modifier)
    }
}
