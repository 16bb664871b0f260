/*
 * Holds two stored row-scoped composable lambdas that draw the cancel and delete button labels of
 * the saved-card delete confirmation. Each one reads its text from string resources at composition
 * time.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.account.savedcards.R
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

/**
 * Both labels use 14 sp text with a 16.83 sp line height. Only the delete label sets an explicit
 * white color; the cancel label keeps the text composable's default color.
 */
object ComposableSingletonsAccountSavedCardsDeleteConfirmationBottomSheetUiContent {
    // Label of the cancel button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        BoldAktivGroteskText(
            text = stringResource(R.string.account_saved_cards_confirmation_cancel_button),
            fontSize = 14.sp,
            lineHeight = 16.83.sp,
        )
    }

    // Label of the delete button
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        BoldAktivGroteskText(
            text = stringResource(R.string.account_saved_cards_confirmation_delete_button),
            color = Color.White,
            fontSize = 14.sp,
            lineHeight = 16.83.sp,
        )
    }
}
