/*
 * Holds one facet selection and two search states, and writes itself to an Android Parcel and
 * reads it back in one fixed field order.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.search.SearchState

class Breadcrumb() : Parcelable {

    /**
     * Setters are private, so outside code gets nulls from the public constructor or values from a
     * parcel.
     */
    var facetCode: String? = null
        private set

    var facetName: String? = null
        private set

    var facetValueCode: String? = null
        private set

    var facetValueName: String? = null
        private set

    var removeQuery: SearchState? = null
        private set

    /**
     * Private with no getter; only the parcel constructor and writeToParcel touch it.
     */
    private var truncateQuery: SearchState? = null

    /**
     * Falls back to an empty string when the state or its query is null.
     */
    fun getRemoveQueryString(): String = removeQuery?.query?.value ?: ""

    /**
     * Reads in exactly writeToParcel's order; changing one side alone shifts every later field.
     */
    protected constructor(parcel: Parcel) : this() {
        facetCode = parcel.readString()
        facetName = parcel.readString()
        facetValueCode = parcel.readString()
        facetValueName = parcel.readString()
        removeQuery = parcel.readParcelable(SearchState::class.java.classLoader)
        truncateQuery = parcel.readParcelable(SearchState::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facetCode)
        parcel.writeString(facetName)
        parcel.writeString(facetValueCode)
        parcel.writeString(facetValueName)
        parcel.writeParcelable(removeQuery, flags)
        parcel.writeParcelable(truncateQuery, flags)
    }

    /**
     * The Parcelable contract requires this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<Breadcrumb> {
        override fun createFromParcel(parcel: Parcel): Breadcrumb {
            return Breadcrumb(parcel)
        }

        override fun newArray(size: Int): Array<Breadcrumb?> {
            return arrayOfNulls(size)
        }
    }
}
