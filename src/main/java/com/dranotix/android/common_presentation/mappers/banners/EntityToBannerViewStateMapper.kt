/*
 * Turns CMS component DTOs and their held-component holders into view states for the banner
 * composables, with one public mapper per banner kind. Each mapper reads text, colors, links and
 * images off the component and substitutes fixed fallbacks where values are missing: empty
 * strings, white or black ARGB, or the yellow_100 resource for underlines. Media, header and
 * alignment conversion are handed to the injected mappers. Some mappers return null when required
 * fields are absent so the caller can drop the banner, while others assert fields with !!. The
 * internal tile and sub-banner helpers are shared by the carousel, tiles and edits mappers, and
 * the class keeps no state beyond its injected collaborators.
 */
package com.dranotix.android.common_presentation.mappers.banners

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentUid
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolderHeldComponent
import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.banners.broad_sale.BroadSaleBannerViewState
import com.dranotix.android.library.banners.category_carousel.CategoryCarouselBannerViewState
import com.dranotix.android.library.banners.category_carousel.CategoryTileViewState
import com.dranotix.android.library.banners.category_tiles.CategoryTilesBannerViewState
import com.dranotix.android.library.banners.edits.EditsBannerViewState
import com.dranotix.android.library.banners.edits.EditsSubBannerViewState
import com.dranotix.android.library.banners.gift.GiftBannerViewState
import com.dranotix.android.library.banners.just_landed.JustLandedBannerViewState
import com.dranotix.android.library.banners.lean_sale.LeanSaleBannerViewState
import com.dranotix.android.library.banners.promo.PromoBannerViewState
import com.dranotix.android.library.banners.style_edits.StyleEditsBannerViewState
import com.dranotix.android.library.banners.style_edits.StyleEditsTileViewState
import com.dranotix.android.library.banners.t_banner.TBannerViewState
import com.dranotix.android.library.banners.title.TitleBannerViewState
import com.dranotix.android.library.banners.usp.UspCarouselViewState
import com.dranotix.android.library.compose.components.media.MediaViewImageRatio
import javax.inject.Inject

