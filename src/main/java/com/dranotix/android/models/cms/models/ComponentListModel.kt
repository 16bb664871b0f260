/*
 * Wraps one untyped component value, such as a list that Gson produced, and parcels that raw value
 * unchanged while offering a typed view of its ComponentModel entries.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable

class ComponentListModel(private val component: Any? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ComponentListModel::class.java.classLoader)
    )

    /**
     * Returns null when the raw value is not a List. Otherwise it drops every element that is not
     * a ComponentModel, so a list of two models and one map yields two items.
     */
    val components: List<ComponentModel>?
        get() {
            return if (component is List<*>) {
                component.filterIsInstance<ComponentModel>()
            } else {
                null
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(component)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ComponentListModel> {
            override fun createFromParcel(parcel: Parcel): ComponentListModel {
                return ComponentListModel(parcel)
            }

            override fun newArray(size: Int): Array<ComponentListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
