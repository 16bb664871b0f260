/*
 * Pairs a reference type string with a target Product and moves both through a Parcel in a fixed
 * order: the string first, then the Product as a nested Parcelable. The Parcel constructor must
 * read them in that same order.
 */
package com.dranotix.android.common.domain.entities.feature.product.details

import android.os.Parcel
import android.os.Parcelable

import com.dranotix.android.common.domain.entities.feature.product.Product

class Reference : Parcelable {
    var referenceType: String? = null
    var target: Product? = null
        /**
         * Only the Parcel constructor sets target, so an instance built with the empty constructor
         * keeps a null target.
         */
        private set

    constructor() {}
    protected constructor(`in`: Parcel) {
        referenceType = `in`.readString()
        target = `in`.readParcelable(Product::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceType)
        dest.writeParcelable(target, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reference> = object : Parcelable.Creator<Reference> {
            override fun createFromParcel(`in`: Parcel): Reference {
                return Reference(`in`)
            }

            override fun newArray(size: Int): Array<Reference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
