/*
 * Shows the loading footer for the product grid: a full-width box with vertical padding, holding a
 * fixed-size progress indicator.
 */
package com.dranotix.android.feature.product.list.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.SquaredIndeterminateProgressIndicator

/**
 * Grid footer shown while the next page loads: a small progress indicator centred in its row.
 */
@Composable
internal fun ProductListFooterLoading() {
    // fillMaxWidth with Center alignment centres the indicator whatever the row width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 32 dp indicator plus 16 dp of padding above and below makes the footer 64 dp tall.
        SquaredIndeterminateProgressIndicator(modifier = Modifier.size(32.dp))
    }
}
