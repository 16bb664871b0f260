/*
 * Renders the title of an about-brand block that has content, as bold 14 sp text centered across
 * the full width with 36 dp of side padding.
 */
package com.dranotix.android.feature.product.details.presentation.ui.aboutbrand

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

@Composable
internal fun ProductDetailsAboutBrandTitle(aboutBrandContentState: AboutBrandContentState.Content) {
    // Text longer than two lines is cut off with an ellipsis; only the Content variant is
    // accepted, so callers deal with None before calling this.
    BoldAktivGroteskText(
        text = aboutBrandContentState.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 36.dp),
        fontSize = 14.sp,
        lineHeight = 16.83.sp,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}
