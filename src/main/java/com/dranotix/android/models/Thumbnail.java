/*
 * Parcelable image reference holding a URL, a code, alt text, a format and an optional gallery
 * index, written to and read from the parcel in that order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Thumbnail implements Parcelable {

    public String url;

    public String code;

    public String altText;

    public String format;

    public Integer galleryIndex;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeString(code);
        parcel.writeString(altText);
        parcel.writeString(format);
        // writeValue tags the value with its type, so a null Integer survives the round trip,
        // which writeInt could not do.
        parcel.writeValue(galleryIndex);
    }

    public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
        @Override
        public Thumbnail createFromParcel(Parcel source) {
            return new Thumbnail(source);
        }

        @Override
        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };

    protected Thumbnail(Parcel input) {

        url = input.readString();
        code = input.readString();
        altText = input.readString();
        format = input.readString();
        // readValue returns an Object, hence the cast; a value written as null comes back as null.
        galleryIndex = (Integer) input.readValue(Integer.class.getClassLoader());
    }

    public Thumbnail() {
    }
}
