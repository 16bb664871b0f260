/*
 * Parcelable model of one filter facet with its name, priority, visibility flags and lists of
 * FacetValue entries, plus writable expanded, isSelected and code fields. Instances come from the
 * no-arg constructor, a convenience constructor setting name, code, flags and values, or from a
 * Parcel through CREATOR. Parcel reads must mirror writeToParcel field by field. The companion
 * also holds three shared code strings.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class Facet() : Parcelable {
    var category: Boolean? = null
        private set
    var multiSelect: Boolean? = null
        private set
    var name: String? = null
        private set
    var priority: Int? = null
        private set
    var topValues: List<FacetValue>? = null
        private set
    var values: List<FacetValue>? = null
    var visible: Boolean? = null
        private set

    /**
     * Unlike the fields above, these three have public setters, so callers can change them after
     * construction.
     */
    var expanded: Boolean = false
    var isSelected: Boolean = false
    var code : String? = null

    /**
     * Sets only these five fields; category, multiSelect, priority, topValues and visible stay
     * null.
     */
    constructor(name: String?, selected: Boolean, code: String?, expanded: Boolean, subCategories: List<FacetValue>?) : this() {
        this.name = name
        this.code = code
        this.isSelected = selected
        this.expanded = expanded
        this.values = subCategories
    }

    /**
     * code is not written to the parcel, so it is null on every unparcelled instance.
     */
    protected constructor(`in`: Parcel) : this() {
        category = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        multiSelect = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        name = `in`.readString()
        priority = `in`.readValue(Int::class.java.classLoader) as Int?
        topValues = ArrayList()
        `in`.readList(topValues!!, FacetValue::class.java.classLoader)
        values = ArrayList()
        `in`.readList(values!!, FacetValue::class.java.classLoader)
        visible = `in`.readValue(Boolean::class.java.classLoader) as Boolean?

        expanded = (`in`.readValue(Boolean::class.java.classLoader) as Boolean?)!!
        isSelected = (`in`.readValue(Boolean::class.java.classLoader) as Boolean?)!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(category)
        dest.writeValue(multiSelect)
        dest.writeString(name)
        dest.writeValue(priority)
        dest.writeList(topValues)
        dest.writeList(values)
        dest.writeValue(visible)
        dest.writeValue(expanded)
        dest.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Facet> {
        /**
         * These are var on the companion, so any code can reassign them, and the change is seen by
         * every caller.
         */
        var CATEGORY_CODE : String = "category"
        var BRAND_CODE : String = "brand"
        var SIZE_CODE : String = "size"

        override fun createFromParcel(parcel: Parcel): Facet {
            return Facet(parcel)
        }

        override fun newArray(size: Int): Array<Facet?> {
            return arrayOfNulls(size)
        }
    }
}
