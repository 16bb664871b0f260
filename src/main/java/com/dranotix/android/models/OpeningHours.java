/*
 * Package-private Parcelable holding an opening-hours code with lists of special-day and week-day
 * openings, reached through getters and setters. Its parcel form is the code string followed by
 * the week-day list, which writeToParcel writes and the Parcel constructor reads back in that
 * order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

class OpeningHours implements Parcelable {

    private String code;
    private List<Object> specialDayOpeningList = null;
    private List<WeekDayOpeningList> weekDayOpeningList = null;

    /**
     * There is no no-argument constructor, so building an instance takes a Parcel, normally
     * through CREATOR.
     */
    protected OpeningHours(Parcel in) {
        code = in.readString();
        // createTypedArrayList uses WeekDayOpeningList.CREATOR for each element and returns null
        // if the list was written as null.
        weekDayOpeningList = in.createTypedArrayList(WeekDayOpeningList.CREATOR);
    }

    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel in) {
            return new OpeningHours(in);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Object> getSpecialDayOpeningList() {
        return specialDayOpeningList;
    }

    public void setSpecialDayOpeningList(List<Object> specialDayOpeningList) {
        this.specialDayOpeningList = specialDayOpeningList;
    }

    public List<WeekDayOpeningList> getWeekDayOpeningList() {
        return weekDayOpeningList;
    }

    public void setWeekDayOpeningList(List<WeekDayOpeningList> weekDayOpeningList) {
        this.weekDayOpeningList = weekDayOpeningList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeTypedList(weekDayOpeningList);
    }

}
