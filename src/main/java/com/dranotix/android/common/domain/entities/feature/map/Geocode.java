/*
 * Holds a geocoding response as a list of Result entries, each carrying a list of AddressComponent
 * entries, and answers two questions about them. isLocationInUAE() walks every component of every
 * result, looking for one whose short and long names both equal the GoogleMapsAllowLocation AE and
 * UNITED_ARAB_EMIRATES defaults. getAddress() picks the result that has the most address
 * components. Result and AddressComponent are Parcelable so they can be passed through a Parcel;
 * Geocode itself does not implement Parcelable.
 */
package com.dranotix.android.common.domain.entities.feature.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.enums.map.GoogleMapsAllowLocation;

import java.util.List;

public class Geocode {

    /**
     * When this is null or empty, neither query finds anything: isLocationInUAE() returns false
     * and getAddress() returns null.
     */
    public List<Result> results;

    public static class AddressComponent implements Parcelable {

        public String long_name;

        public String short_name;

        public List<String> types;

        public String getLong_name() {
            return long_name;
        }


        public String getShort_name() {
            return short_name;
        }


        public List<String> getTypes() {
            return types;
        }



        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the read order in the Parcel constructor below; changing
         * one without the other makes the strings land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.long_name);
            dest.writeString(this.short_name);
            dest.writeStringList(this.types);
        }

        public AddressComponent() {
        }

        /**
         * Reads back in the order writeToParcel wrote. A types list written as null comes back as
         * null.
         */
        protected AddressComponent(Parcel in) {
            this.long_name = in.readString();
            this.short_name = in.readString();
            this.types = in.createStringArrayList();
        }

        public static final Parcelable.Creator<AddressComponent> CREATOR = new Parcelable.Creator<AddressComponent>() {
            @Override
            public AddressComponent createFromParcel(Parcel source) {
                return new AddressComponent(source);
            }

            @Override
            public AddressComponent[] newArray(int size) {
                return new AddressComponent[size];
            }
        };
    }

    /**
     * Returns true at the first component that matches both names. A component that matches only
     * the short name does not count, and results or component lists that are null or empty are
     * skipped.
     */
    public boolean isLocationInUAE() {
        if (results != null && results.size() > 0) {
            for (Geocode.Result result : results) {
                if (result.address_components != null && result.address_components.size() > 0) {
                    for (Geocode.AddressComponent addressComponent : result.address_components) {
                        // Both names must match, and the null checks keep components with a
                        // missing name from throwing on equals.
                        if (addressComponent.short_name != null && addressComponent.short_name.equals(GoogleMapsAllowLocation.AE.getDefaultLocation()) &&
                                addressComponent.long_name != null && addressComponent.long_name.equals(GoogleMapsAllowLocation.UNITED_ARAB_EMIRATES.getDefaultLocation())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the result with strictly the most components. For component counts 3, 5, 5 the first
     * 5-entry result wins, because a tie does not replace the current pick. Returns null when
     * results is null or empty, or when every entry lacks components.
     */
    public Result getAddress() {
        Result defaultResult = null;
        int lastSize = 0;
        if (results != null && results.size() > 0) {
            for (Geocode.Result result : results) {
                // lastSize starts at 0, so size > lastSize already implies size > 0.
                if (result.address_components != null && result.address_components.size() > 0 && result.address_components.size() > lastSize) {
                    defaultResult = result;
                    lastSize = result.address_components.size();
                }
            }
        }
        return defaultResult;
    }

    /**
     * One geocoding hit: a formatted address, its components, a place id, a name and type tags.
     */
    public static class Result implements Parcelable {

        public String formatted_address;

        public List<AddressComponent> address_components;

        public String place_id;

        public String name;

        public List<String> types;

        public List<String> getTypes() {
            return types;
        }


        public List<AddressComponent> getAddress_components() {
            return address_components;
        }

        public String getName() {
            return name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * name is written after place_id, and the component list before types. The Parcel
         * constructor must read them back in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.formatted_address);
            dest.writeString(this.place_id);
            dest.writeString(this.name);
            dest.writeTypedList(this.address_components);
            dest.writeStringList(this.types);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            this.formatted_address = in.readString();
            this.place_id = in.readString();
            this.name = in.readString();
            // Rebuilds each AddressComponent through its CREATOR, mirroring writeTypedList above.
            this.address_components = in.createTypedArrayList(AddressComponent.CREATOR);
            this.types = in.createStringArrayList();
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
