/*
 * Parcelable record of a product interest, with a date added, an expiration date and an interest
 * type. Dates are written as epoch milliseconds, with -1 marking a null date, and the type string
 * follows them.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProductInterestEntry implements Parcelable {

    private Date dateAdded;

    private Date expirationDate;

    private String interestType;

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // For example, a date 1000 ms after the epoch is written as 1000 and read back as new
        // Date(1000), while a null date is written as -1.
        parcel.writeLong( dateAdded != null ? dateAdded.getTime() : -1 );
        parcel.writeLong( expirationDate != null ? expirationDate.getTime() : -1 );
        parcel.writeString( interestType );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductInterestEntry> CREATOR = new Creator<ProductInterestEntry>() {
        @Override
        public ProductInterestEntry createFromParcel( Parcel parcel ) {
            return new ProductInterestEntry( parcel );
        }

        @Override
        public ProductInterestEntry[] newArray( int size ) {
            return new ProductInterestEntry[size];
        }
    };

    protected ProductInterestEntry( final Parcel parcel ) {
        final long time = parcel.readLong();
        // The two longs must be read in the order they were written: date added first, then
        // expiration date.
        dateAdded = ( time == -1 ) ? null : new Date( time );
        final long expirationDateTime = parcel.readLong();
        expirationDate = ( expirationDateTime == -1 ) ? null : new Date( expirationDateTime );
        interestType = parcel.readString();
    }

    public ProductInterestEntry() {
    }

}
