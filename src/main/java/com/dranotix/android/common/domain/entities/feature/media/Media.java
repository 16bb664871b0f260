/*
 * Describes one media item as nine public strings (alt text, catalog id and version, code,
 * description, download, external and main URLs, mime type). It is Parcelable and compares by
 * value over all nine fields. writeToParcel and the Parcel constructor move the fields in the same
 * fixed order, so adding a field means updating both of them, plus equals and hashCode.
 */
package com.dranotix.android.common.domain.entities.feature.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Media implements Parcelable {

    public String altText;
    public String catalogId;
    public String catalogVersion;
    public String code;
    public String description;
    public String downloadUrl;
    public String externalUrl;
    public String mime;
    public String url;

    /**
     * Replaces a null url with an empty string and stores it, so after the first call the field is
     * no longer null. That can change equals against a copy whose url is still null.
     */
    public String getUrl() {
        if(url == null) url = "";
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altText);
        dest.writeString(this.catalogId);
        dest.writeString(this.catalogVersion);
        dest.writeString(this.code);
        dest.writeString(this.description);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.externalUrl);
        dest.writeString(this.mime);
        dest.writeString(this.url);
    }

    public Media() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, and any string written as null comes
     * back null.
     */
    protected Media(Parcel in) {
        this.altText = in.readString();
        this.catalogId = in.readString();
        this.catalogVersion = in.readString();
        this.code = in.readString();
        this.description = in.readString();
        this.downloadUrl = in.readString();
        this.externalUrl = in.readString();
        this.mime = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    /**
     * Two Media are equal only if they are the same class and every field matches, nulls included.
     * hashCode hashes the same nine fields, so equal objects share a hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Media media = (Media) o;
        return Objects.equals(altText, media.altText) && Objects.equals(catalogId, media.catalogId) && Objects.equals(catalogVersion, media.catalogVersion) && Objects.equals(code, media.code) && Objects.equals(description, media.description) && Objects.equals(downloadUrl, media.downloadUrl) && Objects.equals(externalUrl, media.externalUrl) && Objects.equals(mime, media.mime) && Objects.equals(url, media.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(altText, catalogId, catalogVersion, code, description, downloadUrl, externalUrl, mime, url);
    }
}
