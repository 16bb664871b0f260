/*
 * Holds a signed-in user's profile as a mutable data class. The user's e-mail is stored in uid and
 * read through email. country, name and displayUid are private and reached through explicit
 * accessors, and two of the getters turn a null into an empty string. Equality, hashCode and copy
 * cover every constructor property, the private ones included.
 */
package com.dranotix.android.common.domain.entities.feature.user

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.City
import com.dranotix.android.common.domain.entities.feature.money.Currency
import java.util.Date

data class User(
    var currency: Currency? = null,
    var customerId: String? = null,
    var deactivationDate: Date? = null,
    var defaultAddress: Address? = null,
    private val displayUid: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    private var name: String? = null,
    var title: String? = null,
    var titleCode: String? = null,
    // holds the user's e-mail
    var uid: String? = null,
    var mobileNumber: String? = null,
    var selectedShippingAddress: String? = null,
    var shareMemberId: String? = null,
    var birthdate: String? = null,
    var countryCode: String? = null,
    private var country: String? = null,
    var nationality: String? = null,
    var zenotiUserId: String? = null,
    var city: City? = null
) {
    /**
     * Reads uid on each access and keeps no separate value.
     */
    val email: String? get() = uid

    /**
     * A null country reads as "" and never as null.
     */
    fun getCountry(): String = country ?: ""

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setName(name: String?) {
        this.name = name
    }

    /**
     * A null displayUid reads as "".
     */
    fun getDisplayUid(): String = displayUid ?: ""

    /**
     * Built from firstName and lastName, not from the stored name. A null part prints as "null",
     * so "Ana" with a null last name gives "Ana null".
     */
    fun getName(): String = "$firstName $lastName"


    /**
     * Null or blank parts become "" and the others are upper-cased, always joined by one space.
     * For example, "ana" with a null last name gives "ANA " with a trailing space.
     */
    val displayName: String
        get() {
            val first = if (firstName.isNullOrBlank()) "" else firstName.orEmpty().uppercase()
            val last = if (lastName.isNullOrBlank()) "" else lastName.orEmpty().uppercase()
            return "$first $last"
        }


    companion object {
        /**
         * Fixed key strings exposed for callers. Nothing in User reads them.
         */
        const val EMAIL = "user_email"
        const val GUEST_EMAIL = "guest_email"
    }


}
