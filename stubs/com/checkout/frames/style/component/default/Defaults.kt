// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: ready-made styles,
// each taking what the project's callers pass.
package com.checkout.frames.style.component.default

import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.CardSchemeComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ButtonStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle

object DefaultLightStyle {

    fun screenHeader(
        title: Int,
        icon: Int,
        fontStyle: Font? = null,
        fontSizeSp: Int = 20,
        fontWeightStyle: FontWeight = FontWeight.Medium,
        paddingStart: Int = 16,
    ) = ScreenHeaderStyle(title, icon, TextStyle(fontSizeSp, fontStyle = fontStyle, fontWeight = fontWeightStyle), paddingStart)

    fun cardSchemeComponentStyle() = CardSchemeComponentStyle(
        acceptedCardsText = DefaultTextLabelStyle.subtitle(text = null),
        containerStyle = ContainerStyle(margins = Margin(top = 16, start = 16)),
    )

    fun titleTextLabelStyle() = TextLabelStyle(textStyle = TextStyle(fontSizeSp = 14, fontWeight = FontWeight.Medium))
}

object DefaultTextLabelStyle {

    fun subtitle(
        text: Int?,
        fontSizeSp: Int = 12,
        fontStyle: Font? = null,
        color: Long = 0xFF757575,
    ) = TextLabelStyle(text, TextStyle(fontSizeSp, color, fontStyle))

    /** Its text is the message of the error shown, so it has no text of its own. */
    fun error(color: Long = 0xFFFF0000) = TextLabelStyle(textStyle = TextStyle(fontSizeSp = 12, color = color))
}

object DefaultButtonStyle {

    fun lightSolid(
        buttonText: Int?,
        backgroundColor: Long = 0xFF000000,
        color: Long = 0xFFFFFFFF,
        disabledBackgroundColor: Long = 0xFFBDBDBD,
        disabledColor: Long = 0xFFFFFFFF,
        shape: Shape = Shape.Rectangle,
        margins: Margin = Margin(),
        fontWeight: FontWeight = FontWeight.Medium,
        padding: Padding = Padding(12),
    ) = ButtonStyle(buttonText, backgroundColor, color, disabledBackgroundColor, disabledColor, shape, margins, fontWeight, padding)
}
