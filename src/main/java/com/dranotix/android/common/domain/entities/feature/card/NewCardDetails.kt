/*
 * Holds card token details plus the user's choices to make the card default and to keep it for
 * later use, and carries them through a Parcel. The token details are written first, then the two
 * flags, and the Parcel constructor reads them back in that same order.
 */
package com.dranotix.android.common.domain.entities.feature.card

import android.os.Parcel
import android.os.Parcelable

data class NewCardDetails(
    val cardTokenDetails: CardTokenDetails,
    val setCardAsDefault: Boolean,
    val saveCardForLaterUsage: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        CardTokenDetails.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardTokenDetails.writeToParcel(parcel, flags)
        // Each flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (setCardAsDefault) 1 else 0)
        parcel.writeInt(if (saveCardForLaterUsage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<NewCardDetails> {
        override fun createFromParcel(parcel: Parcel): NewCardDetails {
            return NewCardDetails(parcel)
        }

        override fun newArray(size: Int): Array<NewCardDetails?> {
            return arrayOfNulls(size)
        }
    }

}
