/*
 * Keeps a SearchQuery together with a url string. It parcels them in a fixed order: the query as a
 * nested Parcelable, then the url. The Parcel constructor must read them back in exactly that
 * order, or the url read would consume the wrong data.
 */
package com.dranotix.android.common.domain.entities.feature.search

import android.os.Parcel
import android.os.Parcelable

class SearchState : Parcelable {
    var query: SearchQuery? = null
    var url: String? = null

    constructor()

    protected constructor(src: Parcel) {
        // SearchQuery's class loader lets readParcelable create the nested query; a null query
        // that was written comes back as null.
        query = src.readParcelable(SearchQuery::class.java.classLoader)
        url = src.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(query, flags)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchState> = object : Parcelable.Creator<SearchState> {
            override fun createFromParcel(parcel: Parcel): SearchState {
                return SearchState(parcel)
            }

            override fun newArray(size: Int): Array<SearchState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
