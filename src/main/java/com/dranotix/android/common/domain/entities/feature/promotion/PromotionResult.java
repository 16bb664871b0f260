/*
 * Links an applied promotion to a description and to the order entries it consumed, and passes it
 * between Android components as a Parcelable. Only the description and the promotion have getters.
 * The fields are written and read in one fixed order: the typed entry list, then the description,
 * then the nested Promotion. Equality and hashing cover all three fields.
 */
package com.dranotix.android.common.domain.entities.feature.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class PromotionResult implements Parcelable {
    private List<PromotionOrderEntryConsumed> consumedEntries;
    private String description;
    private Promotion promotion;

    public String getDescription() {
        return description;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public PromotionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The entry list is written as a typed list, so the constructor can rebuild it with
        // PromotionOrderEntryConsumed.CREATOR without storing a class name for each element.
        dest.writeTypedList(this.consumedEntries);
        dest.writeString(this.description);
        dest.writeParcelable(this.promotion, flags);
    }

    /**
     * The nested Promotion is read with Promotion's class loader so the framework can locate its
     * CREATOR.
     */
    protected PromotionResult(Parcel in) {
        this.consumedEntries = in.createTypedArrayList(PromotionOrderEntryConsumed.CREATOR);
        this.description = in.readString();
        this.promotion = in.readParcelable(Promotion.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PromotionResult that = (PromotionResult) o;
        return Objects.equals(consumedEntries, that.consumedEntries) && Objects.equals(description, that.description) && Objects.equals(promotion, that.promotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(consumedEntries, description, promotion);
    }

    public static final Creator<PromotionResult> CREATOR = new Creator<PromotionResult>() {
        @Override
        public PromotionResult createFromParcel(Parcel source) {
            return new PromotionResult(source);
        }

        @Override
        public PromotionResult[] newArray(int size) {
            return new PromotionResult[size];
        }
    };
}
