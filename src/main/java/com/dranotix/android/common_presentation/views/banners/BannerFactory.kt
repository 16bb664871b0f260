/*
 * Renders each BannerUiEntity variant with its matching library banner UI and turns user actions
 * into BannersScreenEvent values sent through a single screenEvent callback. BannerFactory is the
 * entry point: a when on the item's type picks a wrapper composable, which passes the variant's
 * view state to the UI and builds click lambdas that look up navigation targets or product codes
 * by the index the UI reports. Several wrappers also send a one-off analytics event from a
 * LaunchedEffect when they enter the composition. The wrappers keep no state of their own: data
 * comes in from the item and leaves only through screenEvent.
 */
package com.dranotix.android.common_presentation.views.banners

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.entities.BannerUiEntity.BroadSaleBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.CategoryCarousel
import com.dranotix.android.common_presentation.entities.BannerUiEntity.CategoryTilesBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.EditsBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.GiftBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HeroBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HomeProductCarouselBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.JustLandedBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.LeanSaleBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.PromoBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.SearchBar
import com.dranotix.android.common_presentation.entities.BannerUiEntity.SpaceVertical
import com.dranotix.android.common_presentation.entities.BannerUiEntity.SplitBannerCarousel
import com.dranotix.android.common_presentation.entities.BannerUiEntity.StyleEditsCarouselBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.TBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.TitleBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.TopBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.TopCategoriesCarouselBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.UspCarousel
import com.dranotix.android.common_presentation.entities.BannerUiEntity.WideBanner
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent.ChangeSoundEvent
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent.OpenCMSLinkEvent
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent.SearchClickEvent
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent.ViewPromotionAnalyticEvent
import com.dranotix.android.library.banners.broad_sale.BroadSaleBannerUi
import com.dranotix.android.library.banners.category_carousel.CategoryCarouselUi
import com.dranotix.android.library.banners.category_tiles.CategoryTilesBannerUi
import com.dranotix.android.library.banners.edits.EditsBannerUi
import com.dranotix.android.library.banners.gift.GiftBannerUi
import com.dranotix.android.library.banners.just_landed.JustLandedBannerUi
import com.dranotix.android.library.banners.lean_sale.LeanSaleBannerUi
import com.dranotix.android.library.banners.product.ProductBannerUi
import com.dranotix.android.library.banners.promo.PromoBannerUi
import com.dranotix.android.library.banners.split_banner.SplitBannerUi
import com.dranotix.android.library.banners.style_edits.StyleEditsUi
import com.dranotix.android.library.banners.t_banner.TBannerUi
import com.dranotix.android.library.banners.title.TitleBannerUi
import com.dranotix.android.library.banners.top.TopBannerUi
import com.dranotix.android.library.banners.top_categories.TopCategoriesBannerUi
import com.dranotix.android.library.banners.usp.UspCarouselBannerUi
import com.dranotix.android.library.banners.wide.WideBannerUi
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.search.ClickableSearchBar

/**
 * Entry point called once per banner item; the caller owns the event handling, so every renderer
 * below reports through the same screenEvent lambda.
 */
