package com.dranotix.android.feature.cart.domain.validation

import com.checkout.base.model.CardScheme

fun String?.isValidCvc(cardScheme: String): Boolean {
    // CVV cannot be null or empty
    if (this.isNullOrEmpty()) return false

    val scheme = CardScheme.fromString(cardScheme)
    // Only the largest allowed length passes, so a scheme allowing 3 or 4 digits accepts only
    // 4-digit values.
    val maxLength: Int = scheme.cvvLength.max()

    // Check if length is exactly the max length from card scheme
    return this.length == maxLength
}
