/*
 * Wraps an optional list of carts, finds a cart by exact name, and carries the list through a
 * Parcel by hand, writing each cart inline with no per-item marker.
 */
package com.dranotix.android.common.domain.entities.feature.cart

import android.os.Parcel
import android.os.Parcelable

data class CartList(
    var carts: List<Cart>? = null
) : Parcelable {

    fun findCart(name: String): Cart? {

        // Returns the first cart whose name matches exactly. A null or empty list, or no match,
        // gives null, and carts with no name are skipped.
        if (carts != null && carts!!.size > 0) {
            for (cart in carts!!) {
                if (cart.name != null && cart.name == name) return cart
            }
        }
        return null
    }

    // Reads a presence flag, then the size and each cart in turn
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Cart>(size)
            for (i in 0 until size) {
                list.add(Cart.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (carts == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(carts!!.size)
            for (i in carts!!.indices) {
                carts!![i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartList> {
        override fun createFromParcel(parcel: Parcel): CartList {
            return CartList(parcel)
        }

        override fun newArray(size: Int): Array<CartList?> {
            return arrayOfNulls(size)
        }
    }

}
