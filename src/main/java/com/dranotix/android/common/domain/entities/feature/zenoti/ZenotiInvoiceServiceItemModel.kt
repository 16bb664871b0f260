/*
 * Holds one service line of an invoice and converts it to and from an Android Parcel. Because a
 * Parcel stores no field names, writeToParcel and the Parcel constructor must visit fields in the
 * same order, and nullable non-string fields are preceded by a 0/1 presence flag.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiInvoiceServiceItemModel (
    val id: String? = null,
    val item_display_name: String? = null,
    val item_type: Int? = null,
    val name: String? = null,
    var service: ServiceModel? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else ServiceModel.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(item_display_name)
        if(item_type==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(item_type)}
        parcel.writeString(name)
        // The service body sits inline after its flag.
        if(service==null) parcel.writeInt(0) else {parcel.writeInt(1); service!!.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZenotiInvoiceServiceItemModel> = object : Parcelable.Creator<ZenotiInvoiceServiceItemModel> {
            override fun createFromParcel(parcel: Parcel) = ZenotiInvoiceServiceItemModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ZenotiInvoiceServiceItemModel>(size)
        }
    }
}
