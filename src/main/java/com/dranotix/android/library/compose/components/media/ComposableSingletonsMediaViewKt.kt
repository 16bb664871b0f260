/*
 * Holds four composable lambdas as single shared values. Two of them draw an AsyncImageProgress
 * and two draw nothing.
 */
package com.dranotix.android.library.compose.components.media

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.foundation.AsyncImageProgress

@Suppress("unused")
object ComposableSingletonsMediaViewKt {
    internal val lambda1: @Composable () -> Unit = {
        AsyncImageProgress()
    }

    /**
     * Its body is empty, so calling it adds no UI.
     */
    internal val lambda2: @Composable () -> Unit = { }

    internal val lambda3: @Composable () -> Unit = {
        AsyncImageProgress()
    }

    internal val lambda4: @Composable () -> Unit = { }
}
