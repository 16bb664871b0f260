package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store opening or closing time as the store services send it. hour and minute are boxed, so
 * they are parcelled with writeValue to keep null.
 */
public class StoreTiming implements Parcelable {

    public String formattedHour;

    public Integer hour;

    public Integer minute;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(formattedHour);
        parcel.writeValue(hour);
        parcel.writeValue(minute);
    }

    public static final Creator<StoreTiming> CREATOR = new Creator<StoreTiming>() {
        @Override
        public StoreTiming createFromParcel(Parcel source) {
            return new StoreTiming(source);
        }

        @Override
        public StoreTiming[] newArray(int size) {
            return new StoreTiming[size];
        }
    };

    protected StoreTiming(Parcel input) {
        formattedHour = input.readString();
        hour = (Integer) input.readValue(Integer.class.getClassLoader());
        minute = (Integer) input.readValue(Integer.class.getClassLoader());
    }
}
