/*
 * Draws the app bar's back control as a 48dp square with the back icon centered, calling
 * onBackIconClick on tap without a click indication.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.icon.BackIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

@Composable
fun AccountSavedCardsScreenUiAppBarBackIcon(onBackIconClick: () -> Unit) {
    // The click is set on the whole 48dp box, so taps anywhere in it count, not only on the icon.
    Box(
        modifier = Modifier
            .size(size = 48.dp)
            .noIndicationClickable(onClick = { onBackIconClick() }),
        contentAlignment = Alignment.Center,
        content = {
            BackIcon(null, Modifier)
        },
    )
}
