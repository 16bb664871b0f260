/*
 * Turns a CMS component into the state of a top-categories banner. Each child holder of the
 * advanced responsive banner type becomes one tile, the first paragraph-type holder supplies the
 * body text, and the component's title and background color are copied over. map calls the two
 * private helpers, and each one walks holdersAsCollection on its own. map returns null when no
 * tile survives the filter.
 */
package com.dranotix.android.common_presentation.mappers.banners.top_categories

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentTypeCode
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.getTemplateColor
import com.dranotix.android.library.banners.top_categories.TopCategoriesBannerState
import com.dranotix.android.library.banners.top_categories.TopCategoriesTileViewState
import com.dranotix.android.library.compose.theme.primaryColor
import javax.inject.Inject

class TopCategoriesBannerStateMapper @Inject constructor() {

    /**
     * Maps remote component to TopCategoriesBannerState
     *
     * @param component remote component containing banner data
     * @return TopCategoriesBannerState or null if banner tiles list is empty
     */
    fun map(component: ComponentWsDTO): TopCategoriesBannerState? {
        // Tiles are built first because an empty list ends the mapping. For example, a component
        // holding only a paragraph and a link gives no tiles and so null, even though its content
        // would be found.
        val tiles = mapTopCategoriesTileViewState(component)
        if (tiles.isEmpty()) {
            return null
        }
        return TopCategoriesBannerState(
            title = component.title.orEmpty(),
            backgroundColor = component.backgroundColor,
            content = getTopCategoriesContent(component),
            tiles = tiles
        )
    }

    private fun mapTopCategoriesTileViewState(
        component: ComponentWsDTO
    ): List<TopCategoriesTileViewState> {
        // A holder with a null heldComponent fails this type check and is dropped. The safe calls
        // below still fall back field by field: white for the headline and link text colors, the
        // theme primary color for the template, and empty strings for the image URL, headline and
        // link name.
        return component.holdersAsCollection.filter {
            it.heldComponent?.typeCode == HeldComponentTypeCode.ADVANCED_RESPONSIVE_BANNER_COMPONENT.id
        }.map { componentRelation ->
            TopCategoriesTileViewState(
                imageUrl = componentRelation.heldComponent?.backgroundImage?.mobile?.url.orEmpty(),
                headline = componentRelation.heldComponent?.headline.orEmpty(),
                headlineColor = componentRelation.heldComponent?.getTextColorInt() ?: Color.White.toArgb(),
                linkName = componentRelation.heldComponent?.link?.getLinkName().orEmpty(),
                linkNameColor = componentRelation.heldComponent?.link?.getTextColorInt() ?: Color.White.toArgb(),
                templateColor = componentRelation.heldComponent?.link?.getTemplateColor()
                    ?: primaryColor.toArgb()

            )
        }
    }

    private fun getTopCategoriesContent(component: ComponentWsDTO) =
        component.holdersAsCollection.firstOrNull {
            // Only the first paragraph-type holder is used, and later ones are ignored; with none,
            // content is an empty string.
            it.heldComponent?.typeCode == HeldComponentTypeCode.CMS_PARAGRAPH_COMPONENT.id
        }?.heldComponent?.content.orEmpty()
}
