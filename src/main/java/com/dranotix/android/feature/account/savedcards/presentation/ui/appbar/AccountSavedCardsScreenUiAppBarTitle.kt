/*
 * Renders the fixed "Saved Cards" heading, centred in whatever space the app bar's title slot
 * gives it.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText

@Composable
fun AccountSavedCardsScreenUiAppBarTitle() = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
) {
    // Plain literal text at 16 sp, with the 18.91 sp line height set explicitly.
    MediumAktivGroteskText(
        text = "Saved Cards",
        fontSize = 16.sp,
        lineHeight = 18.91.sp,
    )
}
