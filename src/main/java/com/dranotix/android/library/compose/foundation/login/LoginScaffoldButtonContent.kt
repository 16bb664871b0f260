/*
 * Builds the button area of a login screen as a full-width vertical stack of
 * LoginScaffoldContentButton entries. Both public variants route through WrapInColumn, which
 * supplies the layout and spacing, and through LoginRegisterButtons, which always emits the log-in
 * button above the register button. The full variant then appends the guest button last. Titles
 * default to string resources, and callers supply only the click callbacks.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100

/**
 * Stacks three buttons in order: log in, register now, check out as guest.
 */
@Composable
fun LoginScaffoldFullButtonContent(
    logInButtonTitle: String = stringResource(id = R.string.login_scaffold_login_button_default_title),
    registerNowButtonTitle: String = stringResource(id = R.string.login_scaffold_register_now_button_default_title),
    checkOutAsGuestButtonTitle: String = stringResource(id = R.string.login_scaffold_checkout_as_guest_button_default_title),
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit,
    onCheckoutAsGuestButtonClick: () -> Unit
) {
    WrapInColumn {
        LoginRegisterButtons(
            logInButtonTitle, registerNowButtonTitle, onLogInButtonClick, onRegisterNowButtonClick
        )
        GuestButton(checkOutAsGuestButtonTitle, onCheckoutAsGuestButtonClick)
    }
}

/**
 * Same layout as the full variant, with the guest button left out.
 */
@Composable
fun LoginScaffoldWithoutGuestButtonContent(
    logInButtonTitle: String = stringResource(id = R.string.login_scaffold_login_button_default_title),
    registerNowButtonTitle: String = stringResource(id = R.string.login_scaffold_register_now_button_default_title),
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit
) {
    WrapInColumn {
        LoginRegisterButtons(
            logInButtonTitle, registerNowButtonTitle, onLogInButtonClick, onRegisterNowButtonClick
        )
    }
}

@Composable
private fun LoginRegisterButtons(
    logInButtonTitle: String,
    registerNowButtonTitle: String,
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit
) {
    // Log in uses a background-colored fill with foreground text. Register below inverts the fill
    // and takes gray100 text, so the two buttons look distinct.
    LoginScaffoldContentButton(
        text = logInButtonTitle,
        backgroundColor = MafTheme.colors.background,
        contentColor = MafTheme.colors.foreground,
        onClick = onLogInButtonClick,
    )
    LoginScaffoldContentButton(
        text = registerNowButtonTitle,
        backgroundColor = MafTheme.colors.foreground,
        contentColor = gray100,
        onClick = onRegisterNowButtonClick,
    )
}

@Composable
private fun GuestButton(
    guestTitle: String,
    onCheckoutAsGuestButtonClick: () -> Unit
) {
    // Shares the register button's fill, but its text uses the background color instead of
    // gray100.
    LoginScaffoldContentButton(
        text = guestTitle,
        backgroundColor = MafTheme.colors.foreground,
        contentColor = MafTheme.colors.background,
        onClick = onCheckoutAsGuestButtonClick,
    )
}

@Composable
private fun WrapInColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        content()
    }
}
