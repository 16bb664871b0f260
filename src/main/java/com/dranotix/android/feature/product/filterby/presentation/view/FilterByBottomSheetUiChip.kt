/*
 * Draws a rounded gray pill that holds a caller-supplied label, with an optional trailing icon
 * placed after it.
 */
package com.dranotix.android.feature.product.filterby.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.theme.gray100

@Composable
internal fun FilterByBottomSheetUiChip(
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
) {
    // The caller's modifier goes on the Surface, so sizing and click handling cover the whole pill
    // rather than the inner row.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = gray100,
    ) {
        // The padding gives 5dp top and bottom and 16dp on each side. spacedBy adds 8dp only
        // between children, so a chip with no icon has no trailing gap.
        Row(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            label()
            trailingIcon?.invoke()
        }
    }
}
