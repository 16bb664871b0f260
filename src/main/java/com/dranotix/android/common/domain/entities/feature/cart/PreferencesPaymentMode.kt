/*
 * Holds a payment preference as six nullable strings, covering its code, names, type and masked
 * card details, and moves it through a Parcel.
 */
package com.dranotix.android.common.domain.entities.feature.cart

import android.os.Parcel
import android.os.Parcelable

data class PreferencesPaymentMode(

  val code: String? = null,
  val description: String? = null,
  val name: String? = null,
  val type: String? = null,
  val cardMaskedNumber: String? = null,
  val cardCardType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the fixed order code, description, name, type, cardMaskedNumber,
     * cardCardType, and the private
     * constructor reads them back in that order. Null strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(cardMaskedNumber)
        parcel.writeString(cardCardType)
    }

    /**
     * Reads bind by position, and all six values are strings, so swapping two properties in the
     * declaration would silently swap their values after a round trip.
     */
    private constructor(parcelIn: Parcel) : this(
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString())


    companion object {
      // @JvmField exposes CREATOR as a plain static field, which Android's Parcelable lookup
      // needs, since without it the field would sit behind a companion getter.
      @JvmField
      val CREATOR: Parcelable.Creator<PreferencesPaymentMode> = object : Parcelable.Creator<PreferencesPaymentMode> {

           override fun createFromParcel(parcel: Parcel): PreferencesPaymentMode {
               return PreferencesPaymentMode(parcel)
           }

           // Returns an array of the requested size filled with nulls.
           override fun newArray(size: Int): Array<out PreferencesPaymentMode?> {
               return arrayOfNulls(size)
           }

       }
     }

}
