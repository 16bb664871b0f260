// Stand-in for Checkout.com Frames (com.checkout), which no registry here serves. A plain card form:
// it shows the fields its style describes, checks what is typed, and on pay hands the card to the
// StandInTokenizer (which fails unless a test says otherwise), reporting to the PaymentFlowHandler.
package com.checkout.frames.api

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.checkout.base.model.CardScheme
import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.InputFieldIndicatorStyle
import com.checkout.frames.style.component.base.TextLabelStyle
import com.checkout.frames.style.component.base.TextStyle
import com.checkout.tokenization.StandInCard
import com.checkout.tokenization.StandInTokenizer
import java.time.YearMonth
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.Font as ComposeFont
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

class PaymentFormMediator(private val config: PaymentFormConfig) {

    @Composable
    fun PaymentForm() {
        val style = config.style.paymentDetailsStyle
        val handler = config.paymentFlowHandler
        var number by remember { mutableStateOf("") }
        var expiry by remember { mutableStateOf("") }
        var cvv by remember { mutableStateOf("") }

        val digits = number.filter { it.isDigit() }
        val scheme = CardScheme.fromCardNumber(digits)
        val numberError = "Enter a valid card number"
            .takeIf { number.isNotEmpty() && !isValidNumber(digits, scheme) }
        val expiryDate = parseExpiry(expiry)
        val expiryError = "Enter a valid expiry date".takeIf { expiry.isNotEmpty() && expiryDate == null }
        val cvvError = "Enter a valid security code".takeIf { cvv.isNotEmpty() && cvv.length !in scheme.cvvLength }
        val complete = digits.isNotEmpty() && expiryDate != null && cvv.isNotEmpty() &&
            numberError == null && cvvError == null

        Column(Modifier.container(style.container)) {
            Row(Modifier.padding(start = style.header.paddingStart.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(style.header.icon),
                    contentDescription = "Back",
                    modifier = Modifier.size(24.dp).clickable { handler.onBackPressed() },
                )
                BasicText(
                    stringResource(style.header.title),
                    Modifier.padding(start = 16.dp),
                    style = style.header.textStyle.toCompose(),
                )
            }
            Column(Modifier.container(style.cardScheme.containerStyle)) {
                Label(style.cardScheme.acceptedCardsText)
                // The accepted schemes show as their names in plain text, so AMERICAN_EXPRESS
                // reads "AMERICAN EXPRESS". The Frames form shows a logo for each scheme.
                BasicText(
                    config.supportedCardSchemeList.joinToString { it.name.replace('_', ' ') },
                    style = style.cardScheme.acceptedCardsText.textStyle.toCompose(),
                )
            }
            Input(style.cardNumber.inputComponentStyle, number, numberError) { number = it.take(23) }
            Input(style.expiryDate.inputComponentStyle, expiry, expiryError) { expiry = it.take(5) }
            Input(style.cvv.inputComponentStyle, cvv, cvvError) { cvv = it.filter { c -> c.isDigit() }.take(4) }

            val button = style.payButton.buttonStyle
            val enabled = complete
            Box(
                Modifier
                    .margins(button.margins)
                    .fillMaxWidth()
                    .background(Color(if (enabled) button.backgroundColor else button.disabledBackgroundColor), button.shape.toCompose(0))
                    .clickable(enabled = enabled) {
                        handler.onSubmit()
                        val card = StandInCard(digits, expiryDate!!.monthValue, expiryDate.year, cvv, scheme)
                        StandInTokenizer.tokenize(card).fold(
                            onSuccess = { handler.onSuccess(it) },
                            onFailure = { handler.onFailure(it.message ?: StandInTokenizer.UNAVAILABLE) },
                        )
                    }
                    .paddings(button.padding),
                contentAlignment = Alignment.Center,
            ) {
                BasicText(
                    button.buttonText?.let { stringResource(it) } ?: "Pay",
                    style = ComposeTextStyle(
                        color = Color(if (enabled) button.color else button.disabledColor),
                        fontWeight = button.fontWeight.toCompose(),
                    ),
                )
            }
        }
    }

