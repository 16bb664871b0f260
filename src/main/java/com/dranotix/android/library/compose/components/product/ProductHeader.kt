/*
 * Stacks a title slot above a description slot, both centered horizontally, each inside a box held
 * to 20dp high with a 2dp gap between them, so the header's content spans 42dp of height.
 */
package com.dranotix.android.library.compose.components.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProductHeader(
    modifier: Modifier = Modifier,
    productTitle: @Composable () -> Unit = {},
    productDescription: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both slots default to empty lambdas, so an omitted slot still leaves its empty 20dp box
        // and the gap in place.
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            productTitle()
        }
        Spacer(Modifier.height(2.dp))
        Box(
            modifier = Modifier.height(20.dp),
            contentAlignment = Alignment.Center
        ) {
            productDescription()
        }
    }
}
