/*
 * Models one CMS content slot parsed by Gson, with loosely typed fields and a nested component
 * list, and passes it through Android Parcels. Six raw values are written with writeValue,
 * followed by a flagged component list. Creator reads them in the order of the constructor's
 * parameters, which matches the write order, so reordering any field breaks unparceling.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsContentSlotModel(
    private val slotId: Any? = null,
    private val slotUuid: Any? = null,
    @SerializedName(value = "position")
    private val Position: Any? = null,
    private val name: Any? = null,
    private val slotShared: Any? = null,
    private val slotStatus: Any? = null,
    @SerializedName(value = "components")
    val componentList: CmsComponentListModel? = null): Parcelable {

    // The raw value may be of any JSON type; only strings are exposed.
    val position: String? get() = if (Position is String) Position else null

    class Creator : Parcelable.Creator<CmsContentSlotModel> {
        override fun createFromParcel(source: Parcel) =
            CmsContentSlotModel(source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.readValue(CmsContentSlotModel::class.java.classLoader),
                source.run {
                    if (readInt() == 0) null else CmsComponentListModel.CREATOR.createFromParcel(
                        source)
                })

        override fun newArray(size: Int): Array<CmsContentSlotModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The fields are typed Any?, so each keeps whatever type Gson produced; writeValue throws
        // at runtime for a type it cannot marshal.
        writeValue(slotId)
        writeValue(slotUuid)
        writeValue(Position)
        writeValue(name)
        writeValue(slotShared)
        writeValue(slotStatus)
        // This flag comes before the list's own flag, so a present wrapper that holds a null list
        // is written as 1, 0.
        if (componentList == null) run { writeInt(0) } else run {
            writeInt(1)
            componentList.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsContentSlotModel> = Creator()
    }
}
