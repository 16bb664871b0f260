/*
 * Holds one out-of-stock order entry as a Parcelable UI model. It can be built from an OrderEntry
 * or rebuilt from a Parcel. The CREATOR companion calls the parcel constructor, which reads the
 * fields in the order writeToParcel writes them.
 */
package com.dranotix.android.checkout.out_of_stock.domain

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product

data class OutOfStockEntryUi(
    val entryNumber: Int,
    val product: Product,
    val quantity: Long,
    val basePrice: Price,
    val totalPrice: Price
) : Parcelable {
    /**
     * Copies the five matching fields straight from the OrderEntry.
     */
    constructor(orderEntry: OrderEntry) : this(
        entryNumber = orderEntry.entryNumber,
        product = orderEntry.product,
        quantity = orderEntry.quantity,
        basePrice = orderEntry.basePrice,
        totalPrice = orderEntry.totalPrice
    )

    // Read order must match writeToParcel
    constructor(parcel: Parcel) : this(
        basePrice = parcel.readParcelable(Price::class.java.classLoader)!!,
        entryNumber = parcel.readValue(Int::class.java.classLoader) as Int,
        product = parcel.readParcelable(Product::class.java.classLoader)!!,
        quantity = parcel.readValue(Long::class.java.classLoader) as Long,
        totalPrice = parcel.readParcelable(Price::class.java.classLoader)!!
    )

    /**
     * The write order is basePrice, entryNumber, product, quantity, totalPrice. entryNumber and
     * quantity go through writeValue, so the parcel constructor reads them with readValue and
     * casts them. A null parcelable read back there fails its non-null assertion.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(basePrice, flags)
        dest.writeValue(entryNumber)
        dest.writeParcelable(product, flags)
        dest.writeValue(quantity)
        dest.writeParcelable(totalPrice, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so Android's Parcelable mechanism can find it.
     * newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<OutOfStockEntryUi> {
        override fun createFromParcel(parcel: Parcel): OutOfStockEntryUi {
            return OutOfStockEntryUi(parcel)
        }

        override fun newArray(size: Int): Array<OutOfStockEntryUi?> {
            return arrayOfNulls(size)
        }
    }

}
