/*
 * Holds one CMS banner component as untyped values and carries it across Android components as a
 * Parcel. All eleven fields are private and typed Any?, so the class exposes no data beyond what
 * parcelling copies. writeToParcel stores each field with writeValue, which tags the value with
 * its type, and the Parcel constructor reads them back with readValue in the same order. Adding,
 * removing or reordering a field in only one of the two places shifts every later value.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable

class ComponentBannerModel(
    private val uid: Any? = null,
    private val uuid: Any? = null,
    private val container: Any? = null,
    private val external: Any? = null,
    private val headlineColor: Any? = null,
    private val backgroundColor: Any? = null,
    private val name: Any? = null,
    private val media: Any? = null,
    private val headline: Any? = null,
    private val content: Any? = null,
    private val typeCode: Any? = null

) : Parcelable {
    /**
     * Each readValue passes this class's loader, so Parcelable or Serializable values held in the
     * untyped fields can be resolved when read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader),
        parcel.readValue(ComponentBannerModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeValue(uuid)
        parcel.writeValue(container)
        parcel.writeValue(external)
        parcel.writeValue(headlineColor)
        parcel.writeValue(backgroundColor)
        parcel.writeValue(name)
        parcel.writeValue(media)
        parcel.writeValue(headline)
        parcel.writeValue(content)
        parcel.writeValue(typeCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ComponentBannerModel> {
            override fun createFromParcel(parcel: Parcel): ComponentBannerModel {
                return ComponentBannerModel(parcel)
            }

            override fun newArray(size: Int): Array<ComponentBannerModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
