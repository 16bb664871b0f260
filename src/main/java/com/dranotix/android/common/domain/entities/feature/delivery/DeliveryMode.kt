/*
 * Describes one delivery option with its cost, optional crossed-out cost, display texts and
 * selection flag, and makes it Parcelable. writeToParcel and the private Parcel constructor must
 * keep the same field order. Strings and the two Price values use the Parcel's own string and
 * parcelable encoding. The nullable selection flag uses an int presence flag followed by a 1/0
 * value.
 */
package com.dranotix.android.common.domain.entities.feature.delivery

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.money.Price

data class DeliveryMode(
    val code: String? = null,
    val deliveryCost: Price,
    val description: String? = null,
    val name: String? = null,
    val crossedDeliveryCost: Price? = null,
    val displayMessage: String? = null,
    val shortDisplayMessage: String? = null,
    val copyrightMessage: String? = null,
    private val isSelected: Boolean? = null
) : Parcelable {
    /**
     * A null flag, meaning no selection was recorded, reads as false.
     */
    fun isSelected() = isSelected ?: false

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(DeliveryMode::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(DeliveryMode::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeParcelable(deliveryCost, flags)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeParcelable(crossedDeliveryCost, flags)
        parcel.writeString(displayMessage)
        parcel.writeString(shortDisplayMessage)
        parcel.writeString(copyrightMessage)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryMode> {
        override fun createFromParcel(parcel: Parcel) = DeliveryMode(parcel)
        override fun newArray(size: Int): Array<DeliveryMode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryMode> = Creator()
    }
}
