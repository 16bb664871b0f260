/*
 * Draws a banner entry of the product grid as a full-width row with vertical spacing. It removes
 * the banner's own horizontal inset for everything drawn inside it, and wraps each banner event as
 * OnBannerEvent so the screen handles it through its single event callback.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.views.banners.BannerFactory
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.lazyVerticalGridHeaderLayout
import com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid.verticalRowPadding
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.library.banners.edits.EditsBannerDimensions
import com.dranotix.android.library.banners.edits.LocalEditsBannerDimensions

/**
 * position is the item's index in the paged list, and it is used only to choose the top padding.
 */
@Composable
fun AlgoliaProductListScreenContentGridContentItemBanner(
    position: Int,
    banner: BannerUiEntity,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit
) {
    // Top padding applies only after the first row. A banner at index 0 sits flush with the top of
    // the grid, while one at index 6 gets verticalRowPadding both above and below.
    Box(
        modifier = Modifier
            .lazyVerticalGridHeaderLayout()
            .padding(
                top = if (position > 0) verticalRowPadding else 0.dp,
                bottom = verticalRowPadding
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Banners in the grid span the full width, so no horizontal banner padding.
        CompositionLocalProvider(
            LocalEditsBannerDimensions provides EditsBannerDimensions(0.dp)
        ) {
            // BannerFactory chooses how to draw the banner, and every event it emits is forwarded
            // once, wrapped, to screenEvent.
            BannerFactory(banner) { event ->
                screenEvent(
                    AlgoliaProductListScreenEvent.OnBannerEvent(event)
                )
            }
        }
    }
}
