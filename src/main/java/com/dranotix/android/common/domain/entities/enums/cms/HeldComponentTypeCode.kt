/*
 * Maps held component kinds to type code strings in id; ProductCarouselComponent and
 * AdvancedResponsiveBannerComponent also appear in ComponentWsDTOTypeCode.
 */
package com.dranotix.android.common.domain.entities.enums.cms

enum class HeldComponentTypeCode(val id: String) {
    PRODUCT_CAROUSEL("ProductCarouselComponent"),
    ALGONOMY_CAROUSEL("AlgonomyCarouselComponent"),
    ADVANCED_RESPONSIVE_BANNER_COMPONENT("AdvancedResponsiveBannerComponent"),
    CMS_PARAGRAPH_COMPONENT("CMSParagraphComponent")
}
