/*
 * Wraps an optional, mutable list of countries so it can pass through an Android Parcel.
 * writeToParcel writes a presence flag, the count and then each ZenotiCountry in order.
 * createFromParcel reads them back in that same order.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable

data class ZenotiCountriesListModel(
    var countries: List<ZenotiCountry>? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZenotiCountriesListModel> {
            override fun createFromParcel(parcel: Parcel): ZenotiCountriesListModel {
                return ZenotiCountriesListModel(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is read before any country, and ZenotiCountry's creator then
                        // reads one record per slot; a count of 2 consumes two full country
                        // records.
                        MutableList(parcel.readInt()) {
                            ZenotiCountry.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ZenotiCountriesListModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val countries = this.countries
        // Null writes only a 0, so it stays distinct from an empty list, which is written as 1
        // then 0.
        if (countries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countries.size)
            countries.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
