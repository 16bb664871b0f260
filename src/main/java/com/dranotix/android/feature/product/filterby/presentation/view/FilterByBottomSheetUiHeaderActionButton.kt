/*
 * Renders a text-only header action that fills the header's height and calls onClick on tap with
 * no visual press feedback.
 */
package com.dranotix.android.feature.product.filterby.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
internal fun FilterByBottomSheetUiHeaderActionButton(
    text: String,
    onClick: () -> Unit
) {
    // fillMaxHeight makes the full header height tappable, not only the text, and indication =
    // null removes the press ripple.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        // contentAlignment centers this 14sp label, which has a 20sp line height, inside the box.
        AktivGroteskText(
            text = text,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
    }
}
