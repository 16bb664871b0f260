/*
 * Describes one attribute of a product variant, such as a colour or a size, as a qualifier key and
 * a value. It also carries an optional image, icon and stock, and a selected flag. It is a
 * Parcelable so that lists of it can travel inside VariantOption, and its write and read methods
 * must keep one field order. Equality and hashing cover all seven fields.
 */
package com.dranotix.android.common.domain.entities.feature.product.variant;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.image.IconEntity;
import com.dranotix.android.common.domain.entities.feature.image.Image;
import com.dranotix.android.common.domain.entities.feature.product.Stock;

import java.util.Objects;

public class VariantOptionQualifier implements Parcelable {

    private Image image;
    private IconEntity icon;
    private String name;
    private String qualifier;
    private String value;
    private boolean selected;
    private Stock stock;

    /**
     * Leaves every field null or false. Only stock and selected have setters, so the image, icon,
     * name, qualifier and value stay unset on objects built this way.
     */
    public VariantOptionQualifier() {
    }

    public VariantOptionQualifier(Image image, IconEntity icon, String name, String qualifier, String value, boolean selected, Stock stock) {
        this.image = image;
        this.icon = icon;
        this.name = name;
        this.qualifier = qualifier;
        this.value = value;
        this.selected = selected;
        this.stock = stock;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Image getImage() {
        return image;
    }

    public IconEntity getIcon() {
        return icon;
    }

    public String getQualifier() {
        return qualifier;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The icon is not written as a Parcelable. A presence byte comes first and, only when that
     * byte is 1, the icon's URL string follows, so the URL is the only part of the icon that
     * survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.image, flags);
        dest.writeByte(this.icon != null ? (byte) 1 : (byte) 0);
        if (this.icon != null) dest.writeString(this.icon.getUrl());
        dest.writeString(this.name);
        dest.writeString(this.qualifier);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.stock, flags);
    }

    /**
     * Mirrors the write order. The icon's presence byte decides whether a URL string is read at
     * all: for a null icon no string is consumed and name is read next. Otherwise a new IconEntity
     * is built from that URL alone.
     */
    protected VariantOptionQualifier(Parcel in) {
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.icon = in.readByte() != 0 ? new IconEntity(in.readString()) : null;
        this.name = in.readString();
        this.qualifier = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
        this.stock = in.readParcelable(Stock.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VariantOptionQualifier that = (VariantOptionQualifier) o;
        return selected == that.selected && Objects.equals(image, that.image) && Objects.equals(icon, that.icon) && Objects.equals(name, that.name) && Objects.equals(qualifier, that.qualifier) && Objects.equals(value, that.value) && Objects.equals(stock, that.stock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, icon, name, qualifier, value, selected, stock);
    }

    /**
     * Used by VariantOption's Parcel constructor to rebuild its typed list of qualifiers.
     */
    public static final Creator<VariantOptionQualifier> CREATOR = new Creator<VariantOptionQualifier>() {
        @Override
        public VariantOptionQualifier createFromParcel(Parcel source) {
            return new VariantOptionQualifier(source);
        }

        @Override
        public VariantOptionQualifier[] newArray(int size) {
            return new VariantOptionQualifier[size];
        }
    };
}
