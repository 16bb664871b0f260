/*
 * Mutable, Parcelable order entry for a cancellation, holding a quantity to cancel, a reason,
 * notes and the entry number, with plain getters and setters. It is written to a parcel as one int
 * followed by three strings, and the Parcel constructor reads them back in that order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Entry implements Parcelable {

    /**
     * Defaults to 0 on a new Entry because it is a primitive int and cannot be null.
     */
    private int cancelQuantity;

    private String cancelReason;

    private String notes;

    private String orderEntryNumber;

    public int getCancelQuantity() {
        return cancelQuantity;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderEntryNumber() {
        return orderEntryNumber;
    }

    public void setCancelQuantity( final int cancelQuantity ) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setCancelReason( final String cancelReason ) {
        this.cancelReason = cancelReason;
    }

    public void setNotes( final String notes ) {
        this.notes = notes;
    }

    public void setOrderEntryNumber( final String orderEntryNumber ) {
        this.orderEntryNumber = orderEntryNumber;
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // This field order is the parcel format: Entry(Parcel) must read the int first and then
        // the three strings in the same sequence.
        parcel.writeInt( cancelQuantity );
        parcel.writeString( cancelReason );
        parcel.writeString( notes );
        parcel.writeString( orderEntryNumber );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Entry> CREATOR = new Creator<Entry>() {
        @Override
        public Entry createFromParcel( Parcel parcel ) {
            return new Entry( parcel );
        }

        @Override
        public Entry[] newArray( int size ) {
            return new Entry[size];
        }
    };

    protected Entry( final Parcel parcel ) {
        cancelQuantity = parcel.readInt();
        cancelReason = parcel.readString();
        notes = parcel.readString();
        orderEntryNumber = parcel.readString();
    }

    public Entry() {
    }

}
