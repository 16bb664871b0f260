/*
 * Holds two composable lambdas built once with the object: the first is empty, the second draws
 * ColorPickerUi with a fixed two-tile state.
 */
package com.dranotix.android.library.compose.components.color.picker

import androidx.compose.runtime.Composable

@Suppress("INVISIBLE_GETTER")
internal object ComposableSingletonsColorPickerUiKt {
    val `lambda-1`: @Composable () -> Unit = { }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    val `lambda-2`: @Composable () -> Unit = {
        ColorPickerUi(
            state = ColorPickerViewState(
                listOf(
                    ColorPickerTileViewState("", "", "", "sadasd"),
                    ColorPickerTileViewState("", "", "", "arghh")
                ),
                1
            ),
            onColorSelected = { }
        )
    }
}
