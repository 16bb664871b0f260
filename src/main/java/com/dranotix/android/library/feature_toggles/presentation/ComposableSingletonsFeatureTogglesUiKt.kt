/*
 * Keeps three fixed composable lambdas as stored values, so each is built once and the same
 * instance is reused: an uppercase "save and restart" label, an uppercase "Feature Toggles" title
 * and a back-arrow icon.
 */
package com.dranotix.android.library.feature_toggles.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("kotlin:S101")
object `ComposableSingletons$FeatureTogglesUiKt` {

    /**
     * The RowScope receiver means this lambda can only be invoked inside row-scoped content.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = "save and restart".uppercase(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    internal val lambda_2: @Composable () -> Unit = @Composable {
        Text(
            text = "Feature Toggles".uppercase(),
            style = MaterialTheme.typography.bodyLarge
        )
    }
    internal val lambda_3: @Composable () -> Unit = @Composable {
        Icon(Icons.Default.ArrowBack, contentDescription = "Back")
    }
}
