/*
 * Draws a back icon centered in a box sized and styled by the caller's modifier.
 */
package com.dranotix.android.library.compose.components.back_arrow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dranotix.android.library.compose.foundation.icon.BackIcon

@Composable
fun BackArrow(modifier: Modifier = Modifier) {
    // Centering keeps the icon in the middle when the modifier makes the box larger than the icon.
    Box(modifier, contentAlignment = Alignment.Center) {
        BackIcon(null)
    }
}
