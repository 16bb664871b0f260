/*
 * Draws the cart icon in the categories top app bar, with a badge taken from the screen state's
 * top app bar content, and sends NavigateToShoppingBag when it is tapped.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.topappbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenState
import com.dranotix.android.library.compose.foundation.icon.BadgedCartIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

@Composable
internal fun CategoriesPageScreenUiTopAppBarCartIcon(
    screenState: CategoriesPageScreenState,
    screenEvent: (CategoriesPageScreenEvent) -> Unit
) {
    // The clickable comes before the end padding, so the 16dp inset is part of the tap target; the
    // 32dp height and minimum width apply to the box including that inset.
    Box(
        modifier = Modifier
            .height(32.dp)
            .widthIn(min = 32.dp)
            .noIndicationClickable { screenEvent(CategoriesPageScreenEvent.NavigateToShoppingBag) }
            .padding(end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 6dp horizontal padding keeps the icon and its badge off the edges of the centered
        // box.
        BadgedCartIcon(
            null,
            Modifier.padding(horizontal = 6.dp),
            badge = screenState.topAppBarContentState.cartItemsBadge
        )
    }
}
