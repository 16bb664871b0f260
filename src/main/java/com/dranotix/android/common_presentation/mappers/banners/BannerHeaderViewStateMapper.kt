/*
 * Builds a banner header view state from a CMS component. The title and title color come from the
 * component itself, and the link name and link color come from its held link-holder component.
 */
package com.dranotix.android.common_presentation.mappers.banners

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentUid
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.library.banners.header.BannerHeaderViewState
import javax.inject.Inject

class BannerHeaderViewStateMapper @Inject constructor(
    private val componentMapper: ComponentMapper,
) {
    fun mapFromComponent(component: ComponentWsDTO): BannerHeaderViewState {
        // Looks up the sub-component by the link-holder uid. If there is no holder, the link name
        // is empty and the link color is black.
        val componentHeldComponent = componentMapper
            .mapToDataHolderByUid(component, HeldComponentUid.LINK_HOLDER.id)
            ?.heldComponent

        return BannerHeaderViewState(
            title = component.title,
            titleColor = component.textColor,
            linkName = componentHeldComponent?.linkName.orEmpty(),
            linkColor = componentHeldComponent?.getTextColorInt() ?: Color.Black.toArgb()
        )
    }
}
