/*
 * Carries a named area with its city, ISO code and sub-region list, so it can be passed between
 * Android components as a Parcelable.
 */
package com.dranotix.android.legacy.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.address.Region;

import java.util.List;

public class AreaLegacy implements Parcelable {

    public Region city;

    public String name;

    public String countryIso;

    public List<Region> areas;

    public String isocode;

    public Region getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * setArea and getArea both act on the areas field, despite the name difference.
     */
    public void setArea(List<Region> areas) {
        this.areas = areas;
    }

    public void setCity(Region city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getIsocode() {
        return isocode;
    }

    public List<Region> getArea() {
        return areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are read back by position, so this write order must match the Parcel
     * constructor exactly. A new field has to go at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city, flags);
        dest.writeString(this.name);
        dest.writeString(this.isocode);
        dest.writeTypedList(this.areas);
    }

    public AreaLegacy() {
    }

    protected AreaLegacy(Parcel in) {
        this.city = in.readParcelable(Region.class.getClassLoader());
        this.name = in.readString();
        this.isocode = in.readString();
        // A null list written by writeTypedList comes back here as null, not as an empty list.
        this.areas = in.createTypedArrayList(Region.CREATOR);
    }

    public static final Parcelable.Creator<AreaLegacy> CREATOR = new Parcelable.Creator<AreaLegacy>() {
        @Override
        public AreaLegacy createFromParcel(Parcel source) {
            return new AreaLegacy(source);
        }

        @Override
        public AreaLegacy[] newArray(int size) {
            return new AreaLegacy[size];
        }
    };
}
