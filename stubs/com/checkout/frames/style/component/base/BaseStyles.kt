// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves: the styles the
// form's parts are drawn with. Colours are ARGB; sizes are sp for text and dp for the rest.
package com.checkout.frames.style.component.base

import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight

data class ContainerStyle(
    val padding: Padding = Padding(),
    val margins: Margin = Margin(),
    val height: Int? = null,
)

data class TextStyle(
    val fontSizeSp: Int = 14,
    val color: Long = 0xFF000000,
    val fontStyle: Font? = null,
    val fontWeight: FontWeight = FontWeight.Normal,
    val maxLines: Int = Int.MAX_VALUE,
    val lineHeight: Int? = null,
)

/** A label; it shows nothing while [textId] is null. */
data class TextLabelStyle(
    var textId: Int? = null,
    val textStyle: TextStyle = TextStyle(),
    val containerStyle: ContainerStyle = ContainerStyle(),
)

sealed class InputFieldIndicatorStyle {
    data class Border(
        val borderShape: Shape = Shape.Rectangle,
        val borderWidth: Int = 1,
        val cornerRadius: Int = 0,
        val focusedBorderColor: Long = 0xFF000000,
        val errorBorderColor: Long = 0xFFFF0000,
    ) : InputFieldIndicatorStyle()
}

data class InputFieldStyle(
    val textStyle: TextStyle = TextStyle(),
    val inputFieldIndicatorStyle: InputFieldIndicatorStyle = InputFieldIndicatorStyle.Border(),
    val placeholderText: Int? = null,
    val placeholderTextStyle: TextStyle = TextStyle(),
    val containerStyle: ContainerStyle = ContainerStyle(),
)

data class InputComponentStyle(
    val titleTextLabelStyle: TextLabelStyle = TextLabelStyle(),
    val inputFieldStyle: InputFieldStyle = InputFieldStyle(),
    val errorTextLabelStyle: TextLabelStyle = TextLabelStyle(),
    val containerStyle: ContainerStyle = ContainerStyle(),
)

data class ButtonStyle(
    val buttonText: Int?,
    val backgroundColor: Long,
    val color: Long,
    val disabledBackgroundColor: Long,
    val disabledColor: Long,
    val shape: Shape,
    val margins: Margin,
    val fontWeight: FontWeight,
    val padding: Padding,
)
