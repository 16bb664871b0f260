/*
 * Mutable, Parcelable request to cancel an order, carrying a reason, a single Entry, notes, the
 * order code and the user id. writeToParcel and the Parcel constructor handle the five fields in
 * one fixed order, with the Entry nested as a parcelable between the reason string and the notes
 * string.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCancelRequest implements Parcelable {

    private String cancelReason;

    /**
     * A single Entry object, not a list; it is written to the parcel together with its own class
     * name.
     */
    private Entry entries;

    private String notes;

    private String orderCode;

    private String userId;


    public String getCancelReason() {
        return cancelReason;
    }

    public Entry getEntries() {
        return entries;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCancelReason( final String cancelReason ) {
        this.cancelReason = cancelReason;
    }

    public void setEntries( final Entry entries ) {
        this.entries = entries;
    }

    public void setNotes( final String notes ) {
        this.notes = notes;
    }

    public void setOrderCode( final String orderCode ) {
        this.orderCode = orderCode;
    }

    public void setUserId( final String userId ) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        parcel.writeString( cancelReason );
        // writeParcelable stores the Entry's class name before its fields, and a null entries
        // value is written as a null marker.
        parcel.writeParcelable( entries, flags );
        parcel.writeString( notes );
        parcel.writeString( orderCode );
        parcel.writeString( userId );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCancelRequest> CREATOR = new Creator<OrderCancelRequest>() {
        @Override
        public OrderCancelRequest createFromParcel( Parcel parcel ) {
            return new OrderCancelRequest( parcel );
        }

        @Override
        public OrderCancelRequest[] newArray( int size ) {
            return new OrderCancelRequest[size];
        }
    };

    protected OrderCancelRequest( final Parcel parcel ) {
        cancelReason = parcel.readString();
        // Entry's class loader lets readParcelable find the class recorded at write time; a null
        // marker yields null.
        entries = parcel.readParcelable( Entry.class.getClassLoader() );
        notes = parcel.readString();
        orderCode = parcel.readString();
        userId = parcel.readString();
    }

    public OrderCancelRequest() {
    }

}
