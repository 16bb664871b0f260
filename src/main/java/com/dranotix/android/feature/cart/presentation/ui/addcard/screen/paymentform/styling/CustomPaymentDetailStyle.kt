/*
 * Builds the Checkout Frames PaymentDetailsStyle that styles the add-card payment form.
 * providePaymentDetailsStyle is the only public entry point: it calls the private builders for the
 * header, card scheme, card number, expiry date, CVV and pay button, then combines their results
 * with a container style. The three input fields share provideInputComponentStyle and
 * provideInputFieldStyle, so they differ only in their label and placeholder string ids. Sizes,
 * colors, fonts, borders and button settings come from InputComponentConstants and
 * AddCardButtonConstants. The object keeps no state of its own.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen.paymentform.styling

import androidx.compose.material3.TextFieldDefaults

import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.Shape
import com.checkout.frames.model.font.Font
import com.checkout.frames.model.font.FontWeight
import com.checkout.frames.style.component.CardNumberComponentStyle
import com.checkout.frames.style.component.CardSchemeComponentStyle
import com.checkout.frames.style.component.CvvComponentStyle
import com.checkout.frames.style.component.ExpiryDateComponentStyle
import com.checkout.frames.style.component.PayButtonComponentStyle
import com.checkout.frames.style.component.ScreenHeaderStyle
import com.checkout.frames.style.component.base.ContainerStyle
import com.checkout.frames.style.component.base.InputComponentStyle
import com.checkout.frames.style.component.base.InputFieldIndicatorStyle
import com.checkout.frames.style.component.base.InputFieldStyle
import com.checkout.frames.style.component.base.TextStyle
import com.checkout.frames.style.component.default.DefaultButtonStyle
import com.checkout.frames.style.component.default.DefaultLightStyle
import com.checkout.frames.style.component.default.DefaultTextLabelStyle
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.dranotix.android.feature.card.presentation.R
import com.dranotix.android.feature.cart.utils.constants.AddCardButtonConstants
import com.dranotix.android.feature.cart.utils.constants.InputComponentConstants

/**
 * Custom style for payment details screen
 */
internal object CustomPaymentDetailStyle {
    /**
     * The builders share no state, so the order of these calls does not affect the result.
     */
    fun providePaymentDetailsStyle(): PaymentDetailsStyle {
        val headerStyle = provideHeaderStyle()
        val cardSchemeStyle = provideCardSchemeStyle()
        val cardNumberStyle = provideCardNumberStyle()
        val cvvNumberStyle = provideCvvNumberStyle()
        val expiryDateStyle = provideExpireDateStyle()
        val payButtonStyle = providePayButtonStyle()
        // The height grows with the number of form fields. For example, with Material 3's 56 dp
        // minimum text field height and three form items, it is 60 + 56 × 3 + 112 = 340.
        val containerStyle = ContainerStyle(
            padding = Padding(
                bottom = 16,
                end = 16,
            ),
            height = 60 + TextFieldDefaults.MinHeight.value.toInt() * InputComponentConstants.PAYMENT_FORM_ITEMS_NUMBER + 112,
        )

        // Named arguments map each component to its slot, so the order here need not match the
        // order of the builder calls above.
        return PaymentDetailsStyle(
            header = headerStyle,
            cardScheme = cardSchemeStyle,
            cardNumber = cardNumberStyle,
            expiryDate = expiryDateStyle,
            cvv = cvvNumberStyle,
            payButton = payButtonStyle,
            container = containerStyle
        )
    }

    /**
     * Uses the library's light header with this screen's title, back-arrow icon, Aktiv Grotesk
     * fonts and a 24-unit start padding.
     */
    private fun provideHeaderStyle(): ScreenHeaderStyle {
        return DefaultLightStyle.screenHeader(
            title = R.string.add_card_bottom_sheet_title,
            icon = R.drawable.ic_arrow_left,
            fontStyle = Font.Custom(
                fontId = R.font.aktiv_grotesk_regular,
                mediumFontId = R.font.aktiv_grotesk_medium
            ),
            fontSizeSp = 18,
            fontWeightStyle = FontWeight.Normal,
            paddingStart = 24,
        )
    }

    /**
     * Copies the library default so every field not overridden here keeps its default value. Only
     * the accepted-cards label, which is 12 sp opaque black text given as an ARGB long, and the
     * container margins are replaced.
     */
    private fun provideCardSchemeStyle(): CardSchemeComponentStyle {
        return DefaultLightStyle.cardSchemeComponentStyle().copy(
            acceptedCardsText = DefaultTextLabelStyle.subtitle(
                text = R.string.supported_cards_info_text,
                fontSizeSp = 12,
                fontStyle = Font.Custom(
                    fontId = R.font.aktiv_grotesk_regular,
                    mediumFontId = R.font.aktiv_grotesk_medium
                ),
                color = 0xFF000000
            ),
            containerStyle = ContainerStyle(
                margins = Margin(
                    top = 16,
                    start = 24
                )
            )
        )
    }


