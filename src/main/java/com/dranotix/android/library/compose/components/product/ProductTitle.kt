/*
 * Shows a product title as one centered line of medium-weight text, 14sp in size with a 20sp line
 * height.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText

@Composable
fun ProductTitle(modifier: Modifier = Modifier, productTitle: String) {
    // With maxLines 1 and Ellipsis, a title too long for one line is cut and ends in an ellipsis.
    MediumAktivGroteskText(
        productTitle,
        modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
    )
}
