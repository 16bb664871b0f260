/*
 * Carries a list of Reference values through an Android Parcel. CREATOR builds each instance from
 * a Parcel, and the init block fills references from it. Clients can read the list but cannot
 * replace it.
 */
package com.dranotix.android.common.domain.entities.feature.product.details

import android.os.Parcel
import android.os.Parcelable

class CompleteLookModel protected constructor(`in`: Parcel) : Parcelable {
    var references: List<Reference>? = null
        private set
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(references)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompleteLookModel> {
        override fun createFromParcel(`in`: Parcel): CompleteLookModel {
            return CompleteLookModel(`in`)
        }

        override fun newArray(size: Int): Array<CompleteLookModel?> {
            return arrayOfNulls(size)
        }
    }

    init {
        // This reads back the list that writeTypedList wrote in writeToParcel, so the two calls
        // must keep the same element type.
        references = `in`.createTypedArrayList(Reference.CREATOR)
    }
}
