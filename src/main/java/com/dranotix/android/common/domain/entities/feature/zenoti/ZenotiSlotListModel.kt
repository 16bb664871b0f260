/*
 * Holds a slot-availability result and optional create or reschedule booking requests, and
 * flattens it to an Android Parcel. writeToParcel emits fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so a change to one must be mirrored in the
 * other. Nested items are written inline through their own writeToParcel and rebuilt through their
 * creators, so their types are fixed by position rather than stored.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ZenotiSlotListModel(
    val Error: Any? = null,
    val future_days: List<ZenotiFutureDayModel>? = null,
    val next_available_day: String? = null,
    val slots: List<ZenotiSlotModel>? = null,
    var createBookingModel: CreateBookingRequestModel? = null,
    var rescheduleBookingModel: RescheduleBookingRequestModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ZenotiSlotListModel::class.java.classLoader),
        // Each list is a presence flag, then its size, then the items
        parcel.readInt().run {
            if (this == 0) null else {
                val count = parcel.readInt()
                ArrayList<ZenotiFutureDayModel>(count).apply {
                    for (index in 0 until count)
                        add(ZenotiFutureDayModel.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readInt().run {
            if (this == 0) null else {
                val count = parcel.readInt()
                ArrayList<ZenotiSlotModel>(count).apply {
                    for (index in 0 until count)
                        add(ZenotiSlotModel.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().run {
            // The booking models use a single 0/1 flag with no size; 1 means the model's own
            // fields follow directly.
            if (this == 0) null else CreateBookingRequestModel.CREATOR.createFromParcel(
                parcel
            )
        },
        parcel.readInt().run {
            if (this == 0) null else parcelableCreator<RescheduleBookingRequestModel>().createFromParcel(
                parcel
            )
        }

    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags Error with its type, which is why the constructor reads it with
        // readValue and this class's loader.
        parcel.writeValue(Error)
        future_days?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        parcel.writeString(next_available_day)

        // For two slots this writes 1, 2 and then both slot payloads; a null list writes only 0.
        slots?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { value -> value.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        createBookingModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        rescheduleBookingModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Android uses this to rebuild instances; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ZenotiSlotListModel> {
        override fun createFromParcel(parcel: Parcel): ZenotiSlotListModel =
            ZenotiSlotListModel(parcel)

        override fun newArray(size: Int): Array<ZenotiSlotListModel?> = arrayOfNulls(size)
    }
}
