/*
 * Builds the visual state of a top banner from a CMS component. Some fields are required and
 * others are optional or have defaults.
 */
package com.dranotix.android.common_presentation.mappers.banners.top

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.mappers.banners.ContentAlignmentMapper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.banners.alignment.ContentAlignment
import com.dranotix.android.library.banners.top.TopBannerState
import javax.inject.Inject

class TopBannerStateMapper @Inject constructor(
    private val resourceReader: ResourceReader,
    private val contentAlignmentMapper: ContentAlignmentMapper
) {

    fun mapToState(component: ComponentWsDTO): TopBannerState? {
        // runCatching turns a failed requireNotNull, or any other exception thrown while building,
        // into a null result instead of letting it propagate.
        return runCatching {
            TopBannerState(

                heading = requireNotNull(component.headline),
                subheading = component.tagline?.takeIf { it.isNotBlank() },
                description = component.content?.takeIf { it.isNotBlank() },
                linkText = requireNotNull(component.link?.getLinkName()),
                underlineColor = component.link?.getUnderlineColorInt() ?: resourceReader.getColor(R.color.yellow_100),
                imageUrl = requireNotNull(component.imageUrl?.takeIf { it.isNotBlank() }),
                contentAlignment = component.contentAlignment?.let(contentAlignmentMapper::map)
                    ?: ContentAlignment.Center
            )
        }.getOrNull()
    }
}