    /**
     * The card number field supplies both a label and a placeholder to the shared input style.
     */
    private fun provideCardNumberStyle(): CardNumberComponentStyle {
        return CardNumberComponentStyle(
            inputComponentStyle = provideInputComponentStyle(
                labelTextId = R.string.card_number_label_text,
                placeholderTextId = R.string.card_number_placeholder_text
            )
        )
    }

    /**
     * The expiry date field is built the same way as the card number, with its own label and
     * placeholder ids.
     */
    private fun provideExpireDateStyle(): ExpiryDateComponentStyle {
        return ExpiryDateComponentStyle(
            inputComponentStyle = provideInputComponentStyle(
                labelTextId = R.string.expiry_date_label_text,
                placeholderTextId = R.string.expiry_date_placeholder_text
            )
        )
    }

    /**
     * Passes null as the placeholder id, so the CVV field's InputFieldStyle gets no placeholder
     * text.
     */
    private fun provideCvvNumberStyle(): CvvComponentStyle {
        return CvvComponentStyle(
            inputComponentStyle = provideInputComponentStyle(
                labelTextId = R.string.cvv_number_label_text,
                placeholderTextId = null
            )
        )
    }

    /**
     * Shared by every input field so that they share one title, input, error and container style.
     * The caller supplies only the label id and an optional placeholder id.
     */
    private fun provideInputComponentStyle(
        labelTextId: Int,
        placeholderTextId: Int?,
    ): InputComponentStyle {
        return InputComponentStyle(
            titleTextLabelStyle = DefaultLightStyle.titleTextLabelStyle().apply {
                // Sets the label text on the style object returned by the library default before
                // it is passed to InputComponentStyle.
                textId = labelTextId
            },
            inputFieldStyle = provideInputFieldStyle(placeholderTextId),
            errorTextLabelStyle = DefaultTextLabelStyle.error(
                color = InputComponentConstants.errorLabelTextColor
            ),
            containerStyle = ContainerStyle(
                padding = Padding(),
                margins = Margin(
                    start = 16
                )
            )
        )
    }

    /**
     * The placeholder reuses the input text's size, font and line limit but uses a different color
     * and Normal weight, so it looks lighter than entered text. The default of null is not used
     * here, because every caller passes an id explicitly.
     */
    private fun provideInputFieldStyle(
        placeholderTextId: Int? = null,
    ): InputFieldStyle {
        return InputFieldStyle(
            textStyle = TextStyle(
                fontSizeSp = InputComponentConstants.inputTextSize,
                color = InputComponentConstants.inputTextColor,
                fontStyle = InputComponentConstants.inputTextFont,
                fontWeight = FontWeight.Medium,
                maxLines = InputComponentConstants.inputTextMaxLine,
                lineHeight = InputComponentConstants.inputTextLineHeight,
            ),
            inputFieldIndicatorStyle = InputFieldIndicatorStyle.Border(
                borderShape = Shape.Rectangle,
                borderWidth = InputComponentConstants.inputTextBorderThickness,
                cornerRadius = 2,
                focusedBorderColor = InputComponentConstants.inputTextFocusedBorderColor,
                errorBorderColor = InputComponentConstants.inputTextErrorBorderColor
            ),
            placeholderText = placeholderTextId,
            placeholderTextStyle = TextStyle(
                fontSizeSp = InputComponentConstants.inputTextSize,
                color = InputComponentConstants.inputTextPlaceholderColor,
                fontStyle = InputComponentConstants.inputTextFont,
                fontWeight = FontWeight.Normal,
                maxLines = InputComponentConstants.inputTextMaxLine,
            ),
            containerStyle = ContainerStyle(
                margins = Margin(
                    top = 8
                )
            )
        )
    }

    /**
     * Starts from the library's light solid button with the add-card text. Colors for the enabled
     * and disabled states, margins, weight and padding come from AddCardButtonConstants, and
     * Shape.None is used for the button shape.
     */
    private fun providePayButtonStyle(): PayButtonComponentStyle {
        return PayButtonComponentStyle(
            buttonStyle = DefaultButtonStyle
                .lightSolid(
                    buttonText = R.string.add_card_button_text,
                    backgroundColor = AddCardButtonConstants.containerColor,
                    color = AddCardButtonConstants.contentColor,
                    disabledBackgroundColor = AddCardButtonConstants.disabledContainerColor,
                    disabledColor = AddCardButtonConstants.disabledContentColor,
                    shape = Shape.None,
                    margins = AddCardButtonConstants.buttonMargin,
                    fontWeight = AddCardButtonConstants.fontWeight,
                    padding = AddCardButtonConstants.contentPadding
                )
        )
    }
}
