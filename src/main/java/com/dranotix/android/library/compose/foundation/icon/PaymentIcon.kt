/*
 * Draws card-network logos as Compose images, each wrapping one bundled drawable with a
 * description and modifier from the caller. They use Image rather than Icon, so the drawables keep
 * their own colours and no tint is applied.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dranotix.android.library.compose.R

@Composable
fun VisaPaymentIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier
) {
    // A null contentDescription, the default, marks the logo as decorative, so accessibility
    // services skip it.
    Image(
        painter = painterResource(id = R.drawable.ic_payment_visa),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Composable
fun MasterCardPaymentIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.ic_payment_mastercard),
        contentDescription = contentDescription,
        modifier = modifier
    )
}

@Composable
fun AmericanExpressPaymentIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = R.drawable.ic_payment_american_express),
        contentDescription = contentDescription,
        modifier = modifier
    )
}
