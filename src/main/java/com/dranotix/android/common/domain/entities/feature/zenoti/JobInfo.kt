/*
 * Parcelable id and name pair; both Strings go through writeString and readString, which carry
 * null, in the same order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class JobInfo(
    val id: String? = null,
    val name: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because the object holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobInfo> {
        override fun createFromParcel(parcel: Parcel): JobInfo {
            return JobInfo(parcel)
        }

        override fun newArray(size: Int): Array<JobInfo?> {
            return arrayOfNulls(size)
        }
    }
}
