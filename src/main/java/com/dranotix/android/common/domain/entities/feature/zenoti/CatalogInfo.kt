/*
 * Catalog display settings for an item, with Gson mapping the JSON keys, that can pass through an
 * Android Parcel. Parcel has no nullable boolean, so each Boolean? takes a presence int and then,
 * only when present, 1 or 0 for the value. The three strings follow in declared order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogInfo(
    @SerializedName("show_in_catalog")
    val showInCatalog: Boolean? = null,
    @SerializedName("can_book")
    val canBook: Boolean? = null,
    @SerializedName("show_price")
    val showPrice: Boolean? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("display_price")
    val displayPrice: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null
): Parcelable {
    /**
     * A null flag uses only one int; for example ints 1, 0, 0, 1, 1 give showInCatalog false,
     * canBook null and showPrice true.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showInCatalog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value is written only after the 1 marker, so the reader's second readInt lines
            // up with it.
            parcel.writeInt(if (showInCatalog) 1 else 0)
        }
        if (canBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canBook) 1 else 0)
        }
        if (showPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showPrice) 1 else 0)
        }
        parcel.writeString(displayName)
        parcel.writeString(displayPrice)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogInfo> {
        override fun createFromParcel(parcel: Parcel): CatalogInfo {
            return CatalogInfo(parcel)
        }

        override fun newArray(size: Int): Array<CatalogInfo?> {
            return arrayOfNulls(size)
        }
    }


}
