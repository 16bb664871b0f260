/*
 * Shows a product description as one centered line in the secondary text color, ending in an
 * ellipsis when the text is too long.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.secondTextColor

/**
 * The modifier goes straight to the text, so the caller sets its size and placement.
 */
@Composable
fun ProductDescription(
    modifier: Modifier = Modifier,
    productDescription: String,
) {
    // The 20.sp line height above a 12.sp font adds vertical room even though only one line shows.
    AktivGroteskText(
        text = productDescription,
        modifier = modifier,
        color = secondTextColor,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
