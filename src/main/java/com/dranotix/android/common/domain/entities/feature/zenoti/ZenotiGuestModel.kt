/*
 * Holds a guest record as nullable fields and passes it between Android components by flattening
 * it into a Parcel. The create factory fills only center_id and personal_info from a user, a phone
 * model and a center id. writeToParcel and the Parcel constructor must walk the fields in the same
 * order. The nested address and personal-info models are written inline by their own writeToParcel
 * and read back by their own createFromParcel, each behind a presence flag.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.user.User

data class ZenotiGuestModel constructor(
        val address_info: ZenotiGuestAddressInfo? = null,
        var center_id: String? = null,
        val center_name: String? = null,
        val code: String? = null,
        val created_date: String? = null,
        val id: String? = null,
        val personal_info: ZenotiGuestPersonalInfoModel? = null,
        val preferences: Any? = null,
        val primary_employee: Any? = null,
        val referral: Any? = null,
        val tags: Any? = null,
        val first_name: String? = null,
        val gender: Int? = null,
        val last_name: String? = null,
        val mobile_phone: String? = null) : Parcelable {

    companion object {
        /**
         * Any input may be null; a null user leaves email and names null and gender 0. Email is
         * copied from the user's uid.
         */
        fun create(user: User?, phoneInfo: ZenotiGuestMobilePhoneModel?, centerId: String?): ZenotiGuestModel {
            // Only an exact lowercase "mr" title gives 1; any other title, or a null user, gives
            // 0.
            val isMale = if (user?.titleCode == "mr") 1 else 0
            val personalInfoModel = ZenotiGuestPersonalInfoModel(
                    email = user?.uid,
                    first_name = user?.firstName,
                    last_name = user?.lastName,
                    mobile_phone = phoneInfo,
                    gender = isMale
            )

            return ZenotiGuestModel(
                    center_id = centerId,
                    personal_info = personalInfoModel
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ZenotiGuestModel> = object : Parcelable.Creator<ZenotiGuestModel> {
            override fun createFromParcel(parcel: Parcel): ZenotiGuestModel {
                return ZenotiGuestModel(parcel)
            }

            override fun newArray(size: Int): Array<ZenotiGuestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Named arguments are evaluated in the order written, so this list must read fields in exactly
     * the sequence writeToParcel writes them; swapping two lines shifts every later read.
     */
    protected constructor(parcel: Parcel) : this(
            address_info = if (parcel.readInt() == 0) null else ZenotiGuestAddressInfo.createFromParcel(parcel),
            center_id = parcel.readString(),
            center_name = parcel.readString(),
            code = parcel.readString(),
            created_date = parcel.readString(),
            id = parcel.readString(),
            personal_info = if (parcel.readInt() == 0) null else ZenotiGuestPersonalInfoModel.createFromParcel(parcel),
            preferences = parcel.readValue(ZenotiGuestModel::class.java.classLoader),
            primary_employee = parcel.readValue(ZenotiGuestModel::class.java.classLoader),
            referral = parcel.readValue(ZenotiGuestModel::class.java.classLoader),
            tags = parcel.readValue(ZenotiGuestModel::class.java.classLoader),
            first_name = parcel.readString(),
            gender = if (parcel.readInt() == 0) null else parcel.readInt(),
            last_name = parcel.readString(),
            mobile_phone = parcel.readString())

    /**
     * Nullable objects and gender get an int flag first (0 absent, 1 present) and the value only
     * when present, e.g. gender 2 writes 1 then 2, while a null gender writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address_info.writeToParcel(parcel, flags)
        }
        parcel.writeString(center_id)
        parcel.writeString(center_name)
        parcel.writeString(code)
        parcel.writeString(created_date)
        parcel.writeString(id)
        if (personal_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personal_info.writeToParcel(parcel, flags)
        }
        // writeValue stores a type tag with each value, so these untyped fields may hold only
        // types Parcel supports; readValue restores them with this class's class loader.
        parcel.writeValue(preferences)
        parcel.writeValue(primary_employee)
        parcel.writeValue(referral)
        parcel.writeValue(tags)
        parcel.writeString(first_name)

        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }

        parcel.writeString(last_name)
        parcel.writeString(mobile_phone)
    }

    override fun describeContents(): Int {
        return 0
    }
}
