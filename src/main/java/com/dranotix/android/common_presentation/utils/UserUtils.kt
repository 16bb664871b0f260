/*
 * Validates user names, emails and phone numbers, and splits or formats phone numbers, using
 * shared compiled patterns and one libphonenumber instance.
 */
package com.dranotix.android.common_presentation.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.regex.Pattern

private const val NAME_MIN_LENGTH = 2
private const val NAME_MAX_LENGTH = 30

/**
 * Allows only ASCII letters, digits and the listed extra letters, with no spaces or punctuation;
 * length bounds are checked separately, before matching.
 */
private val userNameRegexp =
    Pattern.compile("^[a-zA-Z0-9ğüşöçİĞÜŞÖÇ]+\$")

private val emailRegexp =
    Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

private val phoneNumberUtilInstance = PhoneNumberUtil.getInstance()

fun isValidUserName(
    name: String?
): Boolean {
    if (
        name.isNullOrEmpty() ||
        name.length < NAME_MIN_LENGTH ||
        name.length > NAME_MAX_LENGTH
    ) {
        return false
    }
    return userNameRegexp.matcher(name).matches()
}

fun isValidPhoneNumber(
    phoneNumber: String?,
    countryCode: String
): Boolean {
    if (phoneNumber.isNullOrEmpty()) {
        return false
    }
    val numberProto: Phonenumber.PhoneNumber?
    return try {
        // countryCode acts as the default region for numbers written without a leading plus; any
        // parse failure counts as invalid.
        numberProto =
            phoneNumberUtilInstance.parse(phoneNumber, countryCode)
        phoneNumberUtilInstance.isValidNumber(numberProto)
    } catch (e: NumberParseException) {
        false
    }
}

fun isValidEmail(email: String?): Boolean {
    if (email.isNullOrEmpty()) {
        return false
    }
    return emailRegexp.matcher(email).matches()
}

/**
 * Parses with an empty region, so only numbers starting with a plus and a country code succeed; on
 * failure both parts of the pair hold the exception message, or empty strings when it has none.
 */
fun getPhoneNumberDetail(phoneNumber: String?): Pair<String, String> {
    try {
        return Pair(
            phoneNumberUtilInstance.parse(phoneNumber, "").nationalNumber.toString(),
            "+${phoneNumberUtilInstance.parse(phoneNumber, "").countryCode}"
        )
    } catch (e: NumberParseException) {
        return Pair(e.message ?: "", e.message ?: "")
    }
}

private const val PHONE_DELIMITER = " "
private val numbersGroups = listOf(4, 2, 3, 2, 2)
/**
 * Splits the input into groups of 4, 2, 3, 2 and 2 characters joined by spaces, so 0532123456789
 * becomes 0532 12 345 67 89; characters past the thirteenth are dropped, and null gives an empty
 * string.
 */
fun formatPhone(phoneNumber: String?): String {
    return StringBuilder().apply {
        var cursor = 0
        var index = 0
        while (phoneNumber != null && index < numbersGroups.size) {
            cursor += numbersGroups[index]
            // A space goes in only when the whole group fits; a group running past the end gets no
            // space before it and is cut at the string's end.
            if (index > 0 && (phoneNumber?.length ?: 0) >= cursor) {
                append(PHONE_DELIMITER)
            }
            append(
                phoneNumber?.substring(
                    minOf(cursor - numbersGroups[index], phoneNumber.length),
                    if ((phoneNumber?.length
                            ?: 0) >= cursor
                    ) cursor else phoneNumber?.length ?: 0
                )
            )
            index++
        }
    }.toString()
}
