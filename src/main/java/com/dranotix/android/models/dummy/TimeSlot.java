/*
 * Wraps a slot label with a selection flag that starts false and can be toggled, and parcels both
 * so the slot can pass between Android components. writeToParcel writes the label and then one
 * byte for the flag, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.dranotix.android.models.dummy;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSlot implements Parcelable {
    private String slot;
    private boolean selected;

    public TimeSlot(String slot) {
        this.slot = slot;
        // A slot made from a label always starts unselected.
        this.selected = false;
    }

    public String getSlot() {
        return slot;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slot);
        // The flag is a primitive, so one byte of 1 or 0 is enough; on reading, any non-zero byte
        // counts as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected TimeSlot(Parcel in) {
        this.slot = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };
}
