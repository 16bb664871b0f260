/*
 * Holds a guest's personal details and parcels them in a fixed field order, with the nested phone
 * model behind a presence flag; the companion CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiGuestPersonalInfoModel constructor(
        val email: String? = null,
        val first_name: String? = null,
        val last_name: String? = null,
        val middle_name: String? = null,
        val mobile_phone: ZenotiGuestMobilePhoneModel? = null,
        val user_name: String? = null,
        val gender: Int? = null,
        val nationality_id: Int = 95
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order; for the phone and gender, a flag of 0 means no
     * value was written, so nothing more is read for that field.
     */
    protected constructor(parcel: Parcel) : this(
            email = parcel.readString(),
            first_name = parcel.readString(),
            last_name = parcel.readString(),
            middle_name = parcel.readString(),
            mobile_phone = if (parcel.readInt() == 0) null else ZenotiGuestMobilePhoneModel.createFromParcel(parcel),
            user_name = parcel.readString(),
            gender = if (parcel.readInt() == 0) null else parcel.readInt(),
            nationality_id = parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(middle_name)
        if (mobile_phone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobile_phone.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_name)

        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }

        // nationality_id is non-nullable, so it is written bare with no flag, unlike gender.
        parcel.writeInt(nationality_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, where Parcel
     * looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<ZenotiGuestPersonalInfoModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiGuestPersonalInfoModel {
            return ZenotiGuestPersonalInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ZenotiGuestPersonalInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
