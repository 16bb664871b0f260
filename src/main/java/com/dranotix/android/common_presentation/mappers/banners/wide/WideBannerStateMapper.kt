/*
 * Builds a fully centered wide banner state from a component's headline, content, mobile
 * background image and colors, with white as the text fallback and black as the background
 * fallback.
 */
package com.dranotix.android.common_presentation.mappers.banners.wide

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.library.banners.alignment.ContentAlignment
import com.dranotix.android.library.banners.wide.WideBannerState
import javax.inject.Inject

class WideBannerStateMapper @Inject constructor() {
    /**
     * Any exception thrown inside this block becomes a null result, and WideBannerUiEntityMapper
     * treats that null as a failed mapping.
     */
    fun map(component: ComponentWsDTO): WideBannerState? = runCatching {
        val defaultTextColor = component.getTextColor(Color.White.toArgb())
        // defaultTextColor is passed in as the headline fallback, so a component with no headline
        // color uses its content text color, or white when that is missing too.
        val headlineTextColor = component.getHeadlineColorOrDefault(defaultTextColor)
        WideBannerState(
            header = component.headline,
            headerColor = Color(headlineTextColor),
            headerAlignment = ContentAlignment.Center,
            content = component.content,
            contentColor = Color(defaultTextColor),
            contentAlignment = ContentAlignment.Center,
            backgroundImageUrl = component.backgroundImage.mobile?.url,
            backgroundColor = Color(component.getBackgroundColor(Color.Black.toArgb())),
            backgroundAlignment = ContentAlignment.Center
        )
    }.getOrNull()
}
