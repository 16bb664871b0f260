/*
 * Renders the product details screen: a scrolling list with an animated top bar drawn over it, a
 * progress indicator, and an add-to-bag footer that moves in step with the host activity's bottom
 * navigation. One LazyListState is shared by the list, the top bar and the accordion auto-scroll.
 * Scroll direction becomes a ChangeBottomNavVisibility event, and the returned bottomNavIsVisible
 * flag drives the footer padding animation and the navigation view's translationY. The header
 * state chooses what is shown, and only Success builds the list, footer and snackbar. The
 * LazyListScope helpers add the accordion and brand items by key.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.extensions.dp2px
import com.dranotix.android.common_presentation.extensions.screenHeight
import com.dranotix.android.feature.product.details.presentation.ui.aboutbrand.ProductDetailsAboutBrand
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import com.dranotix.android.feature.product.details.presentation.ui.topappbar.ProductDetailsAnimatedTopBar
import com.dranotix.android.library.compose.components.badge.BadgeProductUi
import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.gallery_media_carousel.GalleryMediaCarousel
import com.dranotix.android.library.compose.components.share.ShareButton
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.foundation.scrollable.VerticalDirection
import com.dranotix.android.library.compose.foundation.scrollable.verticalDirectionState
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.MafTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only the height-to-width ratio is used here, 520 / 390 ≈ 1.333, so a 360dp-wide screen gets a
 * 480dp-tall carousel.
 */
val ProductImagesCarouselHeight = 520.dp
val ProductImagesCarouselWidth = 390.dp
val ProductImagesRatio = ProductImagesCarouselHeight.value / ProductImagesCarouselWidth.value

/**
 * The same key both adds the accordion item and finds it again in visibleItemsInfo during
 * auto-scroll, so both uses must keep this constant.
 */
private const val PRODUCT_DETAILS_ACCORDIONS_KEY = "ProductDetailsAccordions"
/**
 * Extra dp added to the toolbar height when the expanded accordion is scrolled up, so its top
 * stops below the toolbar with this much room.
 */
private const val PRODUCT_DETAILS_ACCORDIONS_SCROLL_OFFSET = 96
private const val PRODUCT_DETAILS_BRAND_KEY = "ProductDetailsBrand"

@Composable
fun ProductDetailsScreenUi(
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    onSelectProductImageListener: (Int) -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
    val listState = rememberLazyListState()
    val verticalDirectionState by listState.verticalDirectionState()
    // Any direction except Down, including the initial state, keeps the bottom navigation shown.
    val isBottomNavVisible = verticalDirectionState !is VerticalDirection.Down
    // Keyed on the boolean, so the event is sent on first composition and then only when
    // visibility flips, not on every scroll frame.
    LaunchedEffect(isBottomNavVisible) {
        screenEvent(ProductDetailsScreenEvent.ChangeBottomNavVisibility(isBottomNavVisible))
    }
    Box(modifier = Modifier.fillMaxSize()) {
        val configuration = LocalConfiguration.current
        val carouselWidth = configuration.screenWidthDp.dp
        // Height follows the screen width through the ratio, for example 390dp wide gives 520dp
        // tall; remember without a key keeps the first computed value.
        val carouselHeight = remember { carouselWidth * ProductImagesRatio }

        ProductDetailsContent(
            screenState = screenState,
            screenEvent = screenEvent,
            listState = listState,
            imageWidth = carouselWidth,
            imageHeight = carouselHeight,
            onSelectProductImageListener = onSelectProductImageListener,
            onSoundShouldChanged = onSoundShouldChanged,
        )
        // Declared after the content inside the same Box, so it is drawn over the list; it reads
        // the shared listState to track scrolling.
        ProductDetailsAnimatedTopBar(
            screenState = screenState,
            screenEvent = screenEvent,
            listState = listState,
            imageHeight = carouselHeight,
        )
    }
    // Sits outside the Box and is shown or hidden purely by screenState.isInProgress.
    DefaultProgressIndicator(state = screenState.isInProgress)
}

@Composable
private fun ProductDetailsContent(
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    listState: LazyListState,
    imageWidth: Dp,
    imageHeight: Dp,
    onSelectProductImageListener: (Int) -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
    // None renders nothing; only Success passes its state down to the full layout.
    when (val productHeaderContentState = screenState.productHeaderContentState) {
        ProductHeaderContentState.None -> Unit

        is ProductHeaderContentState.Failure -> {
            ProductDetailsContentFailure()
        }

        is ProductHeaderContentState.Success -> {
            ProductDetailsContentSuccess(
                success = productHeaderContentState,
                screenState = screenState,
                screenEvent = screenEvent,
                listState = listState,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                onSelectProductImageListener = onSelectProductImageListener,
                onSoundShouldChanged = onSoundShouldChanged,
            )
        }
    }
}

