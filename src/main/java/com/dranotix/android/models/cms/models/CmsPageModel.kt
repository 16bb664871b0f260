/*
 * Holds one CMS page parsed by Gson and carries it between Android components as a Parcel. Gson
 * fills the constructor fields and maps the JSON key contentSlots onto contentSlotList. Every
 * other field is untyped and private, so the slot list is the only data readable from outside.
 * writeToParcel and the Parcel constructor must handle the nine fields in the same order, because
 * a Parcel carries no field names.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsPageModel(
    private val uid: Any? = null,
    private val uuid: Any? = null,
    private val catalogVersionUuid: Any? = null,
    @SerializedName(value = "contentSlots")
    val contentSlotList: CmsContentSlotListModel? = null,
    private val defaultPage: Any? = null,
    private val name: Any? = null,
    private val template: Any? = null,
    private val typeCode: Any? = null,
    private val title: Any? = null

) : Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote, in the same order, and rebuilds the slot list
     * only when its leading int marker is not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else CmsContentSlotListModel.CREATOR.createFromParcel(parcel),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader),
        parcel.readValue(CmsPageModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeValue(uuid)
        parcel.writeValue(catalogVersionUuid)
        // The slot list goes out as a 0 or 1 presence marker followed by its own fields, and the
        // constructor's readInt check mirrors that marker.
        if (contentSlotList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentSlotList.writeToParcel(parcel, flags)
        }
        parcel.writeValue(defaultPage)
        parcel.writeValue(name)
        parcel.writeValue(template)
        parcel.writeValue(typeCode)
        parcel.writeValue(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CmsPageModel> {
            override fun createFromParcel(parcel: Parcel): CmsPageModel {
                return CmsPageModel(parcel)
            }

            override fun newArray(size: Int): Array<CmsPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
