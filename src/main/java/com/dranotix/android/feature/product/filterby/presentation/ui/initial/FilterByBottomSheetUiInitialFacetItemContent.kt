/*
 * Draws the tappable header row for one facet, with the title on the left and a right-pointing
 * chevron on the right, both centred vertically. The whole fixed-height row is the click target.
 * The chevron sits inside a fixed-size box, so the icon's own size does not shift the layout.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.initial

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.RightChevronIcon

@Composable
internal fun FilterByBottomSheetUiInitialFacetItemContent(
    title: String,
    onClick: () -> Unit
) {
    // Clickable comes before padding, so the touch area covers the full row including the inset. A
    // 56dp height minus 16dp padding top and bottom leaves 24dp for content, which matches the
    // title's 24sp line height.
    Row(
        Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FacetFilterTypeItemTitle(title)
        FacetFilterTypeItemChevronIcon()
    }
}

@Composable
private fun FacetFilterTypeItemTitle(title: String) =
    AktivGroteskText(text = title, fontSize = 16.sp, lineHeight = 24.sp)

@Composable
private fun FacetFilterTypeItemChevronIcon() {
    Box(
        Modifier.size(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 13dp icon is centred in the 20dp box, leaving 3.5dp on each side.
        RightChevronIcon(null, modifier = Modifier.size(13.dp))
    }
}
