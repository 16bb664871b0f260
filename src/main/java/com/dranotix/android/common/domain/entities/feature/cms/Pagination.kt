/*
 * Holds the paging state of a result list, with every field optional, and lets it travel through
 * Android Parcels. writeToParcel and the private Parcel constructor are a matched pair. Each field
 * is stored in declaration order as an int presence flag followed by its value, and the reader
 * consumes them in that same order. The platform rebuilds instances through the nested Creator,
 * exposed as the static CREATOR field.
 */
package com.dranotix.android.common.domain.entities.feature.cms

import android.os.Parcel
import android.os.Parcelable

data class Pagination constructor(
    val count: Int? = null,
    val hasNext: Boolean? = null,
    val hasPrevious: Boolean? = null,
    val page: Int? = null,
    val totalCount: Long? = null,
    val totalPages: Int? = null
) : Parcelable {
    /**
     * Each argument reads the presence flag first and reads the value only when the flag is
     * non-zero, so reordering these lines or the writes makes every later read misaligned.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (hasNext == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasNext) 1 else 0)
        }
        if (hasPrevious == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPrevious) 1 else 0)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // totalCount is a Long, so it needs writeLong here and readLong in the constructor;
            // for example, 250 is written as int 1 followed by long 250.
            parcel.writeLong(totalCount)
        }
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel) = Pagination(parcel)
        override fun newArray(size: Int): Array<Pagination?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = Creator()
    }
}
