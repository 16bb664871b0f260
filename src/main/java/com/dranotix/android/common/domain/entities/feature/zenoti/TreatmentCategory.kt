/*
 * Describes one category with text fields, a loadedCount, an optional nested list of services and
 * a selection flag, and round-trips all of it through a Parcel. The eight strings go first in
 * declaration order, then the flagged loadedCount, then the flagged services with a count, then
 * selected, and the constructor reads in the same sequence. Because these records are written
 * inside Treatment's parcel, any mismatch here shifts every later read of the enclosing record.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class TreatmentCategory(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val parent_category_id: String? = null,
    val description: String? = null,
    val html_description: String? = null,
    val show_in_catalog: String? = null,
    val display_order: String? = null,
    var loadedCount: Int? = 0,
    var services: List<ServiceModel>? = null,
    var selected: Boolean = false,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // List(n) calls ServiceModel's creator n times, and each call takes one nested record
            // in write order.
            ServiceModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(parent_category_id)
        parcel.writeString(description)
        parcel.writeString(html_description)
        parcel.writeString(show_in_catalog)
        parcel.writeString(display_order)
        if (loadedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The elvis fallback never applies because this branch already excludes null. It only
            // satisfies the compiler, which can't smart-cast a mutable property.
            parcel.writeInt(loadedCount ?: 0)
        }
        // The list is copied to a local for the same smart-cast reason, so the null check, the
        // size and the loop all use one list.
        val serviceList = services
        if (serviceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceList.size)
            for (model in serviceList) {
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentCategory> {
        override fun createFromParcel(parcel: Parcel): TreatmentCategory {
            return TreatmentCategory(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentCategory?> {
            return arrayOfNulls(size)
        }
    }
}
