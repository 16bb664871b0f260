/*
 * Draws the back-navigation control for a filter bottom sheet header by rotating a right chevron
 * 180 degrees so it points left, and passes taps to the caller's onClick.
 */
package com.dranotix.android.feature.product.filterby.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.icon.RightChevronIcon

@Composable
fun FilterByBottomSheetUiHeaderNavigationIcon(onClick: () -> Unit) {
    // The clickable area fills the header height and is 52dp wide, so the touch target is much
    // larger than the 15dp icon.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(52.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The rotation pivots on this 20dp box's centre, so the centred icon flips in place.
        Box(
            modifier = Modifier
                .size(20.dp)
                .rotate(180f),
            contentAlignment = Alignment.Center,
        ) {
            RightChevronIcon(null, Modifier.size(15.dp))
        }
    }
}
