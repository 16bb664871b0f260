// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the style of the
// whole payment form.
package com.checkout.frames.style.screen

import com.checkout.frames.style.component.CardNumberComponentStyle
import com.checkout.frames.style.component.CardSchemeComponentStyle
import com.checkout.frames.style.component.CvvComponentStyle
import com.checkout.frames.style.component.ExpiryDateComponentStyle
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle

data class PaymentDetailsStyle(
    val header: ScreenHeaderStyle,
    val cardScheme: CardSchemeComponentStyle,
    val cardNumber: CardNumberComponentStyle,
    val expiryDate: ExpiryDateComponentStyle,
    val cvv: CvvComponentStyle,
    val payButton: PayButtonComponentStyle,
    val container: ContainerStyle = ContainerStyle(),
)

data class PaymentFormStyle(val paymentDetailsStyle: PaymentDetailsStyle)
