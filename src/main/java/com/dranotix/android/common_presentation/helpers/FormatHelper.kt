/*
 * Formats numbers as money with UK separators, thousands grouping and at most two decimals.
 */
package com.dranotix.android.common_presentation.helpers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal val symbols: DecimalFormatSymbols by lazy {
    DecimalFormatSymbols(Locale.UK)
}

/**
 * For example, 1234.5 becomes "1,234.5" and 1000 becomes "1,000".
 */
private val sharePointsFormatter: DecimalFormat by lazy {
    DecimalFormat("#,##0.##", symbols)
}

/**
 * Format number to a monetary format to = #,##0.##
 *
 * @see sharePointsFormatter
 */
fun formatMoney(number: Number): String {
    return sharePointsFormatter.format(number)
}

/**
 * Keeps this extension from clashing with formatMoney(Number), because both would compile to the
 * same static JVM signature.
 */
@JvmName("formatMoneyOf")
fun Number.formatMoney(): String = formatMoney(this)
