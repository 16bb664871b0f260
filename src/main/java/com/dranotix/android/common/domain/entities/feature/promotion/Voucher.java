/*
 * Holds a voucher: two code fields, a name and description, a numeric value with formatted and
 * string forms, an applied price, a currency and a free-shipping flag. All fields are public and
 * mutable. It travels as a Parcelable: the nested Price and Currency are written as Parcelables,
 * and the boxed Boolean and Double go through writeValue so that null is preserved. Equality and
 * hashing cover all ten fields.
 */
package com.dranotix.android.common.domain.entities.feature.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.money.Currency;
import com.dranotix.android.common.domain.entities.feature.money.Price;

import java.util.Objects;

public class Voucher implements Parcelable {
    public Price appliedValue;
    public String  code;
    public Currency currency;
    public String  description;
    public Boolean freeShipping;
    public String  name;
    public Double  value;
    public String  valueFormatted;
    public String  valueString;
    public String  voucherCode;

    public Voucher() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * code and voucherCode are written as separate strings. The constructor must read the trailing
     * strings in this same sequence, or values would land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appliedValue, flags);
        dest.writeString(this.code);
        dest.writeParcelable(this.currency, flags);
        dest.writeString(this.description);
        dest.writeValue(this.freeShipping);
        dest.writeString(this.name);
        dest.writeValue(this.value);
        dest.writeString(this.valueFormatted);
        dest.writeString(this.valueString);
        dest.writeString(this.voucherCode);
    }

    /**
     * Each readValue result is cast to the boxed type that writeToParcel wrote at the same
     * position. A null freeShipping or value comes back as null, not false or 0.0.
     */
    protected Voucher(Parcel in) {
        this.appliedValue = in.readParcelable(Price.class.getClassLoader());
        this.code = in.readString();
        this.currency = in.readParcelable(Currency.class.getClassLoader());
        this.description = in.readString();
        this.freeShipping = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.valueFormatted = in.readString();
        this.valueString = in.readString();
        this.voucherCode = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Voucher voucher = (Voucher) o;
        return Objects.equals(appliedValue, voucher.appliedValue) && Objects.equals(code, voucher.code) && Objects.equals(currency, voucher.currency) && Objects.equals(description, voucher.description) && Objects.equals(freeShipping, voucher.freeShipping) && Objects.equals(name, voucher.name) && Objects.equals(value, voucher.value) && Objects.equals(valueFormatted, voucher.valueFormatted) && Objects.equals(valueString, voucher.valueString) && Objects.equals(voucherCode, voucher.voucherCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appliedValue, code, currency, description, freeShipping, name, value, valueFormatted, valueString, voucherCode);
    }

    /**
     * Required by Parcelable so the framework can create Voucher objects and arrays from a Parcel.
     */
    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel source) {
            return new Voucher(source);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };
}