@Composable
fun BannerFactory(
    item: BannerUiEntity,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    // Branches are checked in order by runtime type, so each item reaches exactly one renderer.
    // HomeProductCarouselBanner passes only its inner state, and TitleBanner and SearchBar take
    // fewer arguments.
    when (item) {
        is UspCarousel -> UspCarouselComposable(item, screenEvent)
        is WideBanner -> WideBannerComposable(item, screenEvent)
        is TBanner -> TBannerComposable(item, screenEvent)
        is SearchBar -> SearchBarComposable(screenEvent)
        is EditsBanner -> EditsBannerComposable(item, screenEvent)
        is PromoBanner -> PromoBannerComposable(item, screenEvent)
        is LeanSaleBanner -> LeanSaleBannerComposable(item, screenEvent)
        is BroadSaleBanner -> BroadSaleBannerComposable(item, screenEvent)
        is StyleEditsCarouselBanner -> StylesEditComposable(item, screenEvent)
        is CategoryCarousel -> CategoryCarouselComposable(item, screenEvent)
        is TitleBanner -> TitleBannerComposable(item)
        is JustLandedBanner -> JustLandedBannerComposable(item, screenEvent)
        is HomeProductCarouselBanner -> ProductBannerComposable(item.state, screenEvent)
        is GiftBanner -> GiftBannerComposable(item, screenEvent)
        is TopBanner -> TopBannerComposable(item, screenEvent)
        is SplitBannerCarousel -> SplitBannerComposable(item, screenEvent)
        is TopCategoriesCarouselBanner -> TopCategoriesBannerComposable(item, screenEvent)
        is HeroBanner -> HeroBannerComposable(item, screenEvent)
        is CategoryTilesBanner -> CategoryTilesBannerComposable(item, screenEvent)
        is SpaceVertical -> Spacer(modifier = Modifier.height(item.height.dp))
        else -> Unit
    }
}

/**
 * Sends the OpenCMSLinkEvent at the tapped index. navigationEntities must be indexed in the same
 * order as the items in state.state, or a tap opens the wrong link or goes out of range.
 */
@Composable
fun UspCarouselComposable(
    state: UspCarousel,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    UspCarouselBannerUi(
        state = state.state,
        onItemClick = { screenEvent.invoke(OpenCMSLinkEvent(state.navigationEntities[it])) }
    )
}

/**
 * Shows a product carousel, reports it as shown, and turns taps on products, the action link and
 * wishlist icons into events keyed by the banner id and header title.
 */
@Composable
@Suppress("ModifierMissing")
private fun ProductBannerComposable(
    banner: ProductCarouselBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    // The Unit key runs this only when the banner enters the composition, not on recomposition. If
    // the banner leaves and comes back, ProductsBannerShown is sent again.
    LaunchedEffect(Unit) {
        screenEvent(
            BannersScreenEvent.ProductsBannerShown(
                banner.id,
                banner.bannerState.bannerHeaderViewState.title
            )
        )
    }

    // The index from each product callback selects from banner.productCodes, so that list must
    // line up with the products shown in bannerState.
    ProductBannerUi(
        state = banner.bannerState,
        onActionClick = { screenEvent(BannersScreenEvent.OpenCMSLinkEvent(banner.actionNavigation)) },
        onProductClick = { index ->
            screenEvent(
                BannersScreenEvent.CarouselItemSelectedEvent(
                    banner.id,
                    banner.bannerState.bannerHeaderViewState.title,
                    banner.productCodes[index]
                )
            )
            screenEvent(
                BannersScreenEvent.NavigateToPDPEvent(
                    banner.productCodes[index],
                    banner.productCodeToAlgonomyGridMap?.get(banner.productCodes[index])?.clickTrackingURL
                )
            )
        },
        onWishlistIconClick = { index, state ->
            screenEvent(
                BannersScreenEvent.WishlistIconClickedEvent(
                    banner.productCodes[index],
                    banner.bannerState.bannerHeaderViewState.title,
                    state,
                )
            )
        }
    )
}

/**
 * Only banners flagged isPromo send a ViewPromotionAnalyticEvent. Every broad sale banner opens
 * its single navigationEntity on click.
 */
@Composable
fun BroadSaleBannerComposable(
    state: BroadSaleBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    LaunchedEffect(Unit) {
        if (state.isPromo)
            screenEvent(ViewPromotionAnalyticEvent(state.id))
    }
    BroadSaleBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) }
    )
}

/**
 * Two tap targets: a category tap opens the link at its index in navigationEntities, and the
 * header support action opens the banner-level navigationEntity.
 */
