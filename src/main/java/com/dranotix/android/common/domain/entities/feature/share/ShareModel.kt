/*
 * Holds one share member's currency, point and amount totals and passes it between Android
 * components as a Parcelable. writeToParcel writes the eight fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR rebuilds instances through that
 * constructor.
 */
package com.dranotix.android.common.domain.entities.feature.share

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-arg constructor keeps the defaults shown, so callers fill the fields by assignment
 * afterwards.
 */
class ShareModel() : Parcelable {
    var currency: String? = null
    var expiringPoints: Double = 0.0
    var expiringDate: String? = null
    var redeemedAmount: Double = 0.0
    var redeemedPoints: Double = 0.0
    var shareMemberId: String? = null
    var totalAmount: Double = 0.0
    /**
     * This is the only nullable amount, so a null value here is written and restored as null.
     */
    var totalPoints: Double? = 0.0

    /**
     * Each read must match the position and kind of the matching write in writeToParcel.
     * Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this() {
        currency = parcel.readString()
        // readValue returns a boxed value, and the non-null cast holds because writeToParcel
        // always writes a non-null Double here.
        expiringPoints = parcel.readValue(Double::class.java.classLoader) as Double
        expiringDate = parcel.readString()
        redeemedAmount = parcel.readValue(Double::class.java.classLoader) as Double
        redeemedPoints = parcel.readValue(Double::class.java.classLoader) as Double
        shareMemberId = parcel.readString()
        totalAmount = parcel.readValue(Double::class.java.classLoader) as Double
        // The nullable cast lets a null written by writeValue come back as null instead of
        // throwing.
        totalPoints = parcel.readValue(Double::class.java.classLoader) as Double?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeValue(expiringPoints)
        parcel.writeString(expiringDate)
        parcel.writeValue(redeemedAmount)
        parcel.writeValue(redeemedPoints)
        parcel.writeString(shareMemberId)
        parcel.writeValue(totalAmount)
        parcel.writeValue(totalPoints)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareModel> {
        override fun createFromParcel(parcel: Parcel): ShareModel {
            return ShareModel(parcel)
        }

        /**
         * Entries start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ShareModel?> {
            return arrayOfNulls(size)
        }
    }
}
