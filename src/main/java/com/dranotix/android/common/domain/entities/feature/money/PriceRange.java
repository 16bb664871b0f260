/*
 * Pairs a maximum and a minimum Price and passes them through a Parcel by handing each one to
 * Price's own Parcelable code. Equality and the hash are built from the two prices.
 */
package com.dranotix.android.common.domain.entities.feature.money;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PriceRange implements Parcelable {

    public Price maxPrice;

    public Price minPrice;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Max is written before min, and the constructor reads them in that order, so swapping one
     * side alone would swap the bounds on arrival. A null price is written as null and reads back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.maxPrice, flags);
        dest.writeParcelable(this.minPrice, flags);
    }

    public PriceRange() {
    }

    /**
     * The Price class loader lets readParcelable find Price.CREATOR for both fields.
     */
    protected PriceRange(Parcel in) {
        this.maxPrice = in.readParcelable(Price.class.getClassLoader());
        this.minPrice = in.readParcelable(Price.class.getClassLoader());
    }

    public static final Parcelable.Creator<PriceRange> CREATOR = new Parcelable.Creator<PriceRange>() {
        @Override
        public PriceRange createFromParcel(Parcel source) {
            return new PriceRange(source);
        }

        @Override
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PriceRange that = (PriceRange) o;
        return Objects.equals(maxPrice, that.maxPrice) && Objects.equals(minPrice, that.minPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxPrice, minPrice);
    }
}
