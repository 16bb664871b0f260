package com.dranotix.android.common.domain.entities.feature.card

import android.os.Parcel
import android.os.Parcelable

/**
 * A card ready to pay with: either a fresh token from the card form (token, scheme, last4, bin)
 * or a card saved on checkout.com (paymentToken, schemeType, maskedValue, cardBIN, customId).
 * Readers use token, scheme, last4, bin and instrumentId whichever way it was built.
 */
class CardTokenDetails(
    val type: String = "",
    token: String? = null,
    paymentToken: String? = null,
    val expiresOn: String = "",
    val expiryMonth: Int = 0,
    val expiryYear: Int = 0,
    scheme: String? = null,
    schemeType: String? = null,
    val schemeId: String? = null,
    val schemeLocal: String = "",
    last4: String? = null,
    maskedValue: String? = null,
    bin: String? = null,
    cardBIN: String? = null,
    val cardType: String = "",
    val cardCategory: String = "",
    val cardHolder: String = "",
    val tokenStatus: String = "",
    val owner: String? = null,
    val isDefault: Boolean = false,
    customId: String? = null,
    val cvv: String = ""
) : Parcelable {

    val token: String = token ?: paymentToken ?: ""
    val scheme: String = scheme ?: schemeType ?: ""
    val last4: String = last4 ?: maskedValue ?: ""
    val bin: String = bin ?: cardBIN ?: ""

    // The masked number a saved card shows (its maskedValue, else the last four digits).
    val cardMaskedNumber: String get() = last4

    // The id of a saved card on checkout.com; empty for a fresh token.
    val instrumentId: String = customId ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(token)
        parcel.writeString(expiresOn)
        parcel.writeInt(expiryMonth)
        parcel.writeInt(expiryYear)
        parcel.writeString(scheme)
        parcel.writeString(schemeId)
        parcel.writeString(schemeLocal)
        parcel.writeString(last4)
        parcel.writeString(bin)
        parcel.writeString(cardType)
        parcel.writeString(cardCategory)
        parcel.writeString(cardHolder)
        parcel.writeString(tokenStatus)
        parcel.writeString(owner)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(instrumentId)
        parcel.writeString(cvv)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardTokenDetails> {
        // Reads in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): CardTokenDetails = CardTokenDetails(
            type = parcel.readString().orEmpty(),
            token = parcel.readString(),
            expiresOn = parcel.readString().orEmpty(),
            expiryMonth = parcel.readInt(),
            expiryYear = parcel.readInt(),
            scheme = parcel.readString(),
            schemeId = parcel.readString(),
            schemeLocal = parcel.readString().orEmpty(),
            last4 = parcel.readString(),
            bin = parcel.readString(),
            cardType = parcel.readString().orEmpty(),
            cardCategory = parcel.readString().orEmpty(),
            cardHolder = parcel.readString().orEmpty(),
            tokenStatus = parcel.readString().orEmpty(),
            owner = parcel.readString(),
            isDefault = parcel.readInt() != 0,
            customId = parcel.readString(),
            cvv = parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<CardTokenDetails?> = arrayOfNulls(size)
    }
}