@Composable
fun CategoryCarouselComposable(
    state: CategoryCarousel,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    CategoryCarouselUi(
        state = state.bannerState,
        onCategoryClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntities[it])) },
        onHeaderSupportClick = {
            screenEvent(
                OpenCMSLinkEvent(
                    state.navigationEntity
                )
            )
        }
    )
}

/**
 * Tiles map to navigationEntities by position, so the tile order and the list order must match.
 */
@Composable
fun CategoryTilesBannerComposable(
    state: CategoryTilesBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    CategoryTilesBannerUi(
        state = state.bannerState,
        onCategoryClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntities[it])) },
    )
}


/**
 * View all opens the banner-wide navigationEntity. A sub-banner tap uses its index into
 * bannerNavigationEntities, a separate list from the banner-wide entity.
 */
@Composable
fun EditsBannerComposable(
    state: EditsBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    EditsBannerUi(
        state = state.bannerState,
        onViewAllClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
        onSubBannerClick = { screenEvent(OpenCMSLinkEvent(state.bannerNavigationEntities[it])) }
    )
}


/**
 * Reuses JustLandedBannerUi with the same click and sound wiring as JustLandedBannerComposable.
 * The only difference is the box with 16 dp horizontal padding and top-start alignment around it.
 */
@Composable
fun HeroBannerComposable(
    state: HeroBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        JustLandedBannerUi(
            state = state.bannerState,
            onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
            onSoundShouldChanged = { screenEvent(ChangeSoundEvent(it, state.id)) },
        )
    }
}

/**
 * Sound toggles send the new value together with the banner id, so the receiver can tell which
 * banner's media changed.
 */
@Composable
fun JustLandedBannerComposable(
    state: JustLandedBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    JustLandedBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
        onSoundShouldChanged = { screenEvent(ChangeSoundEvent(it, state.id)) }
    )
}


/**
 * Sends the promotion view event once on entry when isPromo is set, opens navigationEntity on
 * click and forwards sound changes with the banner id.
 */
@Composable
fun PromoBannerComposable(
    state: PromoBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    // Fixed height while a video is shown
    val hackModifier = if (state.bannerState.mediaViewState is MediaViewState.Video) {
        // Applied only when mediaViewState is a Video; any other media type falls through to the
        // else branch.
        Modifier.height(400.dp)
    } else {
        // The empty Modifier adds no constraints, so PromoBannerUi sizes itself for non-video
        // media.
        Modifier
    }

    LaunchedEffect(Unit) {
        if (state.isPromo)
            screenEvent(ViewPromotionAnalyticEvent(state.id))
    }
    PromoBannerUi(
        modifier = hackModifier,
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent((state.navigationEntity))) },
        onSoundShouldChanged = { screenEvent(ChangeSoundEvent(it, state.id)) },
    )
}


/**
 * Same promotion rule as the broad sale and promo banners: the view event goes out only when
 * isPromo is true, and there is no sound callback.
 */
@Composable
fun LeanSaleBannerComposable(
    state: LeanSaleBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    LaunchedEffect(Unit) {
        if (state.isPromo)
            screenEvent(ViewPromotionAnalyticEvent(state.id))
    }

    LeanSaleBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
    )
}

/**
 * Combines a just-landed header with a product carousel. Every analytics event uses the title from
 * justLandedBannerState, and product callbacks index into state.productCodes.
 */
