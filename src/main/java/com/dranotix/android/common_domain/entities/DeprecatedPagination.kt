/*
 * Holds nullable paging fields that are readable from outside but set only by the Parcel
 * constructor, so an instance is either empty or rebuilt from a Parcel. The companion object
 * serves as the Parcelable creator that Android calls to unparcel it.
 */
package com.dranotix.android.common_domain.entities

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("unused")
class DeprecatedPagination() : Parcelable {
    var currentPage: Int? = null
        private set

    var pageSize: Int? = null
        private set

    var sort: String? = null
        private set

    var totalPages: Int? = null
        private set

    var totalResults: Long? = null
        private set

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    protected constructor(parcel: Parcel) : this() {
        currentPage = parcel.readValue(Int::class.java.classLoader) as Int?
        pageSize = parcel.readValue(Int::class.java.classLoader) as Int?
        sort = parcel.readString()
        totalPages = parcel.readValue(Int::class.java.classLoader) as Int?
        totalResults = parcel.readValue(Long::class.java.classLoader) as Long?
    }

    /**
     * writeValue tags each boxed value with its type, so nulls round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(currentPage)
        dest.writeValue(pageSize)
        dest.writeString(sort)
        dest.writeValue(totalPages)
        dest.writeValue(totalResults)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeprecatedPagination> {
        override fun createFromParcel(parcel: Parcel): DeprecatedPagination {
            return DeprecatedPagination(parcel)
        }

        override fun newArray(size: Int): Array<DeprecatedPagination?> {
            return arrayOfNulls(size)
        }
    }
}
