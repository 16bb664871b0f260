/*
 * Holds one weekday's store opening and closing times plus a three-state closed flag, and carries
 * them across Android Parcel boundaries. writeToParcel and the Parcel constructor must agree field
 * for field in one order: closing time, opening time, closed byte, weekday name. CREATOR sends all
 * unparcelling through that constructor.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

class WeekDayOpeningList implements Parcelable {

    private StoreTiming closingTime;
    private StoreTiming openingTime;
    /**
     * Boxed so it can be unknown (null) as well as true or false, and the parcel encoding keeps
     * all three states.
     */
    private Boolean closed;
    private String weekDay;

    public StoreTiming getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(StoreTiming closingTime) {
        this.closingTime = closingTime;
    }

    public StoreTiming getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(StoreTiming openingTime) {
        this.openingTime = openingTime;
    }

    public Boolean getClosed() {
        return closed;
    }

    public void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.closingTime, flags);
        dest.writeParcelable(this.openingTime, flags);
        // Encodes null as 0, true as 1 and false as 2, so a null flag survives the round trip
        // instead of turning into false.
        dest.writeByte((byte) (this.closed == null ? 0 : this.closed ? 1 : 2));
        dest.writeString(this.weekDay);
    }

    protected WeekDayOpeningList(Parcel in) {
        // Reads must mirror the write order in writeToParcel; swapping these two reads would put
        // the closing time into openingTime.
        this.closingTime = in.readParcelable(StoreTiming.class.getClassLoader());
        this.openingTime = in.readParcelable(StoreTiming.class.getClassLoader());
        byte tmpClosed = in.readByte();
        // Decodes the byte written above: 0 gives null, 1 gives true, and any other value, such as
        // 2, gives false.
        this.closed = tmpClosed == 0 ? null : tmpClosed == 1;
        this.weekDay = in.readString();
    }

    public static final Creator<WeekDayOpeningList> CREATOR = new Creator<WeekDayOpeningList>() {
        @Override
        public WeekDayOpeningList createFromParcel(Parcel source) {
            return new WeekDayOpeningList(source);
        }

        @Override
        public WeekDayOpeningList[] newArray(int size) {
            return new WeekDayOpeningList[size];
        }
    };
}
