/*
 * Builds the guest wishlist screen: a scrollable column places empty-wishlist content above a
 * login scaffold and passes the caller's three click callbacks down to them. The continue-shopping
 * callback goes to the empty content, and the login and register callbacks go through the private
 * helper into the scaffold's second slot.
 */
package com.dranotix.android.packeges.wishlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.login.LoginScaffold
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldWithoutGuestButtonContent

@Composable
fun GuestWishlistUI(onContinueShoppingClick: () -> Unit, onLogInButtonClick: () -> Unit, onRegisterNowButtonClick: () -> Unit,
                    ){
    // Scroll comes before padding, so the padding sits inside the scrolled content, and scrolling
    // starts at offset 0.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState(0))
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GuestWishlistUiEmptyContent(onContinueShoppingClick = onContinueShoppingClick)
        GuestWishlistUiLoginScaffold(onLogInButtonClick, onRegisterNowButtonClick)
        // Fixed 126dp gap at the end of the scroll content leaves space below the login content.
        Spacer(modifier = Modifier.height(126.dp))
    }
    
}

/**
 * Only the second slot gets content; the first, third and trailing slots get empty lambdas.
 */
@Composable
private fun GuestWishlistUiLoginScaffold(onLogInButtonClick: () -> Unit, onRegisterNowButtonClick: () -> Unit) {
    // The fourth scaffold parameter keeps its default; the last slot is passed as trailing lambda
    LoginScaffold(
        {

        }, {
            LoginScaffoldWithoutGuestButtonContent(onLogInButtonClick = onLogInButtonClick, onRegisterNowButtonClick = onRegisterNowButtonClick)
        }, {

        }
    ) {

    }
}
