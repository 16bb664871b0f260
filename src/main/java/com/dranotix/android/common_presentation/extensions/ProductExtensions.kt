/*
 * Turns a variant option's value into styled text. A value of the form "number size" is split at
 * spaces, and the size token is drawn at 70%. The out-of-stock form also strikes the whole text
 * through. Both getters return null when the value is empty.
 */
package com.dranotix.android.common_presentation.extensions

import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import com.binaryfork.spanny.Spanny
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier
import java.util.StringTokenizer

val VariantOptionQualifier.outOfStockValue: Spanny?
    get() {
        if (TextUtils.isEmpty(value)) return null

        // A value with no space after trimming is returned whole, without splitting.
        if (value?.trim()?.contains(" ") == false) {
            return Spanny(value, StrikethroughSpan())
        } else {
            // Only the first two tokens are used and no separator is kept, so "42 EU wide" becomes
            // "42EU".
            val tokens = StringTokenizer(value, " ")
            val number: Spanny = Spanny(tokens.nextToken())
            val size = Spanny(tokens.nextToken(), RelativeSizeSpan(0.7f))
            number.append(size)
            // The wrapper lets the strikethrough cover both the number and the smaller size.
            return Spanny(number, StrikethroughSpan())
        }
    }

val VariantOptionQualifier.availableValue: Spanny?
    get() {
        if (TextUtils.isEmpty(value)) return null

        if (value?.trim()?.contains(" ") == false) {
            return Spanny(value)
        } else {
            val tokens = StringTokenizer(value, " ")
            val number: Spanny = Spanny(tokens.nextToken())
            val size = Spanny(tokens.nextToken(), RelativeSizeSpan(0.7f))
            number.append(size)
            return number
        }
    }
