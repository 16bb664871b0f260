// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the styles of the
// payment form's header, accepted-cards line, card inputs and pay button.
package com.checkout.frames.style.component

import com.checkout.frames.style.component.base.ButtonStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle

data class ScreenHeaderStyle(
    val title: Int,
    val icon: Int,
    val textStyle: TextStyle,
    val paddingStart: Int,
)

data class CardSchemeComponentStyle(
    val acceptedCardsText: TextLabelStyle,
    val containerStyle: ContainerStyle = ContainerStyle(),
)

data class CardNumberComponentStyle(val inputComponentStyle: InputComponentStyle = InputComponentStyle())

data class ExpiryDateComponentStyle(val inputComponentStyle: InputComponentStyle = InputComponentStyle())

data class CvvComponentStyle(val inputComponentStyle: InputComponentStyle = InputComponentStyle())

data class PayButtonComponentStyle(val buttonStyle: ButtonStyle)
