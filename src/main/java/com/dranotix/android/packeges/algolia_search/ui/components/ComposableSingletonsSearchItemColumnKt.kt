/*
 * Holds two shared composable lambdas, each drawing a trailing arrow icon from a different
 * drawable resource.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dranotix.android.R
import com.dranotix.android.library.compose.foundation.icon.DefaultTrailingIcon

internal object ComposableSingletonsSearchItemColumnKt {
    /**
     * No modifier is passed, so placement falls to DefaultTrailingIcon's own default.
     */
    internal val lambda1: @Composable () -> Unit = {
        DefaultTrailingIcon(
            painter = painterResource(R.drawable.icon_20_arrow_right)
        )
    }

    /**
     * The chained paddings add up to 1dp on top and 8.5dp at the start, both around the second
     * arrow drawable.
     */
    internal val lambda2: @Composable () -> Unit = {
        DefaultTrailingIcon(
            modifier = Modifier
                .padding(top = 1.dp)
                .padding(start = 8.5.dp),
            painter = painterResource(R.drawable.ic_arrow_right_black_12)
        )
    }
}
