/*
 * Describes one booked item for a guest, made of an optional service, an optional therapist and an
 * optional list of add-ons, and flattens them into a Parcel. Fields are written in the order
 * add_ons, item, therapist. The parcel constructor reads them back in that same order by handing
 * each child to its own type's CREATOR.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class CreateGuestItemModel(
    val add_ons: MutableList<CreateAddOnModel>? = null,
    val item: CreateServiceModel? = null,
    val therapist: CreateTherapistModel? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The count comes before the add-ons, so a null list writes just 0 while an empty list
            // writes 1 and then 0.
            val size = parcel.readInt()
            val list = ArrayList<CreateAddOnModel>(size)
            repeat(size) { list.add(CreateAddOnModel.CREATOR.createFromParcel(parcel)) }
            list
        },
        if (parcel.readInt() == 0) null else CreateServiceModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CreateTherapistModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (add_ons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(add_ons.size)
            add_ons.forEach { it.writeToParcel(parcel, flags) }
        }
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
        if (therapist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapist.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateGuestItemModel> {
        override fun createFromParcel(parcel: Parcel): CreateGuestItemModel {
            return CreateGuestItemModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateGuestItemModel?> {
            return arrayOfNulls(size)
        }
    }


}
