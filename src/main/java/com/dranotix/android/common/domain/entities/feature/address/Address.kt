/*
 * Models a user's address, carries it between Android components as a Parcelable, and builds
 * display strings from its parts. The parcel constructor and writeToParcel must handle all 29
 * properties in the same order and with the same types, because a Parcel stores no field names.
 * getFullAddress composes getFullFlatNumber and getFormattedUserAddress with the neighbourhood,
 * city and country names. Every property is mutable, so each string reflects the values at the
 * moment of the call.
 */
package com.dranotix.android.common.domain.entities.feature.address

import android.os.Parcel
import android.os.Parcelable

private const val DELIMITER = ", "
/**
 * Puts the city and country on a second line in getFullAddress.
 */
private const val ROW_DELIMITER = "\n"

data class Address(
    var appartment: String? = null,
    var building: String? = null,
    var cellphone: String? = null,
    var companyName: String? = null,
    var country: Country? = null,
    var defaultAddress: Boolean = false,
    var district: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var formattedAddress: String? = null,
    var id: String? = null,
    var lastName: String? = null,
    var mafLine1: String? = null,
    var mafLine2: String? = null,
    var phone: String? = null,
    var postalCode: String? = null,
    var region: Region? = null,
    var isShippingAddress: Boolean = false,
    var title: String? = null,
    var titleCode: String? = null,
    var town: String? = null,
    var streetname: String? = null,
    var isVisibleInAddressBook: Boolean = false,
    var locationType: String? = null,
    var neighbourhood: Neighbourhood? = null,
    var floorNumber: String? = null,
    var addressType: String? = null,
    var isSelected: Boolean = false,
    var consentGiven: Boolean = false
) : Parcelable {
    /**
     * Replaces country with a new Country built from both values; a null isoCode or name throws
     * NullPointerException through the !! operator.
     */
    fun setCountry(isoCode : String?, name : String?){
        country = Country(isoCode!!, name!!)
    }

    /**
     * Joins first and last name with one space and turns null parts into empty strings, so two
     * nulls give a single space and a first name alone ends with a trailing space.
     */
    fun getCustomerName() : String{
        val firstName = if(firstName != null){
            firstName
        }else{
            ""
        }

        val lastName = if(this.lastName != null){
            lastName
        }else{
            ""
        }

        return "$firstName $lastName"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean is one byte where
     * any non-zero value means true, and Country, Region and Neighbourhood are read with their own
     * class loaders.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Country::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Region::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(Neighbourhood::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Writes each boolean as byte 1 or 0 and nested objects through their own Parcelable code; a
     * new property must be added here and in the parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appartment)
        parcel.writeString(building)
        parcel.writeString(cellphone)
        parcel.writeString(companyName)
        parcel.writeParcelable(country, flags)
        parcel.writeByte(if (defaultAddress) 1 else 0)
        parcel.writeString(district)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(formattedAddress)
        parcel.writeString(id)
        parcel.writeString(lastName)
        parcel.writeString(mafLine1)
        parcel.writeString(mafLine2)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        parcel.writeParcelable(region, flags)
        parcel.writeByte(if (isShippingAddress) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(titleCode)
        parcel.writeString(town)
        parcel.writeString(streetname)
        parcel.writeByte(if (isVisibleInAddressBook) 1 else 0)
        parcel.writeString(locationType)
        parcel.writeParcelable(neighbourhood, flags)
        parcel.writeString(floorNumber)
        parcel.writeString(addressType)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (consentGiven) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the flat, street part and neighbourhood joined by commas, then a newline with the
     * city and country. For example flat 12, mafLine1 Main St, neighbourhood Marina, city Dubai
     * and country UAE give "12, Main St, Marina" followed by "Dubai, UAE".
     */
    fun getFullAddress(): String {

        val stringBuilder = StringBuilder()
        val fullFlatNumber = getFullFlatNumber()

        if (!fullFlatNumber.isBlank()) {
            stringBuilder.append(fullFlatNumber)
        }

        val addressLine1 = getFormattedUserAddress()

        if (addressLine1.isNotBlank()) {
            // A comma is added only when text already precedes it, so the first line never starts
            // with a separator.
            if (stringBuilder.isNotBlank()) {
                stringBuilder.append(", ")
            }

            stringBuilder.append(addressLine1)
        }

        val neighbourhoodName = neighbourhood?.name

        if (!neighbourhoodName.isNullOrBlank()) {
            if (stringBuilder.isNotBlank()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(neighbourhood?.name)
        }

        val cityName = neighbourhood?.area?.city?.name
        if (!cityName.isNullOrBlank()) {
            // The city always starts a new line, so when every earlier part is blank the result
            // begins with a newline.
            stringBuilder.append(ROW_DELIMITER)
            stringBuilder.append(neighbourhood?.area?.city?.name)
        }

        // The country always gets a leading comma; with no city it lands on the first line right
        // after the neighbourhood, and with nothing before it the result starts with ", ".
        if (!country?.name.isNullOrBlank()) {
            stringBuilder.append(", ")
            stringBuilder.append(country?.name)
        }

        return stringBuilder.toString()

    }

    /**
     * Uses mafLine2 whole when it is non-blank, otherwise appartment, otherwise an empty string.
     */
    fun getFullFlatNumber(): String {
        if (!mafLine2.isNullOrBlank()) {
            return mafLine2 ?: ""
        }
        val stringBuilder = StringBuilder()
        if (!appartment.isNullOrBlank()) {
            stringBuilder.append(appartment)
        }
        return stringBuilder.toString()
    }

    /**
     * Uses mafLine1 whole when it is non-blank; otherwise joins street name, building and floor
     * with commas and skips blank parts, so street Main St and floor 3 give "Main St, 3".
     */
    fun getFormattedUserAddress(): String {
        if (!mafLine1.isNullOrBlank()) {
            return mafLine1 ?: ""
        }

        val stringBuilder = StringBuilder()
        if (!streetname.isNullOrBlank()) {
            stringBuilder.append(streetname)
        }

        if (!building.isNullOrBlank()) {
            if (stringBuilder.isNotBlank()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(building)
        }

        if (!floorNumber.isNullOrBlank()) {
            if (stringBuilder.isNotBlank()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(floorNumber)
        }
        return stringBuilder.toString()
    }

    /**
     * Lets Android rebuild an Address from a Parcel and create typed arrays; AddressList reads its
     * items through Address.CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

}
