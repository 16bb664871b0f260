/*
 * Records how a promotion consumed an order entry: the entry number, the quantity, an adjusted
 * unit price and a code. All numeric fields are boxed, so each is written with writeValue and read
 * with readValue, which keeps null distinct from zero. The read order must match the write order.
 * Equality and hashing compare all four fields.
 */
package com.dranotix.android.common.domain.entities.feature.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class PromotionOrderEntryConsumed implements Parcelable {
    private Double adjustedUnitPrice;
    private String code;
    private Integer orderEntryNumber;
    private Long quantity;

    /**
     * Leaves all four fields null; no setters are defined.
     */
    public PromotionOrderEntryConsumed() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.adjustedUnitPrice);
        dest.writeString(this.code);
        dest.writeValue(this.orderEntryNumber);
        dest.writeValue(this.quantity);
    }

    /**
     * Casts each readValue result to the boxed type written at the same position. For example, a
     * null quantity is read back as null rather than 0.
     */
    protected PromotionOrderEntryConsumed(Parcel in) {
        this.adjustedUnitPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.code = in.readString();
        this.orderEntryNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.quantity = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotionOrderEntryConsumed that = (PromotionOrderEntryConsumed) o;
        return Objects.equals(adjustedUnitPrice, that.adjustedUnitPrice) && Objects.equals(code, that.code) && Objects.equals(orderEntryNumber, that.orderEntryNumber) && Objects.equals(quantity, that.quantity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adjustedUnitPrice, code, orderEntryNumber, quantity);
    }

    public static final Creator<PromotionOrderEntryConsumed> CREATOR = new Creator<PromotionOrderEntryConsumed>() {
        @Override
        public PromotionOrderEntryConsumed createFromParcel(Parcel source) {
            return new PromotionOrderEntryConsumed(source);
        }

        @Override
        public PromotionOrderEntryConsumed[] newArray(int size) {
            return new PromotionOrderEntryConsumed[size];
        }
    };
}
