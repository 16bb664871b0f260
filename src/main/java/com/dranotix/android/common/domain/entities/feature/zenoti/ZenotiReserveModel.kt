/*
 * Carries the result of a reservation request, including any error value and its invoices, and
 * moves it through an Android Parcel. Reads in the Parcel constructor mirror the writes in
 * writeToParcel one for one, so changing either means changing both in step.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiReserveModel(
    val Error : Any? = null,
    val blocking_time : Int? = null,
    val expiry_time : String? = null,
    val invoices : List<ZenotiInvoiceModel>? = null,
    val is_reserved : Boolean? = null,
    val reservation_id : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ZenotiReserveModel::class.java.classLoader),
        parcel.readInt().let { if(it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if(it==0) null else arrayListOf<ZenotiInvoiceModel>().apply { val len = parcel.readInt(); for(i in 0 until len) add(ZenotiInvoiceModel.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt().let { if(it==0) null else parcel.readInt()!=0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(Error)
        if(blocking_time==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(blocking_time)}
        parcel.writeString(expiry_time)
        if(invoices==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(invoices.size); invoices.forEach{it.writeToParcel(parcel, flags)}}
        if(is_reserved==null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if(is_reserved) 1 else 0)}
        parcel.writeString(reservation_id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZenotiReserveModel> = object : Parcelable.Creator<ZenotiReserveModel> {
            override fun createFromParcel(parcel: Parcel) = ZenotiReserveModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ZenotiReserveModel?>(size)
        }
    }
}
