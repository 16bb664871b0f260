package com.dranotix.android.library.compose.components.textFields

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

/**
 * This class is a currency visual transformation for formatting currency in a text field
 * @property currencyPrefix The prefix to be used before the currency
 * @constructor Creates a currency visual transformation with the given [currencyPrefix]
 */
class CurrencyVisualTransformation(private val currencyPrefix: String) :
    VisualTransformation {
    /**
     * This function filters the text to have the correct format
     * @param text The text to filter
     * @return A [TransformedText] object that contains the filtered text and offset mapping
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // If the text is empty or blank then return the currency prefix
        if (text.text.isEmpty() || text.text.isBlank()) {
            // Blank input shows only the prefix. Any original offset puts the cursor after it, and
            // any transformed offset maps back to 0.
            return TransformedText(
                AnnotatedString(currencyPrefix),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int {
                        return currencyPrefix.length
                    }

                    override fun transformedToOriginal(offset: Int): Int {
                        return 0
                    }
                }
            )
        }

        // Save the original text
        val originalText = text.text

        // Remove all non-digit characters from the text
        val trimmed = text.text.filter { it.isDigit() }
        // If it isn't empty then convert it to a Long
        val number: Long = if (trimmed.isNotEmpty()) trimmed.toLong() else 0

        // Turn the number into a string and format it with commas
        val formatted: String = when {
            // Groups digits in threes from the right. For example, 1234567 reversed is 7654321,
            // chunks to 765, 432, 1, joins and reverses to 1,234,567.
            number > 0 -> number.toString().reversed().chunked(3).joinToString(",").reversed()
            // Input made only of zeros, such as 000, collapses to a single 0.
            trimmed.isNotEmpty() -> "0"
            else -> ""
        }
        mafLogInfo("filter: text: ${originalText.outputValue()}", fingerprint = LogFingerprint.Internal)
        mafLogInfo("filter: formattedDigits: ${formatted.outputValue()}", fingerprint = LogFingerprint.Internal)

        // Prepend the currency prefix to the formatted digits
        val transformedText = currencyPrefix + formatted
        mafLogInfo("filter: transformedText: ${transformedText.outputValue()}", fingerprint = LogFingerprint.Internal)

        // Map the offset of the original text to the offset of the transformed text
        val originalToTransformed = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return currencyPrefix.length

                // Offsets beyond the digit count are capped so the comma scan covers at most that
                // many characters.
                val digitsOffset = offset.coerceAtMost(trimmed.length)

                // Find all commas in the formatted text before the digitsOffset-th digit
                var commaCount = 0
                var digitsSeen = 0
                for (c in formatted) {
                    if (digitsSeen >= digitsOffset) break
                    if (c == ',') commaCount++ else digitsSeen++
                }

                val result = currencyPrefix.length + digitsOffset + commaCount
                // Clamping keeps the cursor out of the prefix and within the transformed text.
                return result.coerceIn(currencyPrefix.length, transformedText.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position inside the prefix, or right after it, maps to the start of the
                // original.
                if (offset <= currencyPrefix.length) return 0

                val contentOffset = offset - currencyPrefix.length

                var commaCount = 0
                for (i in 0 until contentOffset) {
                    if (i < formatted.length && formatted[i] == ',') {
                        commaCount++
                    }
                }

                val digitsOffset = contentOffset - commaCount

                // Capped at the digit count, so the result never exceeds the length of the
                // digit-only text.
                return digitsOffset.coerceAtMost(trimmed.length)
            }
        }

        return TransformedText(AnnotatedString(transformedText), originalToTransformed)
    }
}
