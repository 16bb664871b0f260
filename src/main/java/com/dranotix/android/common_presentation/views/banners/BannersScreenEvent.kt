/*
 * Defines the closed set of events a banners screen can emit, each carrying only the identifiers
 * and titles its handler needs; being sealed, a when over these events can be exhaustive without
 * an else branch.
 */
package com.dranotix.android.common_presentation.views.banners

import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.navigation.cms.CMSNavigationEntity

sealed interface BannersScreenEvent {
    data class CarouselItemSelectedEvent(
        val id: String,
        val bannerTitle: String,
        val productCode: String
    ) : BannersScreenEvent

    data class ProductsBannerShown(val id: String, val bannerTitle: String) : BannersScreenEvent

    data class ViewPromotionAnalyticEvent(val id: String) : BannersScreenEvent

    data class WishlistIconClickedEvent(
        val productCode: String, val bannerTitle: String, val wishlistIconState: WishlistIconViewState
    ) : BannersScreenEvent

    /**
     * A singleton object, since a search click carries no data.
     */
    object SearchClickEvent : BannersScreenEvent

    /**
     * clickURL may be null, while productCode is always present.
     */
    data class NavigateToPDPEvent(val productCode: String, val clickURL: String?) : BannersScreenEvent

    data class OpenCMSLinkEvent(val entity: CMSNavigationEntity) : BannersScreenEvent

    data class ChangeSoundEvent(
        val shouldTurnOffBannerSound: Boolean, val id: String
    ) : BannersScreenEvent
}
