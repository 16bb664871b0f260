/*
 * Frames the about-brand section of the product details screen. An outer full-width box with 16dp
 * horizontal padding holds an inner box. The inner box is painted with the theme divider colour,
 * and its top-left corner is cut diagonally by 32dp. The content is drawn inside that inner box,
 * and the state and event callback are passed to it unchanged.
 */
package com.dranotix.android.feature.product.details.presentation.ui.aboutbrand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun ProductDetailsAboutBrand(
    aboutBrandContentState: AboutBrandContentState.Content,
    screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // This box has no size modifier of its own, so it takes the size of its content, and the
        // cut-corner background covers whatever area the content measures.
        Box(
            modifier = Modifier
                .background(MafTheme.colors.divider, AbsoluteCutCornerShape(topLeft = 32.dp)),
        ) {
            ProductDetailsAboutBrandContent(aboutBrandContentState, screenEvent)
        }
    }
}
