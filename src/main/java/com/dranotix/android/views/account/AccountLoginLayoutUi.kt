/*
 * Builds the account login screen by filling LoginScaffold's text, button and logo slots with
 * shared library content.
 */
package com.dranotix.android.views.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.image.MafLogoBroughtToYouImage
import com.dranotix.android.library.compose.foundation.login.LoginScaffold
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldFullTextContent
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldWithoutGuestButtonContent

/**
 * Passes both callbacks unchanged to the button content, which has log-in and register-now buttons
 * but no guest button.
 */
@Composable
fun AccountLoginLayoutUi(
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit,
) {
    // The logo slot adds 24 dp of space under the logo. The modifier pads 16 dp left and right,
    // then adds 24 dp on top, which gives a 24 dp top inset and no bottom padding.
    LoginScaffold(
        text = {
            LoginScaffoldFullTextContent()
        },
        buttons = {
            LoginScaffoldWithoutGuestButtonContent(
                onLogInButtonClick = onLogInButtonClick,
                onRegisterNowButtonClick = onRegisterNowButtonClick
            )
        },
        logo = {
            MafLogoBroughtToYouImage(null)
            Spacer(modifier = Modifier.height(24.dp))
        },
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(top = 24.dp)
    )
}
