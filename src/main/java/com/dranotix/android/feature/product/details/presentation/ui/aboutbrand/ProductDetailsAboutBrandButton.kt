/*
 * Renders the toggle button under the about-brand content, picking one of two styled variants from
 * the section's expand state. Both variants send the same ChangeAboutBrandsExpandState event
 * through screenEvent, so the caller must flip the state and pass it back in. Nothing here holds
 * state itself. The variants share size, padding and a one-line label, and differ in fill versus
 * border, colors and label text.
 */
package com.dranotix.android.feature.product.details.presentation.ui.aboutbrand

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun ProductDetailsAboutBrandButton(
    aboutBrandContentState: AboutBrandContentState.Content,
    screenEvent: (ProductDetailsScreenEvent) -> Unit
) {
    // Collapsed maps to the filled read-more variant and Expanded to the outlined close variant,
    // so tapping either one asks for the opposite state.
    when (aboutBrandContentState.state) {
        AboutBrandContentState.State.Collapsed -> {
            ProductDetailsAboutBrandReadMoreButton(screenEvent)
        }

        AboutBrandContentState.State.Expanded -> {
            ProductDetailsAboutBrandCloseButton(screenEvent)
        }
    }
}

@Composable
private fun ProductDetailsAboutBrandCloseButton(screenEvent: (ProductDetailsScreenEvent) -> Unit) {
    // Clickable comes before padding, so the whole 40dp box takes taps, and the border is drawn
    // around the full box rather than the padded inner area.
    Box(
        modifier = Modifier
            .widthIn(min = 103.dp)
            .height(40.dp)
            .border(width = 1.dp, color = MafTheme.colors.foreground)
            .clickable { screenEvent(ProductDetailsScreenEvent.ChangeAboutBrandsExpandState) }
            .padding(horizontal = 16.dp, vertical = 11.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The text uses the foreground color on no fill, matching the border, while the read-more
        // variant swaps the two theme colors.
        ProductDetailsAboutBrandButtonContent(
            label = stringResource(R.string.product_details_about_brands_expanded_button),
            color = MafTheme.colors.foreground,
        )
    }
}

@Composable
private fun ProductDetailsAboutBrandReadMoreButton(screenEvent: (ProductDetailsScreenEvent) -> Unit) {
    // Here the background is placed before clickable, so the whole tappable box is filled,
    // including the padding.
    Box(
        modifier = Modifier
            .widthIn(min = 103.dp)
            .height(40.dp)
            .background(color = MafTheme.colors.foreground)
            .clickable { screenEvent(ProductDetailsScreenEvent.ChangeAboutBrandsExpandState) }
            .padding(horizontal = 16.dp, vertical = 11.dp),
        contentAlignment = Alignment.Center,
    ) {
        ProductDetailsAboutBrandButtonContent(
            label = stringResource(R.string.product_details_about_brands_collapsed_button),
            color = MafTheme.colors.background,
        )
    }
}

@Composable
private fun ProductDetailsAboutBrandButtonContent(
    label: String,
    color: Color,
) {
    // With 11dp vertical padding on each side of the 40dp height, 18dp remains, which fits one
    // 18sp line at a font scale of 1. This is why maxLines is 1.
    MediumAktivGroteskText(
        text = label,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        lineHeight = 18.sp,
        maxLines = 1,
        color = color,
    )
}
