package com.dranotix.android.feature.product.filterby.presentation.ui.initial

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.foundation.icon.RemoveChipIcon

// Shared remove icon shown on a selected facet chip
internal val lambda1 = composableLambdaInstance(
    -1625060797,
    false
) @Composable {
    // The 9dp size modifier gives the icon the same fixed size on every selected chip sharing this
    // lambda.
    RemoveChipIcon(
        null,
        Modifier.size(9.dp)
    )
}
