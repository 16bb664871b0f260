/*
 * Carries a promotion's code, messages, description, enabled flag, dates, priority, banner, group,
 * type, restrictions and title, and passes it between Android components as a Parcelable. Only the
 * code has a getter. Nullable boxed values go through writeValue and readValue so that null
 * survives the trip. Dates travel as epoch milliseconds, with -1 standing for null.
 */
package com.dranotix.android.common.domain.entities.feature.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.image.Image;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Promotion implements Parcelable {
    private String code;
    private List<String> couldFireMessages;
    private String description;
    private Boolean enabled;
    private Date endDate;
    private List<String> firedMessages;
    private Integer priority;
    private Image productBanner;
    private String promotionGroup;
    private String promotionType;
    private List<PromotionRestriction> restrictions;
    private Date startDate;
    private String title;

    public String getCode() {
        return code;
    }

    public Promotion() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeStringList(this.couldFireMessages);
        dest.writeString(this.description);
        dest.writeValue(this.enabled);
        // A null end date is encoded as -1. The constructor maps -1 back to null and otherwise
        // builds a Date from the milliseconds; the start date below follows the same rule.
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1L);
        dest.writeStringList(this.firedMessages);
        dest.writeValue(this.priority);
        dest.writeParcelable(this.productBanner, flags);
        dest.writeString(this.promotionGroup);
        dest.writeString(this.promotionType);
        // writeList records each element together with its type, and the constructor reads the
        // elements back using PromotionRestriction's class loader.
        dest.writeList(this.restrictions);
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1L);
        dest.writeString(this.title);
    }

    /**
     * Reads the fields back in writeToParcel's exact order. The enabled and priority values come
     * back as null when null was written.
     */
    protected Promotion(Parcel in) {
        this.code = in.readString();
        this.couldFireMessages = in.createStringArrayList();
        this.description = in.readString();
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        long tmpEndDate = in.readLong();
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        this.firedMessages = in.createStringArrayList();
        this.priority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productBanner = in.readParcelable(Image.class.getClassLoader());
        this.promotionGroup = in.readString();
        this.promotionType = in.readString();
        // readList fills a list that already exists, so an empty ArrayList is created first.
        this.restrictions = new ArrayList<>();
        in.readList(this.restrictions, PromotionRestriction.class.getClassLoader());
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.title = in.readString();
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel source) {
            return new Promotion(source);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };
}
