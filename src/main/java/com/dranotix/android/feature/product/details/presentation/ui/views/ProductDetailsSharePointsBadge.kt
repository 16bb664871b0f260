/*
 * Draws a tappable row made of a badge image, the points text and an info icon. A preview shows
 * the row with sample data.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.entity.SharePointsViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
fun ProductDetailsSharePointsBadge(
    modifier: Modifier,
    sharePointsViewState: SharePointsViewState,
    onSharePointsClick: () -> Unit,
) {
    // fillMaxWidth and clickable come after the caller's modifier, so the whole full-width row,
    // gaps included, calls onSharePointsClick, and the three children sit 6dp apart, centred
    // vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onSharePointsClick() }),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge image is 32 by 16dp, and its null description makes accessibility services
        // skip it.
        Image(
            modifier = Modifier
                .width(32.dp)
                .height(16.dp),
            painter = painterResource(R.drawable.ic_share_badge),
            contentDescription = null,
        )
        // The points text is shown exactly as the view state gives it, with no formatting here.
        AktivGroteskText(
            text = sharePointsViewState.pointsToEarnText,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
        // Unlike the badge Image, this Icon is tinted with the current content colour by default.
        Icon(
            modifier = Modifier
                .width(InfoIconSize)
                .height(InfoIconSize),
            painter = painterResource(R.drawable.ic_info_icon),
            contentDescription = null,
        )
    }
}

/**
 * The preview builds the view state from the single sample value "1500" and passes an empty click
 * callback.
 */
@Preview
@Composable
fun ProductDetailsSharePointsBadgePreview() {
    ProductDetailsSharePointsBadge(
        modifier = Modifier,
        sharePointsViewState = SharePointsViewState(
            "1500"
        ),
        onSharePointsClick = {},
    )
}

/**
 * Width and height both use this size, which keeps the info icon square.
 */
private val InfoIconSize = 16.dp
