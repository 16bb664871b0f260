/*
 * Text helpers: title-casing a nullable string and showing HTML as text on a TextView.
 */
@file:JvmName("CommonExtentionsKt")

package com.dranotix.android.common_presentation.utils

import android.text.Html
import android.widget.TextView

fun String?.toDisplayTitleCase(): String {
    // Null yields an empty string, not "null".
    if (this == null) return ""

    val stringBuilder = StringBuilder()
    var capitalizeNext = true
    // "o'NEIL-SMITH" becomes "O'Neil-Smith": characters after a delimiter are uppercased, all
    // others lowercased.
    for (ch in this.toCharArray()) {
        stringBuilder.append(
            when {
                capitalizeNext -> ch.uppercaseChar()
                else -> ch.lowercaseChar()
            }
        )
        // The next character starts a new word after any of these delimiters
        capitalizeNext = " '-/".indexOf(stringBuilder.last()) >= 0
    }
    return stringBuilder.toString()
}

fun TextView.readHtmlTag(htmlText: String) {
    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT).also {
        // The rendered Spanned is trimmed of surrounding whitespace before display.
        text = it.trim()
    }
}
