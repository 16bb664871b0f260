/*
 * Groups the padding, margin, font weight and colours for the add-card button in one shared
 * object, using types from the Checkout Frames model package.
 */
package com.dranotix.android.feature.cart.utils.constants

import com.checkout.frames.model.Margin
import com.checkout.frames.model.Padding
import com.checkout.frames.model.font.FontWeight

internal object AddCardButtonConstants {
    /**
     * Referring to addCardButtonPaddingDp before its declaration works because a private const val
     * is a compile-time constant inlined here, so object initialization order does not matter.
     */
    val contentPadding: Padding = Padding(addCardButtonPaddingDp)

    val buttonMargin: Margin = Margin(12, 24)

    val fontWeight: FontWeight = FontWeight.SemiBold

    private const val addCardButtonPaddingDp = 16

    /**
     * The hex literals above Int.MAX_VALUE become Long; the explicit L on 0x26000000 keeps that
     * value Long too, since it would otherwise fit in Int.
     */
    const val containerColor = 0xFF000000
    const val contentColor = 0xFFFFFFFF
    const val disabledContainerColor = 0x26000000L
    const val disabledContentColor = 0xFFFFFFFF
}
