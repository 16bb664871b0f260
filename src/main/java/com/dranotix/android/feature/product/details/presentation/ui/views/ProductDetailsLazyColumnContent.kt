/*
 * Builds the scrollable product details page by adding keyed rows to a LazyColumn in a fixed
 * top-to-bottom order. The class is itself a function of LazyListScope, so an instance can be
 * passed as the LazyColumn content block, and each call rebuilds the rows from the captured screen
 * state. The image carousel, header and share-points rows are always added. The color picker, size
 * dropdown, installments and about-brand rows appear only when their content state is the Content
 * variant. User actions flow back through the single screenEvent callback, and the list state is
 * handed on to the accordion section.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.InstallmentsContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.SizePickerContentState
import com.dranotix.android.feature.product.details.presentation.ui.installments.InstallmentsView

/**
 * Every parameter is a val captured at construction, so a different screen state takes effect only
 * through a new instance.
 */
internal class ProductDetailsLazyColumnContent(
    private val screenState: ProductDetailsScreenState,
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
    private val listState: LazyListState,
    private val productHeaderContentState: ProductHeaderContentState.Success,
    private val imageWidth: Dp,
    private val imageHeight: Dp,
    private val onSelectProductImageListener: (Int) -> Unit,
    private val onSoundShouldChanged: (Boolean) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Item keys must be unique within the list, and each fixed string key here is added at most
     * once per call.
     */
    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        item(key = "ProductImageCarousel") {
            // Each row factory is constructed with its inputs and then invoked with the item
            // scope, the same pattern used for the header, share-points and color picker rows.
            ProductImageCarouselItem(
                productHeaderContentState = productHeaderContentState,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                onSelectProductImageListener = onSelectProductImageListener,
                screenEvent = screenEvent,
                onSoundShouldChanged = onSoundShouldChanged,
            )(this)
        }

        item(key = "ProductDetailsHeader") {
            ProductHeaderItem(
                productHeaderContentState = productHeaderContentState,
                screenEvent = screenEvent,
                screenState = screenState
            )(this)
        }

        item(key = "ProductDetailsSharePointsBadge") {
            SharePointsItem(
                screenState = screenState,
                screenEvent = screenEvent
            )(this)
        }

        // The row is left out entirely, with no placeholder, unless the color picker state is
        // Content.
        if (screenState.colorPickerContent is ColorPickerContentState.Content) {
            item(key = "ProductDetailsColorPicker") {
                ColorPickerItem(screenState = screenState, screenEvent = screenEvent)(this)
            }
        }

        if (screenState.sizePickerContentState is SizePickerContentState.Content) {
            item(key = "SizeDropdown") {
                // The 16dp gap sits inside the same item as the dropdown, so it appears and
                // disappears together with it.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                )
                SizeDropdown(
                    sizePickerContentState = screenState.sizePickerContentState as SizePickerContentState.Content,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = SizeColorPopUpClick(
                        screenEvent,
                        screenState
                    )
                )
            }
        }

        if (screenState.installmentsContentState is InstallmentsContentState.Content) {
            item(key = "InstallmentsView") {
                val installmentsContent =
                    screenState.installmentsContentState as InstallmentsContentState.Content

                InstallmentsView(
                    states = installmentsContent.installments,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    onInstallmentsClick = { url, title ->
                        screenEvent(ProductDetailsScreenEvent.NavigationWebView(url, title))
                    }
                )
            }
        }

        // The accordion rows are added by this extension rather than as a single item, and it
        // receives the list state.
        productDetailsAccordionsItem(
            screenState = screenState,
            screenEvent = screenEvent,
            lazyListState = listState
        )

        // The about-brand rows are framed by two keyed items, and all three are skipped together
        // when there is no brand content.
        if (screenState.aboutBrandContentState is AboutBrandContentState.Content) {
            item(key = "SpaceBetweenAccordionGroup&AboutBrand", content = `ComposableSingletons$ProductDetailsScreenUiKt`.lambda_1)

            aboutBrandItem(
                state = screenState.aboutBrandContentState as AboutBrandContentState.Content,
                screenEvent = screenEvent
            )

            item(key = "SpaceAfterAboutBrandItem", content = `ComposableSingletons$ProductDetailsScreenUiKt`.lambda_2)
        }

        // This item is added whether or not the about-brand block is present.
        item(key = "AccordionGroupProductCarouselSpace", content = `ComposableSingletons$ProductDetailsScreenUiKt`.lambda_3)

        itemsIndexed(
            screenState.productCarousels,
            key = { index, item -> item.id + index }
        ) { index, item ->
            ProductDetailsProductCarousel(banner = item, screenEvent = screenEvent)
            // Carousels are separated by 8dp gaps with none after the last one. For example, three
            // carousels get two spacers, and an empty list adds no rows.
            if (index != screenState.productCarousels.lastIndex) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