@Composable
private fun ProductDetailsContentFailure() {

}

@Composable
private fun ProductDetailsContentSuccess(
    success: ProductHeaderContentState.Success,
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    listState: LazyListState,
    imageWidth: Dp,
    imageHeight: Dp,
    onSelectProductImageListener: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
    // Remembered so the same host survives recomposition while a snackbar is suspended on it.
    val snackbarHostState = remember { SnackbarHostState() }
    // While the show flag is true the effect starts once. showSnackbar suspends until the snackbar
    // is dismissed, so the copy with show = false is sent only afterwards; that clears the flag
    // and takes the effect out of composition.
    if (screenState.productNotification.show) {
        LaunchedEffect(Unit) {
            snackbarHostState.showSnackbar(message = "")
            screenEvent(
                ProductDetailsScreenEvent.SetProductNotifiedData(
                    productNotification = getProductNotificationType(screenState.productNotification)
                )
            )
        }
    }
    Scaffold(
        snackbarHost = {
            SnackbarHost(
                modifier = Modifier.padding(bottom = 55.dp),
                hostState = snackbarHostState,
            ) {
                // The snackbar body is built from screenState, not from the snackbar's message.
                ProductDetailsContentSuccessSnackbar(screenState)
            }
        },
        content = { padding ->
            Box(
                modifier = modifier.padding(padding),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Space kept free below the list for the add-to-bag footer
                val primaryButtonHeight = MafTheme.dimensions.primaryButtonHeight
                // For example, a 48dp button gives 48 + 8 + 16 = 72dp of list padding, so the last
                // items are not hidden behind the footer that overlays the bottom.
                val footerHeight = remember { primaryButtonHeight + 8.dp + 16.dp }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = footerHeight),
                    state = listState,
                    content = ProductDetailsLazyColumnContent(
                        screenState = screenState,
                        screenEvent = screenEvent,
                        listState = listState,
                        productHeaderContentState = success,
                        imageWidth = imageWidth,
                        imageHeight = imageHeight,
                        onSelectProductImageListener = onSelectProductImageListener,
                        onSoundShouldChanged = onSoundShouldChanged,
                    )
                )
                // Declared after the list in a BottomCenter Box, so it is drawn over the list's
                // bottom edge.
                ProductDetailsScreenFooter(
                    state = screenState.addToBagButtonState,
                    bottomNavIsVisible = screenState.bottomNavIsVisible,
                    onClick = {
                        screenEvent(ProductDetailsScreenEvent.AddToBag(screenState.productCode))
                    },
                )
            }
        }
    )
}

/**
 * Animates the button's bottom padding from bottomNavIsVisible and moves the activity's bottom
 * navigation view by the same amount, so the two move together.
 */
@Composable
private fun ProductDetailsScreenFooter(
    state: PrimaryButtonViewState,
    bottomNavIsVisible: Boolean,
    onClick: () -> Unit
) {

    // region BottomNavigation animation

    val bottomNavigationHeight = MafTheme.dimensions.bottomBarHeight
    // rememberSaveable keeps the flag false after a configuration change, so only the very first
    // composition snaps instead of animating.
    var isFirstOpen by rememberSaveable { mutableStateOf(true) }
    val debounceAnimationDuration = 300
    // With a 56dp bar the target is 72dp when the nav is visible and 16dp when hidden; the first
    // value snaps, and later changes tween over 300ms.
    val buttonPaddingBottom by animateDpAsState(
        targetValue = (if (bottomNavIsVisible) bottomNavigationHeight else 0.dp) + 16.dp,
        animationSpec = if (isFirstOpen) snap() else tween(debounceAnimationDuration),
        label = ""
    )
    // Runs after the first composition, so every later target change uses the tween.
    LaunchedEffect(Unit) {
        isFirstOpen = false
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    // Restarts on every animated frame of the padding. With a 56dp bar, padding 72dp gives
    // translation 56 - 56 = 0 (nav in place), and padding 16dp gives 56dp in px (nav pushed down
    // by its own height).
    DisposableEffect(buttonPaddingBottom) {
        // If the context is not a BaseActivity, the view is null and both the translation and the
        // reset do nothing.
        val bottomNavigationView = (context as? BaseActivity)?.bottomNavigation
        bottomNavigationView?.translationY = with(density) {
            (bottomNavigationHeight - (buttonPaddingBottom - 16.dp)).toPx()
        }
        // Resets the translation on every restart and when the footer leaves composition, so the
        // navigation is not left shifted after the screen closes.
        onDispose { bottomNavigationView?.translationY = 0f }
    }

    // endregion

    ProductAddToBagButton(state, buttonPaddingBottom, onClick)
}

/**
 * The outer TopEnd box holds the share button over the carousel. The inner BottomCenter box stacks
 * the media carousel and the badge row, which sits 34dp above the bottom.
 */
@Composable
internal fun ProductImageCarousel(
    success: ProductHeaderContentState.Success,
    state: BadgeProductViewState?,
    imageWidth: Dp,
    imageHeight: Dp,
    onSelectProductImageListener: (Int) -> Unit,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(imageHeight)
            .background(color = gray100),
        contentAlignment = Alignment.TopEnd
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight)
                .background(color = gray100),
            contentAlignment = Alignment.BottomCenter
        ) {
            GalleryMediaCarousel(
                mediaCarouselState = success.mediaCarouselState,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                onClickItemListener = onSelectProductImageListener,
                onSoundShouldChanged = onSoundShouldChanged,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 34.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The badge is drawn only when a badge state is given; the padded row is laid out
                // either way.
                state?.let {
                    BadgeProductUi(
                        state = it,
                    )
                }
            }
        }
        // Top padding equal to the toolbar height keeps the button below the overlaid top bar.
        // clickable comes before the inner 16dp padding, so that padding is part of the touch
        // area.
        ShareButton(
            modifier = Modifier
                .padding(top = MafTheme.dimensions.toolbarHeight)
                .clickable { screenEvent(ProductDetailsScreenEvent.ShareProductEvent) }
                .padding(16.dp)
        )
    }
}

