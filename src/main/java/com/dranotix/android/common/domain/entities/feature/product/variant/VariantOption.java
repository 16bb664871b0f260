/*
 * Holds one purchasable variant of a product: its code, name, price, stock, link and a list of
 * qualifiers such as colour and size, plus several boolean flags, a colour value and an extra id.
 * It moves between Android components as a Parcelable. Parcels are read back by position, so
 * writeToParcel and the Parcel constructor must handle the thirteen fields in exactly the same
 * order. The qualifier lookups scan the list for the first entry whose qualifier text matches.
 * Equality and hashing use all thirteen fields, including the mutable flags, so changing a flag
 * also changes the hash.
 */
package com.dranotix.android.common.domain.entities.feature.product.variant;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.money.Price;
import com.dranotix.android.common.domain.entities.feature.product.Stock;

import java.util.List;
import java.util.Objects;

public class VariantOption implements Parcelable {
    public String code;
    public String name;
    public Price priceData;
    public Stock stock;
    public String url;
    public List<VariantOptionQualifier> variantOptionQualifiers;
    public boolean selected;
    public boolean isAvailableAnySize;
    public String colorValue;
    public boolean notified;
    public boolean isAddedToCart = false;
    public boolean isSelected = false;
    public String algonomyId;

    /**
     * Copies only the code, name, price, stock, URL and qualifier list; the seven other fields
     * keep their defaults of false or null. The price, stock and list references are shared with
     * the source rather than cloned, so changing the list through one object is visible through
     * the other.
     */
    public VariantOption(VariantOption variantOption) {
        this.code = variantOption.code;
        this.name = variantOption.name;
        this.priceData = variantOption.priceData;
        this.stock = variantOption.stock;
        this.url = variantOption.url;
        this.variantOptionQualifiers = variantOption.variantOptionQualifiers;
    }

    public VariantOption(String code, String name, String url, Price priceData, Stock stock, List<VariantOptionQualifier> variantOptionQualifiers) {
        this.code = code;
        this.name = name;
        this.priceData = priceData;
        this.stock = stock;
        this.url = url;
        this.variantOptionQualifiers = variantOptionQualifiers;
    }

    /**
     * Returns the first qualifier whose qualifier text equals "Color" exactly, case-sensitively.
     * Entries whose qualifier is null are skipped. Returns null when the list is null, empty or
     * has no match.
     */
    public VariantOptionQualifier getColorVariantOptionQualifier() {
        if (variantOptionQualifiers != null && variantOptionQualifiers.size() > 0) {
            for (VariantOptionQualifier variantOptionQualifier : variantOptionQualifiers) {
                if (variantOptionQualifier.getQualifier() != null && variantOptionQualifier.getQualifier().equals("Color")) {
                    return variantOptionQualifier;
                }
            }
        }
        return null;
    }

    /**
     * Runs the same scan as the colour lookup but for the exact text "Size". For example,
     * qualifiers [Color, Size] return the second entry, while [size] returns null because the
     * comparison is case-sensitive.
     */
    public VariantOptionQualifier getSizeVariantOptionQualifier() {
        if (variantOptionQualifiers != null && variantOptionQualifiers.size() > 0) {
            for (VariantOptionQualifier variantOptionQualifier : variantOptionQualifiers) {
                if (variantOptionQualifier.getQualifier() != null && variantOptionQualifier.getQualifier().equals("Size")) {
                    return variantOptionQualifier;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as single bytes, 1 or 0. The qualifier list is written as a typed list,
     * which the Parcel constructor rebuilds with VariantOptionQualifier.CREATOR. The order of
     * these writes is the wire format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeParcelable(this.priceData, flags);
        dest.writeParcelable(this.stock, flags);
        dest.writeString(this.url);
        dest.writeTypedList(this.variantOptionQualifiers);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAvailableAnySize ? (byte) 1 : (byte) 0);
        dest.writeString(this.colorValue);
        dest.writeByte(this.notified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddedToCart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.algonomyId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a read that differs in type
     * or position shifts every later value. A flag byte reads back as true for any non-zero value.
     */
    protected VariantOption(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.priceData = in.readParcelable(Price.class.getClassLoader());
        this.stock = in.readParcelable(Stock.class.getClassLoader());
        this.url = in.readString();
        this.variantOptionQualifiers = in.createTypedArrayList(VariantOptionQualifier.CREATOR);
        this.selected = in.readByte() != 0;
        this.isAvailableAnySize = in.readByte() != 0;
        this.colorValue = in.readString();
        this.notified = in.readByte() != 0;
        this.isAddedToCart = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.algonomyId = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VariantOption that = (VariantOption) o;
        return selected == that.selected && isAvailableAnySize == that.isAvailableAnySize && notified == that.notified && isAddedToCart == that.isAddedToCart && isSelected == that.isSelected && Objects.equals(code, that.code) && Objects.equals(name, that.name) && Objects.equals(priceData, that.priceData) && Objects.equals(stock, that.stock) && Objects.equals(url, that.url) && Objects.equals(variantOptionQualifiers, that.variantOptionQualifiers) && Objects.equals(colorValue, that.colorValue) && Objects.equals(algonomyId, that.algonomyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, priceData, stock, url, variantOptionQualifiers, selected, isAvailableAnySize, colorValue, notified, isAddedToCart, isSelected, algonomyId);
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel and allocate typed arrays of
     * them, as the Parcelable contract requires.
     */
    public static final Creator<VariantOption> CREATOR = new Creator<VariantOption>() {
        @Override
        public VariantOption createFromParcel(Parcel source) {
            return new VariantOption(source);
        }

        @Override
        public VariantOption[] newArray(int size) {
            return new VariantOption[size];
        }
    };
}
