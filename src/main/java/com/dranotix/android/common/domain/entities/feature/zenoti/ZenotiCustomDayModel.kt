/*
 * Pairs an optional calendar date with a loading flag and an optional ZenotiFutureDayModel so the
 * combination can cross an Android Parcel. The date goes in as a Serializable, the flag as an int,
 * and the model after a presence int. createFromParcel reads the three back in that order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ZenotiCustomDayModel(
    val date: Date? = null,
    var loadDate: Boolean = false,
    var model: ZenotiFutureDayModel? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZenotiCustomDayModel> {
            override fun createFromParcel(parcel: Parcel): ZenotiCustomDayModel {
                return ZenotiCustomDayModel(
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else {
                        ZenotiFutureDayModel.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ZenotiCustomDayModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable handles a null date, and the read side casts the result back to Date?.
        parcel.writeSerializable(date)
        // loadDate is not nullable, so it needs one int and no presence flag.
        parcel.writeInt(if (loadDate) 1 else 0)
        // The local copy of the mutable property lets the null check smart-cast before the model
        // is written.
        val model = model
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }
}
