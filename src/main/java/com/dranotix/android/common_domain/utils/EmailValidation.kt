/*
 * Checks an email against a pattern that must match the whole string; the pattern is compiled
 * once, on first use.
 */
package com.dranotix.android.common_domain.utils

import java.util.regex.Pattern

private const val REGEX_EMAIL_VALIDATOR =
    "^[a-zA-Z0-9!#\$%&'*+\\-./\\\\=?^_`{}\\]\\[|()+]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)+"

private val regexEmailValidator: Pattern by lazy {
    Pattern.compile(REGEX_EMAIL_VALIDATOR)
}

fun validateEmail(email: String) = regexEmailValidator.matcher(email).matches()
