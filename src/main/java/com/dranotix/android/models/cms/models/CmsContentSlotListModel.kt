/*
 * Wraps the list found under the JSON key "contentSlot" so it can move through an Android Parcel.
 * Each slot is written by its own writeToParcel after a presence flag and a count, and Creator
 * must read them back in the same order.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsContentSlotListModel(
    @SerializedName(value = "contentSlot")
    val contentSlots: List<CmsContentSlotModel>? = null): Parcelable {

    class Creator : Parcelable.Creator<CmsContentSlotListModel> {
        override fun createFromParcel(source: Parcel) =
            CmsContentSlotListModel(source.run {
                // For example, two slots are parceled as 1, 2, slot, slot, while a null list is
                // parceled as a lone 0 and comes back null.
                if (readInt() == 0) null else
                    MutableList(readInt()) { CmsContentSlotModel.CREATOR.createFromParcel(source) }
            })

        override fun newArray(size: Int): Array<CmsContentSlotListModel?> = arrayOfNulls(
            size)
    }

    override fun describeContents() = 0

    // A leading 0/1 marks whether the list is present.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (contentSlots == null) run { writeInt(0) } else {
            writeInt(1)
            writeInt(contentSlots.size)
            contentSlots.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsContentSlotListModel> = Creator()
    }
}
