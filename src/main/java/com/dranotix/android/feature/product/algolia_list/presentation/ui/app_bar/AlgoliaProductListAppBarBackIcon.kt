/*
 * Draws the app bar's back button, a 64 dp box that centers a 24 dp back icon. A tap does not
 * navigate here; it passes the NavigateBack event up through the screenEvent callback.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.library.compose.foundation.icon.BackIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

@Composable
fun AlgoliaProductListAppBarBackIcon(screenEvent: (event: AlgoliaProductListScreenEvent) -> Unit) = Box(
    modifier = Modifier
        .size(64.dp)
        .noIndicationClickable {
            screenEvent(AlgoliaProductListScreenEvent.NavigateBack)
        },
    contentAlignment = Alignment.Center
) {
    BackIcon(
        null,
        modifier = Modifier.size(24.dp),
    )
}