@Composable
fun SplitBannerComposable(
    state: SplitBannerCarousel,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    // Sent once when the split banner enters the composition, with the same event type
    // ProductBannerComposable uses, so both carousel kinds report alike.
    LaunchedEffect(Unit) {
        screenEvent(
            BannersScreenEvent.ProductsBannerShown(
                state.id,
                state.bannerState.justLandedBannerState.title
            )
        )
    }
    SplitBannerUi(
        state = state.bannerState,
        onJustLandedClick = { screenEvent(OpenCMSLinkEvent(state.justLandedNavigationEntity)) },
        onProductClick = { index ->
            screenEvent(
                BannersScreenEvent.CarouselItemSelectedEvent(
                    state.id,
                    state.bannerState.justLandedBannerState.title,
                    state.productCodes[index]
                )
            )
            screenEvent(
                BannersScreenEvent.NavigateToPDPEvent(
                    state.productCodes[index],
                    state.productCodeToAlgonomyGridMap?.get(state.productCodes[index])?.clickTrackingURL
                )
            )
        },
        onWishlistClick = { index, wishlistState ->
            screenEvent(
                BannersScreenEvent.WishlistIconClickedEvent(
                    state.productCodes[index],
                    state.bannerState.justLandedBannerState.title,
                    wishlistState
                )
            )
        },
        onSoundShouldChanged = {
            screenEvent(ChangeSoundEvent(it, state.id))
        }
    )
}

/**
 * Each carousel item opens the link at the same position in navigationEntities.
 */
@Composable
fun StylesEditComposable(
    state: StyleEditsCarouselBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    StyleEditsUi(
        state = state.bannerState,
        onItemClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntities[it])) }
    )
}

/**
 * Wires a single click target to navigationEntity and forwards sound toggles tagged with the
 * banner id.
 */
@Composable
fun TBannerComposable(
    state: TBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    TBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
        onSoundShouldChanged = { screenEvent(ChangeSoundEvent(it, state.id)) }
    )
}

/**
 * The search bar is only a tap target that takes no banner data. It sends the SearchClickEvent
 * object, and its hint comes from the R.string.search resource.
 */
@Composable
fun SearchBarComposable(screenEvent: (BannersScreenEvent) -> Unit) {
    ClickableSearchBar(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        hint = stringResource(R.string.search),
        onClick = { screenEvent(SearchClickEvent) },
    )
}

/**
 * Renders the search bar with a no-op handler, so taps produce no event.
 */
@Composable
private fun SearchBarPreview() {
    SearchBarComposable(screenEvent = {})
}

/**
 * Same wiring as TBannerComposable: one click target plus sound changes carrying the banner id.
 */
@Composable
fun GiftBannerComposable(state: GiftBanner, screenEvent: (BannersScreenEvent) -> Unit) {
    GiftBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) },
        onSoundShouldChanged = { screenEvent(ChangeSoundEvent(it, state.id)) }
    )
}

/**
 * Display only: the UI gets no callbacks, which is why BannerFactory passes no screenEvent here.
 */
@Composable
fun TitleBannerComposable(state: TitleBanner) {
    TitleBannerUi(state.bannerState)
}

/**
 * Only the link inside the banner is interactive, and it opens linkNavigationEntity, not a general
 * navigationEntity.
 */
@Composable
fun TopBannerComposable(
    state: TopBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    TopBannerUi(state.bannerState, onLinkClick = { screenEvent(OpenCMSLinkEvent(state.linkNavigationEntity)) })
}

/**
 * The whole banner is one click target that opens navigationEntity.
 */
@Composable
fun WideBannerComposable(
    state: WideBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    WideBannerUi(
        state = state.bannerState,
        onClick = { screenEvent(OpenCMSLinkEvent(state.navigationEntity)) }
    )
}

/**
 * Emits three sibling nodes into the caller's layout: a spacer, the carousel and another spacer.
 * Padding on a zero-size Spacer gives it that padding as its size, so each spacer adds 16 dp of
 * empty space.
 */
@Composable
fun TopCategoriesBannerComposable(
    state: TopCategoriesCarouselBanner,
    screenEvent: (BannersScreenEvent) -> Unit
) {
    Spacer(modifier = Modifier.padding(top = 16.dp))
    // A tap on an item opens the link at that item's index in navigationEntities.
    TopCategoriesBannerUi(
        state = state.bannerState,
        onItemClick = { screenEvent.invoke(OpenCMSLinkEvent(state.navigationEntities[it])) }
    )
    Spacer(modifier = Modifier.padding(bottom = 16.dp))
}
