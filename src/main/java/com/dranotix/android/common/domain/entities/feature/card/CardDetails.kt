/*
 * Parcelable holding card token details and a security code, written and read back in the same
 * field order.
 */
package com.dranotix.android.common.domain.entities.feature.card

import android.os.Parcel
import android.os.Parcelable

data class CardDetails(
    var cardTokenDetails: CardTokenDetails,
    var securityCode: String,
) : Parcelable {
    /**
     * Token details go first; createFromParcel reads them back first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        cardTokenDetails.writeToParcel(dest, flags)
        dest.writeString(securityCode)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CardDetails> {
        override fun createFromParcel(source: Parcel): CardDetails {
            val tokenDetails = CardTokenDetails.CREATOR.createFromParcel(source)
            // !! throws if the parcel held no string here.
            val securityCode = source.readString()!!
            return CardDetails(
                tokenDetails,
                securityCode
            )
        }

        override fun newArray(size: Int): Array<CardDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDetails> = Creator()
    }
}
