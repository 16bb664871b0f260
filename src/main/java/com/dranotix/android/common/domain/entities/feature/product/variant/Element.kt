/*
 * Wraps one optional VariantOption and sends it through a Parcel as a single nested Parcelable.
 * CREATOR rebuilds the wrapper through the private Parcel constructor.
 */
package com.dranotix.android.common.domain.entities.feature.product.variant

import android.os.Parcel
import android.os.Parcelable

data class Element(
    val variantOption: VariantOption?,
) : Parcelable {

    /**
     * This reads back exactly what writeToParcel wrote; a null variantOption comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(Element::class.java.classLoader)
    )

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(variantOption, flags)
    }

    companion object CREATOR : Parcelable.Creator<Element> {
        override fun createFromParcel(parcel: Parcel): Element {
            return Element(parcel)
        }

        override fun newArray(size: Int): Array<Element?> {
            return arrayOfNulls(size)
        }
    }
}
