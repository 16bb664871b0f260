/*
 * Describes an item's category, sub-category and business unit, plus an HTML description, with
 * Gson mapping the JSON keys, and lets Android pass it through a Parcel. Each nested item is
 * preceded by an int marker, 0 for null and 1 for present, followed by that item's own two
 * strings. The description string comes last.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
    @SerializedName("category")
    val category: AdditionalInfoItem? = null,
    @SerializedName("sub_category")
    val subCategory: AdditionalInfoItem? = null,
    @SerializedName("bussiness_unit")
    val bussinessUnit: AdditionalInfoItem? = null,
    @SerializedName("html_description")
    val htmlDescription: String? = null
) : Parcelable{
    /**
     * Each marker is read before the code decides whether to read an item; for example ints and
     * strings 0, 1, id, name, 0, html give a null category, a filled sub-category, a null business
     * unit and the description.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AdditionalInfoItem.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdditionalInfoItem.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdditionalInfoItem.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item's strings are written inline with no class name, so the constructor must
            // rebuild it with AdditionalInfoItem.createFromParcel.
            category.writeToParcel(parcel, flags)
        }
        if (subCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subCategory.writeToParcel(parcel, flags)
        }
        if (bussinessUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bussinessUnit.writeToParcel(parcel, flags)
        }
        parcel.writeString(htmlDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfo {
            return AdditionalInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalInfo?> {
            return arrayOfNulls(size)
        }
    }



}
