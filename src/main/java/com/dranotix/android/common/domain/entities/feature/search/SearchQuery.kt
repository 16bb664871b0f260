/*
 * Holds one optional, mutable search string and round-trips it through a Parcel as a single
 * string, which may be null. The empty constructor leaves value null until a caller sets it.
 */
package com.dranotix.android.common.domain.entities.feature.search

import android.os.Parcel
import android.os.Parcelable

class SearchQuery : Parcelable {
    var value: String? = null

    constructor()

    protected constructor(`in`: Parcel) {
        value = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * As a static field, CREATOR is what the framework finds when it rebuilds a SearchQuery
         * from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchQuery> {
            override fun createFromParcel(parcel: Parcel): SearchQuery {
                return SearchQuery(parcel)
            }

            override fun newArray(size: Int): Array<SearchQuery?> {
                return arrayOfNulls(size)
            }

        }
    }
}
