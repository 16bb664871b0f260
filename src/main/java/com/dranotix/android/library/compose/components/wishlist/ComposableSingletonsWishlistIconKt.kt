package com.dranotix.android.library.compose.components.wishlist

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * both flags are remembered, so a click survives recomposition; nothing here sets the enabled flag
 * back to true
 */
internal val lambda1 =
    @Composable
    {
        //the icon starts enabled
        val localEnabled = remember { mutableStateOf(true) }

        //the selected state will be managed by the content
        val selected = remember { mutableStateOf(false) }

        WishlistIcon(
            //the content will warn if the current icon is selected or not to update its ui
            isSelected = selected.value,
            isEnabled = localEnabled.value,
            modifier = Modifier.size(28.dp)
        ) {
            // only the first click toggles selection, since it also disables the icon and later
            // clicks fail this check
            if (localEnabled.value) {
                //if the button was enabled, disable it and update the selected property
                localEnabled.value = false
                selected.value = !selected.value
                selected.value
            }
        }
    }
