/*
 * A mutable Zenoti price that parcels itself by hand. All six fields are nullable boxed numbers.
 * They are written with writeValue and read back with readValue in the same order, so a null
 * amount stays null. Every field is a var and can be changed after creation.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti.a

import android.os.Parcel
import android.os.Parcelable

/**
 * A Zenoti price. sale_price can be replaced by the invoice's final price.
 */
data class ZPriceModel(
    var currency_id: Int? = null,
    var net_price: Double? = null,
    var sale_price: Double? = null,
    var tax: Double? = null,
    var sum_total: Double? = null,
    var final: Double? = null
) : Parcelable {

    // The amount finally charged, as the invoice reports it.
    fun get_final(): Double? = final

    /**
     * Reads the six values in writeToParcel's order; each safe cast turns a null entry into null
     * rather than throwing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(currency_id)
        parcel.writeValue(net_price)
        parcel.writeValue(sale_price)
        parcel.writeValue(tax)
        parcel.writeValue(sum_total)
        // final is written last, so the constructor reads it last.
        parcel.writeValue(final)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZPriceModel> {
        override fun createFromParcel(parcel: Parcel): ZPriceModel = ZPriceModel(parcel)

        override fun newArray(size: Int): Array<ZPriceModel?> = arrayOfNulls(size)
    }
}
