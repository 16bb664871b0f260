/*
 * Parcelable pair of a code and a name, written as two strings and read back in the same order;
 * the no-argument constructor leaves both null.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OpeningSchedule implements Parcelable {

    private String code;

    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // code must be written first, because OpeningSchedule(Parcel) reads the first string into
        // code and the second into name.
        parcel.writeString(code);
        parcel.writeString(name);
    }

    public static final Creator<OpeningSchedule> CREATOR = new Creator<OpeningSchedule>() {
        @Override
        public OpeningSchedule createFromParcel(Parcel source) {
            return new OpeningSchedule(source);
        }

        @Override
        public OpeningSchedule[] newArray(int size) {
            return new OpeningSchedule[size];
        }
    };

    protected OpeningSchedule(Parcel input) {
        code = input.readString();
        name = input.readString();
    }

    public OpeningSchedule() {
    }
}
