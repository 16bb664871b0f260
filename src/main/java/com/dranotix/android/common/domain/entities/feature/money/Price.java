/*
 * Holds a money amount as a currency code, display text, a numeric value and optional quantity
 * bounds. It is Parcelable and compares by value. The string getters turn null into an empty
 * string, while the numeric getters unbox value directly.
 */
package com.dranotix.android.common.domain.entities.feature.money;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Objects;

public class Price implements Parcelable {

    public String currencyIso;

    public String formattedValue;

    public Long maxQuantity;

    public Long minQuantity;

    public Double value;

    public String getCurrencyIso() {
        return currencyIso == null ? "" : currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue == null ? "" : formattedValue;
    }

    /**
     * Unboxes value, so it throws NullPointerException when value is null.
     */
    public double getDoubleValue() {
        return value;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than the
     * long binary expansion that new BigDecimal(0.1) gives. A null value throws
     * NullPointerException when unboxed.
     */
    public BigDecimal getBigDoubleValue() {
        return BigDecimal.valueOf(value);
    }

    public Price() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each boxed number with its type, so null Longs and Doubles come back as
     * null. The constructor below must read the five fields in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currencyIso);
        dest.writeString(this.formattedValue);
        dest.writeValue(this.maxQuantity);
        dest.writeValue(this.minQuantity);
        dest.writeValue(this.value);
    }

    protected Price(Parcel in) {
        this.currencyIso = in.readString();
        this.formattedValue = in.readString();
        this.maxQuantity = (Long) in.readValue(Long.class.getClassLoader());
        this.minQuantity = (Long) in.readValue(Long.class.getClassLoader());
        this.value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel source) {
            return new Price(source);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Price price = (Price) o;
        return Objects.equals(currencyIso, price.currencyIso) && Objects.equals(formattedValue, price.formattedValue) && Objects.equals(maxQuantity, price.maxQuantity) && Objects.equals(minQuantity, price.minQuantity) && Objects.equals(value, price.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currencyIso, formattedValue, maxQuantity, minQuantity, value);
    }
}
