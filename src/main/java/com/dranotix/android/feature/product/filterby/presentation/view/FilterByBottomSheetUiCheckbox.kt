/*
 * Gives the shared checkbox a per-option composition key.
 */
package com.dranotix.android.feature.product.filterby.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

import com.dranotix.android.library.compose.foundation.checkbox.Checkbox

@Composable
internal fun FilterByBottomSheetUiCheckbox(
    key: String,
    selected: Boolean,
    onClick: (Boolean) -> Unit,
) {
    // key(key) ties remembered state to this string, so reordered options keep their own checkbox
    // state.
    key(key) {
        Checkbox(
            selected,
            onClick,
        )
    }
}
