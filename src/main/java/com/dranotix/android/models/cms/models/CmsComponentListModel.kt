/*
 * Wraps the list found under the JSON key "component" so it can travel in an Android Parcel.
 * writeToParcel writes a presence flag, then the count, then each element, and Creator reads them
 * back in that same order, so the two sides must change together.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsComponentListModel(
    @SerializedName(value = "component")
    val components: List<CmsComponentModel>? = null): Parcelable {

    class Creator : Parcelable.Creator<CmsComponentListModel> {
        override fun createFromParcel(source: Parcel) =
            CmsComponentListModel(source.run {
                // A 0 flag restores null rather than an empty list; otherwise the next int sets
                // the size and each element is read in turn.
                if (readInt() == 0) null else
                    MutableList(readInt()) { CmsComponentModel.CREATOR.createFromParcel(source) }
            })

        override fun newArray(size: Int): Array<CmsComponentListModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    // A leading 0/1 marks whether the list is present.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (components == null) run { writeInt(0) } else {
            writeInt(1)
            writeInt(components.size)
            components.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsComponentListModel> = Creator()
    }
}
