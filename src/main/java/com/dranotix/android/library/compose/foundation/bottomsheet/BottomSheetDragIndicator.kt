/*
 * Draws a bottom sheet drag handle: a rounded surface with 8dp vertical padding, filled with the
 * given color, wraps an empty box that alone sets its 32 by 4 dp size.
 */
package com.dranotix.android.library.compose.foundation.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.theme.gray538

@Composable
fun BottomSheetDragIndicator(
    color: Color = gray538.copy(alpha = .5f)
) {
    // A 28dp corner radius exceeds the 4dp height, so both ends are drawn fully round.
    Surface(modifier = Modifier.padding(vertical = 8.dp), shape = RoundedCornerShape(28.dp), color = color) {
        Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
    }
}