internal fun LazyListScope.productDetailsAccordionsItem(
    screenState: ProductDetailsScreenState,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
    lazyListState: LazyListState,
) {
    item(key = PRODUCT_DETAILS_ACCORDIONS_KEY) {
        // Tied to this item's composition, so a running scroll is cancelled if the item is
        // disposed.
        val coroutineScope = rememberCoroutineScope()
        // Read here because scrollToTopAccordionOnExpand is not composable and cannot read
        // MafTheme itself.
        val toolbarHeight = MafTheme.dimensions.toolbarHeight
        ProductDetailsAccordionGroup(
            modifier = Modifier.fillMaxWidth(),
            screenEvent = screenEvent,
            accordionViewStates = screenState.productAccordionViewStates,
            onExpandChange = {
                scrollToTopAccordionOnExpand(
                    coroutineScope = coroutineScope,
                    lazyListState = lazyListState,
                    toolbarHeight = toolbarHeight
                )
            }
        )
    }
}

internal fun LazyListScope.aboutBrandItem(
    state: AboutBrandContentState.Content,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {
    // The caller only passes the Content state, so this item never renders a loading or empty
    // brand section.
    item(key = PRODUCT_DETAILS_BRAND_KEY) {
        ProductDetailsAboutBrand(
            aboutBrandContentState = state,
            screenEvent = screenEvent,
        )
    }
}

/**
 * Uses the last measured layout. If the accordion item is not visible, it returns without
 * scrolling. It scrolls only when size - offset exceeds the screen height minus the toolbar height
 * in px.
 */
internal fun scrollToTopAccordionOnExpand(
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    toolbarHeight: Dp
) {
    val layoutInfo = lazyListState.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo
    val accordionsItem =
        visibleItemsInfo.find { it.key == PRODUCT_DETAILS_ACCORDIONS_KEY } ?: return
    val screenScrollableHeight = screenHeight - toolbarHeight.value.dp2px
    val isAccordionItemOverflow =
        accordionsItem.run { size - offset > screenScrollableHeight }
    if (isAccordionItemOverflow) {
        // A negative offset places the item's top that far below the list's top. A 56dp toolbar
        // puts the accordion 56 + 96 = 152dp down.
        val scrollOffset =
            -(toolbarHeight.value + PRODUCT_DETAILS_ACCORDIONS_SCROLL_OFFSET).dp2px
        coroutineScope.launch {
            lazyListState.animateScrollToItem(accordionsItem.index, scrollOffset)
        }
    }
}

/**
 * Builds a copy of the same subtype with show = false, keeping productCode and email. The when has
 * no else branch, so Add and Remove cover every subtype; a new subtype will not compile until it
 * is handled here.
 */
private fun getProductNotificationType(productNotification: ProductNotification) =
    when (productNotification) {
        is ProductNotification.Add -> productNotification.run {
            ProductNotification.Add(
                productCode = productCode,
                email = email,
                show = false
            )
        }

        is ProductNotification.Remove -> productNotification.run {
            ProductNotification.Remove(
                productCode = productCode,
                email = email,
                show = false
            )
        }
    }
