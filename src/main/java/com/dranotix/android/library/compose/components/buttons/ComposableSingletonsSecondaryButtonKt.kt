/*
 * Keeps three composable lambdas in a singleton object, each created once by
 * composableLambdaInstance with its own integer key; two have empty bodies and the third shows a
 * SecondaryButton.
 */
package com.dranotix.android.library.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SecondaryButtonKt` {
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(691988987, false, @Composable {}) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-189822401, false, @Composable {}) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(1601490195, false, @Composable {
            // SecondaryButton takes the same PrimaryButtonViewState type as PrimaryButton, here
            // with fixed text and flags, and a click handler that does nothing.
            SecondaryButton(
                PrimaryButtonViewState("Button text", false, 0, 0, false, false),
                onClick = {})
        }) as (Composer, Int) -> Unit
}
