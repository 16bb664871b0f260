package com.dranotix.android.common_presentation.extensions

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dranotix.android.common_presentation.core.helpers.ui.getCountryFlag
import com.dranotix.android.library.logging.mafLogInfo

/**
 * Will create a string with the flag of the country with iso [countryIsoCode]
 * and the phone code for that country.
 */
fun getDialPhoneString(countryIsoCode: String, dialCode: String): String =
    "${getCountryFlag(countryIsoCode).orEmpty()} $dialCode"

/**
 * Will return the [String] country iso-code from the [phone] number used as
 * a parameter.
 */
fun getCountryIsoCode(phone: String?): String? {
    if (phone == null) return null
    var prefixedPhone = phone
    // Parsing with a null default region only accepts international form, so a leading plus is
    // required.
    if (!prefixedPhone.startsWith("+")) prefixedPhone = "+$prefixedPhone"
    val pnUtil = PhoneNumberUtil.getInstance()
    var number: Phonenumber.PhoneNumber? = null
    try {
        number = pnUtil.parse(prefixedPhone, null)
    } catch (e: NumberParseException) {
        // Unparseable input is logged and ends as a null result instead of an exception.
        phone.mafLogInfo("error during parsing a number")
    }
    if (number == null) return null
    // Maps the calling code to its main region, e.g. 971501234567 gives +971 and "AE".
    return pnUtil.getRegionCodeForCountryCode(number.countryCode)
}
