/*
 * Shows the brand description as centred 14sp text with a 20sp line height, and the content state
 * picks between a short preview and the full text.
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
import com.dranotix.android.library.compose.foundation.AktivGroteskText

private const val LINES_COUNT_IN_COLLAPSED_TEXT = 2

@Composable
fun ProductDetailsAboutBrandDescription(aboutBrandContentState: AboutBrandContentState.Content) {
    // Expanded uses Int.MAX_VALUE, so no line limit applies. Collapsed caps the text at 2 lines,
    // so a longer description is cut with an ellipsis at the end of its second line.
    val maxLines = when (aboutBrandContentState.state) {
        AboutBrandContentState.State.Collapsed -> LINES_COUNT_IN_COLLAPSED_TEXT
        AboutBrandContentState.State.Expanded -> Int.MAX_VALUE
    }

    // The text fills the available width less 18dp on each side, so centring and wrapping happen
    // inside that inset.
    AktivGroteskText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        text = aboutBrandContentState.description,
        lineHeight = 20.sp,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