class EntityToBannerViewStateMapper @Inject constructor(
    private val mediaViewStateMapper: MediaViewStateMapper,
    private val componentMapper: ComponentMapper,
    private val resourceReader: ResourceReader,
    private val bannerHeaderStateMapper: BannerHeaderViewStateMapper,
    private val contentAlignmentMapper: ContentAlignmentMapper
) {

    companion object {
        /**
         * Upper bound on sub-banners passed to EditsBannerViewState; extra matching holders are
         * dropped, not paged.
         */
        const val MAX_NUMBER_EDITS_BANNERS = 10
        /**
         * Compared exactly, and so case-sensitively, against a holder's template; a null template
         * never matches.
         */
        const val TEMPLATE_COMPACT = "compact"
    }

    /**
     * Returns null unless link name, headline and content are all non-blank, so the !! assertions
     * below cannot fail for those three fields.
     */
    fun getLeanSaleBannerViewState(component: ComponentWsDTO): LeanSaleBannerViewState? {
        if (component.link?.getLinkName().isNullOrBlank()) return null
        if (component.headline.isNullOrBlank()) return null
        if (component.content.isNullOrBlank()) return null

        // The link's own text color wins and the component text color is the fallback; a blank
        // image URL is turned into null so it reads as "no background image".
        return LeanSaleBannerViewState(
            title = component.headline!!,
            content = component.content!!,
            link = component.link!!.getLinkName(),
            linkColor = component.link.getTextColorInt() ?: component.textColor,
            underlineColor = resourceReader.getColor(R.color.yellow_100),
            textColor = component.textColor,
            backgroundImageUrl = component.imageUrl?.ifBlank { null },
            backgroundColor = component.backgroundColor
        )
    }

    /**
     * Only holders whose held component uses the mosaic-banner template become tiles, and tiles
     * missing data are dropped, so the banner is still returned even when the category list ends
     * up empty.
     */
    fun mapCategoryCarouselBannerViewState(component: ComponentWsDTO): CategoryCarouselBannerViewState {
        val categories = component.holdersAsCollection
            .filter { it.heldComponent.template == HeldComponentTemplate.MOSAIC_BANNER.id }
            .mapNotNull { holder -> mapCategoryTileViewState(holder) }

        return CategoryCarouselBannerViewState(
            headerState = bannerHeaderStateMapper.mapFromComponent(component),
            categories = categories,
        )
    }

    /**
     * Returns null when the link, the background image or its mobile URL is missing; the elvis
     * return inside the argument list exits before any tile is built.
     */
    internal fun mapCategoryTileViewState(componentDataHolder: ComponentDataHolder): CategoryTileViewState? {
        val link = componentDataHolder.heldComponent.link ?: return null
        val backgroundImage = componentDataHolder.heldComponent.backgroundImage ?: return null
        return CategoryTileViewState(
            title = link.getLinkName().uppercase(),
            titleColor = link.getTextColorOrDefault(Color.Black.toArgb()),
            imageUrl = backgroundImage.mobile?.url ?: return null,
        )
    }

    /**
     * Unlike the carousel, the holders here are chosen by ComponentMapper.mapToMosaicDataHolders
     * rather than by a template filter in this class.
     */
    fun mapCategoryTilesBannerViewState(component: ComponentWsDTO): CategoryTilesBannerViewState {
        val categories = componentMapper.mapToMosaicDataHolders(component)
            .mapNotNull { holder -> mapCategoryTileViewState(holder) }

        return CategoryTilesBannerViewState(
            headerTitleText = component.title,
            backgroundColor = component.backgroundColor,
            categories = categories,
        )
    }

    fun getJustLandedBannerViewState(component: ComponentWsDTO): JustLandedBannerViewState {
        // Only the two hero templates move content to the bottom; the just-landed template and
        // every other template fall through to Center.
        val position = when (component.template) {
            ComponentTemplate.JUST_LANDED_BANNER.id -> JustLandedBannerViewState.ContentPosition.Center
            ComponentTemplate.HERO_BANNER_A.id, ComponentTemplate.HERO_BANNER_B.id -> JustLandedBannerViewState.ContentPosition.Bottom
            else -> JustLandedBannerViewState.ContentPosition.Center
        }

        // Callers must pass a component with non-null content because the description is asserted
        // with !!. Both title and description take the headline color, and the underline falls
        // back to yellow_100 when the link gives none.
        return JustLandedBannerViewState(
            title = component.headline ?: "",
            titleColor = component.getHeadlineColorOrDefault(Color.White.toArgb()),
            description = component.content!!,
            descriptionColor = component.getHeadlineColorOrDefault(Color.White.toArgb()),
            textLink = component.link?.getLinkName() ?: "",
            textLinkColor = component.linkTextColor,
            textUnderlineColor = component.link?.getUnderlineColorInt()
                ?: resourceReader.getColor(R.color.yellow_100),
            mediaViewState = mediaViewStateMapper.mapMediaViewState(
                baseComponent = component,
                imageRatio = MediaViewImageRatio.Save
            ),
            contentPosition = position
        )
    }

    /**
     * Builds the banner from a held component instead of a full DTO, and defaults to Bottom rather
     * than Center. Returns null when the held component has no link.
     */
    fun mapJustLandedBannerViewState(
        holder: ComponentDataHolder,
        contentPosition: JustLandedBannerViewState.ContentPosition = JustLandedBannerViewState.ContentPosition.Bottom
    ): JustLandedBannerViewState? {
        val link = holder.heldComponent.link ?: return null
        // A missing background image URL is passed to the media mapper as an empty string rather
        // than skipping the media view state.
        return JustLandedBannerViewState(
            title = holder.heldComponent.headline ?: "",
            titleColor = holder.heldComponent.getTextColorOrDefault(Color.White.toArgb()),
            textLink = link.getLinkName(),
            textLinkColor = link.getTextColorOrDefault(Color.White.toArgb()),
            textUnderlineColor = link.getUnderlineColorInt() ?: resourceReader.getColor(R.color.yellow_100),
            mediaViewState = mediaViewStateMapper.mapMediaViewState(
                holder.heldComponent.backgroundImage?.url ?: "",
                MediaViewImageRatio.Save
            ),
            contentPosition = contentPosition
        )
    }

    /**
     * Same layout as the just-landed mapper plus a tagline, whose color falls back to yellow.
     * Content must be non-null here too, since it is asserted with !!.
     */
    fun mapPromoBannerViewState(component: ComponentWsDTO): PromoBannerViewState {
        return PromoBannerViewState(
            tag = component.tagline ?: "",
            tagColor = component.getTaglineColorOrDefault(Color.Yellow.toArgb()),
            title = component.headline ?: "",
            titleColor = component.getHeadlineColorOrDefault(Color.White.toArgb()),
            description = component.content!!,
            descriptionColor = component.getHeadlineColorOrDefault(Color.White.toArgb()),
            textLink = component.link?.getLinkName() ?: "",
            textLinkColor = component.linkTextColor,
            textUnderlineColor = component.link?.getUnderlineColorInt()
                ?: resourceReader.getColor(R.color.yellow_100),
            mediaViewState = mediaViewStateMapper.mapMediaViewState(
                baseComponent = component,
                imageRatio = MediaViewImageRatio.Save
            )
        )
    }

    fun mapStyleEditsBannerViewState(
        component: ComponentWsDTO,
        subcomponents: List<ComponentAdaptedData>
    ): StyleEditsBannerViewState? {
        // Returns null only when there is neither a usable title nor any subcomponent; either one
        // alone is enough to build the banner.
        if (component.title.isNullOrBlank() && subcomponents.isEmpty()) return null

        // Tiles map one-to-one and in order from the subcomponents, with no filtering.
        val tiles = subcomponents.map { mapStyleEditsTileViewState(it) }
        return StyleEditsBannerViewState(component.title, tiles)
    }

    internal fun mapStyleEditsTileViewState(component: ComponentAdaptedData): StyleEditsTileViewState {
        return StyleEditsTileViewState(
            titleText = component.getHeadline().orEmpty(),
            imageUrl = component.imageUrl,
            titleColor = component.getHeadlineColorOrDefault(Color.White.toArgb())
        )
    }

    fun getBroadSaleBannerViewState(component: ComponentWsDTO): BroadSaleBannerViewState {
        // A background color of 0 is treated as unset and replaced by opaque black, so 0 becomes
        // 0xFF000000 while any non-zero value passes through unchanged.
        return BroadSaleBannerViewState(
            titleText = component.headline,
            contentText = component.content,
            textColor = component.getTextColor(Color.White.toArgb()),
            backgroundImageUrl = component.imageUrl?.ifBlank { null },
            backgroundColor = component.backgroundColor.takeUnless { it == 0 } ?: Color.Black.toArgb()
        )
    }

    /**
     * Returns null when no holder qualifies, so the edits banner is omitted instead of being shown
     * empty.
     */
    fun getEditsBannerViewState(component: ComponentWsDTO): EditsBannerViewState? {
        // Matches the sub-banner prefix anywhere in the uid, not only at its start.
        val subBanners = component.holdersAsCollection
            .filter { it.heldComponent.uid.contains(HeldComponentUid.EDITS_SUB_BANNER_PREFIX.id) }
        if (subBanners.isEmpty()) return null

        // The cap keeps the first holders in order: 14 matches yield 10 sub-banners, while 3
        // matches yield all 3.
        return EditsBannerViewState(
            headerViewState = bannerHeaderStateMapper.mapFromComponent(component),
            banners = subBanners.subList(0, minOf(MAX_NUMBER_EDITS_BANNERS, subBanners.size))
                .map { getEditsSubBanner(it.heldComponent, it.template) }
        )
    }

    // Tagline, headline and link colors are left at the view state's defaults
    internal fun getEditsSubBanner(
        heldComponent: ComponentDataHolderHeldComponent,
        template: String?
    ) = EditsSubBannerViewState(
        backgroundImageUrl = heldComponent.backgroundImage?.mobile?.url ?: "",
        title = heldComponent.headline ?: "",
        subtitle = heldComponent.content ?: "",
        linkName = heldComponent.link?.getLinkName() ?: "",
        url = heldComponent.link?.getUrl() ?: "",
        underlineColor = heldComponent.link?.getUnderlineColorInt()
            ?: resourceReader.getColor(R.color.yellow_100),
        contentAlignment = contentAlignmentMapper.map(heldComponent.contentAlignment ?: ""),
        isCompact = template == TEMPLATE_COMPACT
    )

    /**
     * Title, description, link and underline all share the single component text color, and the
     * media uses the Skip ratio with the component's media URL as an overlay.
     */
    fun getTBannerViewState(component: ComponentWsDTO): TBannerViewState {
        return TBannerViewState(
            title = component.headline ?: "",
            titleColor = component.textColor,
            description = component.content,
            descriptionColor = component.textColor,
            textLink = component.link?.getLinkName() ?: "",
            textLinkColor = component.textColor,
            textUnderlineColor = component.textColor,
            mediaViewState = mediaViewStateMapper.mapMediaViewState(
                baseComponent = component,
                imageRatio = MediaViewImageRatio.Skip
            ),
            overlayImageUrl = component.mediaUrl,
        )
    }

    /**
     * Only the link name of each marquee entry is kept, in input order; colors and timing come
     * from the parent component.
     */
    fun mapUspCarouselBannerViewState(component: ComponentWsDTO, marqueeLinks: List<ComponentAdaptedData>): UspCarouselViewState {
        return UspCarouselViewState(
            textColor = component.textColor,
            backgroundColor = component.backgroundColor,
            animationDuration = component.animationDuration,
            marqueeLinks = marqueeLinks.map { it.getLinkName() }
        )
    }

    /**
     * Title color falls back to white when the component gives no headline color.
     */
    fun mapGiftBannerViewState(component: ComponentWsDTO): GiftBannerViewState {
        return GiftBannerViewState(
            title = component.headline ?: "",
            titleColor = component.getHeadlineColorOrDefault(Color.White.toArgb()),
            mediaViewState = mediaViewStateMapper.mapMediaViewState(
                baseComponent = component,
                imageRatio = MediaViewImageRatio.Skip
            )
        )
    }

    fun mapToTitleBannerViewState(component: ComponentWsDTO): TitleBannerViewState {
        // Read once and shared by title and description, so both always render in the same color,
        // with black as the fallback.
        val textColor = component.getHeadlineColorOrDefault(Color.Black.toArgb())
        return TitleBannerViewState(
            title = component.headline ?: "",
            titleColor = textColor,
            description = component.content,
            descriptionColor = textColor
        )
    }
}
