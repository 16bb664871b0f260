/*
 * Holds a nullable list of nullable Element values and writes it into a Parcel by hand, as int
 * flags and a size with each Element's fields inline. The private Parcel constructor reads the
 * same layout back, so writeToParcel and that constructor must change together.
 */
package com.dranotix.android.common.domain.entities.feature.product.variant

import android.os.Parcel
import android.os.Parcelable

data class VariantMatrixElement(
    val elements: List<Element?>?,
) : Parcelable {

    // Format: presence flag, size, then a presence flag before each element
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            List(parcel.readInt()) {
                // CREATOR reads the Element fields inline rather than through readParcelable,
                // because writeToParcel calls element.writeToParcel directly and writes no class
                // name.
                if (parcel.readInt() == 0) null else Element.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For elements = listOf(e, null), this writes 1, 2, 1, then e's fields, then 0.
            parcel.writeInt(elements.size)
            for (element in elements) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VariantMatrixElement> {
        override fun createFromParcel(parcel: Parcel): VariantMatrixElement {
            return VariantMatrixElement(parcel)
        }

        override fun newArray(size: Int): Array<VariantMatrixElement?> {
            return arrayOfNulls(size)
        }
    }
}