    @Composable
    private fun Input(style: InputComponentStyle, value: String, error: String?, onValueChange: (String) -> Unit) {
        val field = style.inputFieldStyle
        val border = field.inputFieldIndicatorStyle as InputFieldIndicatorStyle.Border
        val interaction = remember { MutableInteractionSource() }
        val focused by interaction.collectIsFocusedAsState()
        val borderColor = when {
            error != null -> Color(border.errorBorderColor)
            focused -> Color(border.focusedBorderColor)
            else -> Color.LightGray
        }
        Column(Modifier.container(style.containerStyle)) {
            Label(style.titleTextLabelStyle)
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .container(field.containerStyle)
                    .fillMaxWidth()
                    .border(border.borderWidth.dp, borderColor, border.borderShape.toCompose(border.cornerRadius))
                    .padding(12.dp),
                textStyle = field.textStyle.toCompose(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                interactionSource = interaction,
                decorationBox = { inner ->
                    if (value.isEmpty() && field.placeholderText != null) {
                        BasicText(stringResource(field.placeholderText), style = field.placeholderTextStyle.toCompose())
                    }
                    inner()
                },
            )
            if (error != null) BasicText(error, style = style.errorTextLabelStyle.textStyle.toCompose())
        }
    }

    @Composable
    private fun Label(label: TextLabelStyle) {
        val textId = label.textId ?: return
        BasicText(stringResource(textId), Modifier.container(label.containerStyle), style = label.textStyle.toCompose())
    }

    private fun isValidNumber(digits: String, scheme: CardScheme): Boolean =
        digits.length in 12..19 && scheme in config.supportedCardSchemeList && luhn(digits)

    private fun luhn(digits: String): Boolean = digits.reversed()
        .mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
        .sum() % 10 == 0

    /** "MM/YY" (or "MMYY") of a month not yet over; null otherwise. */
    private fun parseExpiry(text: String): YearMonth? {
        val digits = text.filter { it.isDigit() }
        if (digits.length != 4) return null
        val month = digits.take(2).toInt()
        if (month !in 1..12) return null
        return YearMonth.of(2000 + digits.takeLast(2).toInt(), month).takeIf { !it.isBefore(YearMonth.now()) }
    }

    private fun Modifier.container(style: ContainerStyle): Modifier =
        margins(style.margins).let { m -> style.height?.let { m.height(it.dp) } ?: m }.paddings(style.padding)

    private fun Modifier.margins(margin: Margin) =
        padding(start = margin.start.dp, top = margin.top.dp, end = margin.end.dp, bottom = margin.bottom.dp)

    private fun Modifier.paddings(padding: Padding) =
        padding(start = padding.start.dp, top = padding.top.dp, end = padding.end.dp, bottom = padding.bottom.dp)

    private fun Shape.toCompose(cornerRadius: Int) = when (this) {
        Shape.Rectangle -> RoundedCornerShape(cornerRadius.dp)
        Shape.None -> RectangleShape
    }

    private fun FontWeight.toCompose() = when (this) {
        FontWeight.Normal -> ComposeFontWeight.Normal
        FontWeight.Medium -> ComposeFontWeight.Medium
        FontWeight.SemiBold -> ComposeFontWeight.SemiBold
    }

    private fun Font?.toFamily(): FontFamily? = (this as? Font.Custom)?.let { font ->
        listOfNotNull(
            font.regular?.let { ComposeFont(it, ComposeFontWeight.Normal) },
            font.medium?.let { ComposeFont(it, ComposeFontWeight.Medium) },
            font.semiBold?.let { ComposeFont(it, ComposeFontWeight.SemiBold) },
        ).takeIf { it.isNotEmpty() }?.let { FontFamily(it) }
    }

    private fun TextStyle.toCompose() = ComposeTextStyle(
        color = Color(color),
        fontSize = fontSizeSp.sp,
        fontWeight = fontWeight.toCompose(),
        fontFamily = fontStyle.toFamily(),
        lineHeight = lineHeight?.sp ?: androidx.compose.ui.unit.TextUnit.Unspecified,
    )
}
