/*
 * Gathers the layout counts, paddings, text metrics, custom font and colours used when styling the
 * payment form's input components, all as values shared through one object.
 */
package com.dranotix.android.feature.cart.utils.constants

import com.checkout.frames.model.font.Font

internal object InputComponentConstants {
    const val PAYMENT_FORM_ITEMS_NUMBER = 6
    const val PAYMENT_FORM_PADDINGS_NUMBER = 7
    const val PAYMENT_FORM_ERROR_LABELS_NUMBER = 3

    const val defaultHorizontalPadding = 16
    const val cardSchemeBottomPadding = 24

    const val inputFieldErrorLabelSize = 20
    /**
     * The regular weight maps to the aktiv_grotesk_regular resource, while the semiBold weight
     * maps to aktiv_grotesk_medium, so bold text in inputs renders with the medium face.
     */
    val inputTextFont: Font = Font.Custom(
        regular = com.dranotix.android.feature.card.presentation.R.font.aktiv_grotesk_regular,
        semiBold = com.dranotix.android.feature.card.presentation.R.font.aktiv_grotesk_medium
    )
    const val inputTextSize = 14
    const val inputTextLineHeight = 20
    const val inputTextMaxLine = 1
    const val inputTextBorderThickness = 2
    const val inputTextColor = 0xFF000000
    /**
     * The L suffix is needed because 0x33000000 fits in Int; with it, this colour shares the Long
     * type of the other colour constants, which exceed Int range.
     */
    const val inputTextPlaceholderColor = 0x33000000L
    const val inputTextErrorBorderColor = 0xFFFF0000
    const val errorLabelTextColor = 0xFFFF0000
    const val inputTextFocusedBorderColor = 0xFFFFC819
}
