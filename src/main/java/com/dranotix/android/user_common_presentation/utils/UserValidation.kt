/*
 * Name validation for the personal-info input fields.
 */
package com.dranotix.android.user_common_presentation.utils

import java.util.regex.Pattern

private const val NAME_MIN_LENGTH = 2
private const val NAME_MAX_LENGTH = 30

/**
 * Accepts 2 to 30 ASCII letters, digits or the listed Turkish letters, so "Al" passes while "A",
 * null and "Ali Can" fail.
 */
fun String?.isValidName(): Boolean {
    return if (this.isNullOrEmpty() || this.length !in NAME_MIN_LENGTH..
        NAME_MAX_LENGTH) false
    else Pattern.compile("^[a-zA-Z0-9ğüşöçİĞÜŞÖÇ]+$").matcher(this).matches()
}
