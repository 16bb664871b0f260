/*
 * Parcelable holder for paging and sort state: current page, page size, sort key, total pages and
 * total results. Every property has a private setter and is assigned only in the Parcel
 * constructor, so an instance made with the no-arg constructor keeps all fields null. The CREATOR
 * companion rebuilds instances by calling that constructor, which must read fields in the exact
 * order writeToParcel writes them.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable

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
     * readValue pairs with writeValue, which stores a type tag, so a null written for any numeric
     * field reads back as null rather than 0.
     */
    protected constructor(`in`: Parcel) : this() {
        currentPage = `in`.readValue(Int::class.java.classLoader) as Int?
        pageSize = `in`.readValue(Int::class.java.classLoader) as Int?
        sort = `in`.readString()
        totalPages = `in`.readValue(Int::class.java.classLoader) as Int?
        totalResults = `in`.readValue(Long::class.java.classLoader) as Long?
    }

    /**
     * The order here (page, size, sort, pages, results) must stay in step with the Parcel
     * constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(currentPage)
        dest.writeValue(pageSize)
        dest.writeString(sort)
        dest.writeValue(totalPages)
        dest.writeValue(totalResults)
    }

    override fun toString(): String {
        return "DeprecatedPagination(currentPage=$currentPage, pageSize=$pageSize, sort=$sort, totalPages=$totalPages, totalResults=$totalResults)"
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field the Parcelable
     * framework looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DeprecatedPagination> {
        override fun createFromParcel(parcel: Parcel): DeprecatedPagination {
            return DeprecatedPagination(parcel)
        }

        override fun newArray(size: Int): Array<DeprecatedPagination?> {
            return arrayOfNulls(size)
        }
    }
}
