/*
 * Builds the guest choices sheet in Compose: GuestChoicesCheckout hands four of its click
 * callbacks to GuestChoicesCheckoutUi, which fills the header, text, button and footer slots of a
 * LoginScaffold. Callbacks pass through unchanged, so the caller decides what each click does.
 */
package com.dranotix.android.checkout.guest.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.foundation.login.LoginScaffold
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldFooterContent
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldFullButtonContent
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldFullTextContent
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldHeaderContent

// onInfoIconClick is accepted but not used by this layout.
@Composable
fun GuestChoicesCheckout(
    onCloseIconClick: () -> Unit,
    onInfoIconClick: () -> Unit,
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit,
    onCheckoutAsGuestButtonClick: () -> Unit,
) {
    // Arguments are passed by position, so they must follow GuestChoicesCheckoutUi's parameter
    // order; all four have the type () -> Unit, so a swap would still compile.
    GuestChoicesCheckoutUi(onCloseIconClick, onLogInButtonClick, onRegisterNowButtonClick, onCheckoutAsGuestButtonClick)
}

@Composable
fun GuestChoicesCheckoutUi(
    onCloseIconClick: () -> Unit,
    onLogInButtonClick: () -> Unit,
    onRegisterNowButtonClick: () -> Unit,
    onCheckoutAsGuestButtonClick: () -> Unit,
) {
    // The two padding calls add up to 16 dp on the left and right and 24 dp on top, with none at
    // the bottom.
    LoginScaffold(
        modifier=Modifier
            .padding(horizontal=16.dp)
            .padding(top=24.dp),
        header=@Composable {
            LoginScaffoldHeaderContent(onCloseIconClick)
        },
        text=@Composable {
            LoginScaffoldFullTextContent()
        },
        buttons=@Composable {
            LoginScaffoldFullButtonContent(
                onLogInButtonClick=onLogInButtonClick,
                onRegisterNowButtonClick=onRegisterNowButtonClick,
                onCheckoutAsGuestButtonClick=onCheckoutAsGuestButtonClick
            )
        },
        footer=@Composable {
            LoginScaffoldFooterContent()
        })
}
