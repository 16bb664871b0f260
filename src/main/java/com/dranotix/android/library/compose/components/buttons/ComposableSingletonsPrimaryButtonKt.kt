/*
 * Keeps three composable lambdas in a singleton object, each created once by
 * composableLambdaInstance with its own integer key and cast to the (Composer, Int) -> Unit form;
 * two have empty bodies.
 */
package com.dranotix.android.library.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PrimaryButtonKt` {
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(-485741342, false, @Composable {}) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(-202884826, false, @Composable {}) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(-1438671085, false, @Composable {
            // Draws PrimaryButton from a fixed view state with a click handler that does nothing,
            // so it needs no outside data.
            PrimaryButton(
                PrimaryButtonViewState("SOME strange text", false, 0, 0, true, false),
                onClick = {})
        }) as (Composer, Int) -> Unit
}
