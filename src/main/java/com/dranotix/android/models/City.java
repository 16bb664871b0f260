/*
 * Parcelable holder for a city's country code, two ISO codes, name and postal code, written to and
 * read from a parcel as five strings in a fixed order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    private String countryIso;

    private String isocode;

    private String isocodeShort;

    private String name;

    private String postalCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in City(Parcel); reordering only one side
        // would put values into the wrong fields.
        parcel.writeString(countryIso);
        parcel.writeString(isocode);
        parcel.writeString(isocodeShort);
        parcel.writeString(name);
        parcel.writeString(postalCode);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    protected City(Parcel input) {
        countryIso = input.readString();
        isocode = input.readString();
        isocodeShort = input.readString();
        name = input.readString();
        postalCode = input.readString();
    }

    /**
     * Leaves all five fields null.
     */
    public City() {
    }
}
