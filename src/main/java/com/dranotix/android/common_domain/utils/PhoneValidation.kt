/*
 * Phone number checks built on libphonenumber: one validates a number for a given region, the
 * other splits a number into its national part and "+" country code.
 */
package com.dranotix.android.common_domain.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String?.isValidPhoneNumber(countryCode: String): Boolean {
    // Null or empty input is rejected before parsing, and unparseable text gives false.
    if (isNullOrEmpty()) return false
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val phoneNumber = phoneUtil.parse(this, countryCode)
        phoneUtil.isValidNumber(phoneNumber)
    } catch (e: NumberParseException) {
        false
    }
}

fun String?.getPhoneNumberDetail(): Pair<String?, String?> {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        // Parses without a default region, so the number must carry its own country code; the pair
        // holds the national number first.
        val contryCode = phoneUtil.parse(this, "").countryCode
        val nationalNumber = phoneUtil.parse(this, "").nationalNumber
        Pair(nationalNumber.toString(), "+$contryCode")
    } catch (e: NumberParseException) {
        Pair(null, null)
    }
}
