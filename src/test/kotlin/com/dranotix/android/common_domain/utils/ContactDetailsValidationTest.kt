/*
 * Calls the contact validation helpers directly with plain strings, covering e-mail shape, phone
 * validity per country, and splitting an international number.
 */
package com.dranotix.android.common_domain.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The e-mail and phone checks guest checkout, address and my-details forms rest on. */
class ContactDetailsValidationTest {
    @Test
    fun emailNeedsAUserAndADottedDomain() {
        assertTrue(validateEmail("jane.doe+shop@mail.example.com"))
        // Fails because the domain has no dot.
        assertFalse(validateEmail("jane.doe@localhost"))
        // Fails because there is no '@'.
        assertFalse(validateEmail("jane.doe.example.com"))
        // Fails because of the space in the user part.
        assertFalse(validateEmail("jane doe@example.com"))
    }

    @Test
    fun emailDomainMayHoldAHyphen() {
        assertTrue(validateEmail("jane.doe@my-mail.example.com"))
    }

    @Test
    fun phoneIsCheckedForTheChosenCountry() {
        assertTrue("501234567".isValidPhoneNumber("AE"))
        assertFalse("12345".isValidPhoneNumber("AE"))
        assertFalse("not a number".isValidPhoneNumber("AE"))
        // A null receiver is invalid rather than throwing.
        assertFalse(null.isValidPhoneNumber("AE"))
    }

    @Test
    fun internationalNumberSplitsIntoNationalNumberAndCountryCode() {
        assertEquals(Pair("501234567", "+971"), "+971501234567".getPhoneNumberDetail())
        // A number without a leading '+' yields null for both parts.
        assertEquals(Pair(null, null), "0501234567".getPhoneNumberDetail())
    }
}
