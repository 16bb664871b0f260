/*
 * Turns a two-letter country code into a flag emoji built from Unicode regional indicator symbols;
 * any other input gives null.
 */
package com.dranotix.android.common_presentation.core.helpers.ui

private const val A_UNICODE = 0x1F1E6
private const val COUNTRY_CODE_SIZE = 2

fun getCountryFlag(countryCode: String?): String? {
    if (countryCode != null && countryCode.length == COUNTRY_CODE_SIZE) {
        val code = countryCode.uppercase()

        // Example: "ae" becomes "AE", and E maps to 0x1F1E6 + 4 = 0x1F1EA.
        val firstChar = Character.codePointAt(code, 0) - 'A'.code + A_UNICODE
        val secondChar = Character.codePointAt(code, 1) - 'A'.code + A_UNICODE

        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    return null
}
