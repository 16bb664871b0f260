/*
 * Represents one line of an order: the product, quantity, base and total Price, delivery mode and
 * point of service, gift flags, a gift message and a saved time. Getters and setters cover most
 * fields. writeToParcel and the Parcel constructor move the fields in one fixed sequence, in which
 * each position's type must match on both sides. savedTime travels through the Parcel but is left
 * out of equals and hashCode.
 */
package com.dranotix.android.common.domain.entities.feature.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryMode;
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService;
import com.dranotix.android.common.domain.entities.feature.money.Price;
import com.dranotix.android.common.domain.entities.feature.product.Product;

import java.util.Date;
import java.util.Objects;

public class OrderEntry implements Parcelable {

    private Price basePrice;
    private DeliveryMode deliveryMode;
    private PointOfService deliveryPointOfService;
    /**
     * This is a primitive int, so an unset entry number reads as 0.
     */
    private int entryNumber;
    private Product product;
    private Long quantity;
    private Price totalPrice;
    private Boolean updateable;
    private boolean giftPackage;
    private boolean giftWrap;
    private String giftMessage;
    /**
     * Public and set directly by callers. It is parcelled as epoch milliseconds but is not part of
     * equals or hashCode.
     */
    public Date savedTime;

    public boolean isGiftPackage() {
        return giftPackage;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftPackage(boolean giftPackage) {
        this.giftPackage = giftPackage;
    }

    public void setBasePrice(Price basePrice) {
        this.basePrice = basePrice;
    }

    public void setDeliveryMode(DeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDeliveryPointOfService(PointOfService deliveryPointOfService) {
        this.deliveryPointOfService = deliveryPointOfService;
    }

    /**
     * Takes a boxed Integer but stores an int, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setEntryNumber(Integer entryNumber) {
        this.entryNumber = entryNumber;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setTotalPrice(Price totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpdateable(Boolean updateable) {
        this.updateable = updateable;
    }

    public Price getBasePrice() {
        return basePrice;
    }

    public DeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public PointOfService getDeliveryPointOfService() {
        return deliveryPointOfService;
    }

    public int getEntryNumber() {
        return entryNumber;
    }

    public Product getProduct() {
        return product;
    }

    public Long getQuantity() {
        return quantity;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public Boolean getUpdateable() {
        return updateable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read at the same position in the Parcel constructor.
     * Inserting or reordering a field on only one side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.basePrice, flags);
        dest.writeParcelable(this.deliveryMode, flags);
        dest.writeParcelable(this.deliveryPointOfService, flags);
        // entryNumber is boxed to Integer for writeValue, so the reader gets an Integer back and
        // casts it to int.
        dest.writeValue(this.entryNumber);
        dest.writeParcelable(this.product, flags);
        dest.writeValue(this.quantity);
        dest.writeParcelable(this.totalPrice, flags);
        dest.writeValue(this.updateable);
        // Booleans are written as single bytes, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.giftPackage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.giftWrap ? (byte) 1 : (byte) 0);
        // A null savedTime is written as -1 and restored as null, so a real time of exactly -1 ms
        // also comes back as null.
        dest.writeLong(this.savedTime != null ? this.savedTime.getTime() : -1);
    }

    public OrderEntry() {
    }

    protected OrderEntry(Parcel in) {
        this.basePrice = in.readParcelable(Price.class.getClassLoader());
        this.deliveryMode = in.readParcelable(DeliveryMode.class.getClassLoader());
        this.deliveryPointOfService = in.readParcelable(PointOfService.class.getClassLoader());
        // The cast to int unboxes the Integer that readValue returns, which would throw if a null
        // were read here.
        this.entryNumber = (int) in.readValue(Integer.class.getClassLoader());
        this.product = in.readParcelable(Product.class.getClassLoader());
        this.quantity = (Long) in.readValue(Long.class.getClassLoader());
        this.totalPrice = in.readParcelable(Price.class.getClassLoader());
        this.updateable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.giftPackage = in.readByte() != 0;
        this.giftWrap = in.readByte() != 0;
        long tmpSavedTime = in.readLong();
        this.savedTime = tmpSavedTime == -1 ? null : new Date(tmpSavedTime);
    }

    public static final Parcelable.Creator<OrderEntry> CREATOR = new Parcelable.Creator<OrderEntry>() {
        @Override
        public OrderEntry createFromParcel(Parcel source) {
            return new OrderEntry(source);
        }

        @Override
        public OrderEntry[] newArray(int size) {
            return new OrderEntry[size];
        }
    };

    /**
     * savedTime is not compared, so two entries that differ only in saved time are equal and have
     * the same hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderEntry that = (OrderEntry) o;
        return entryNumber == that.entryNumber && giftPackage == that.giftPackage && giftWrap == that.giftWrap && Objects.equals(basePrice, that.basePrice) && Objects.equals(deliveryMode, that.deliveryMode) && Objects.equals(deliveryPointOfService, that.deliveryPointOfService) && Objects.equals(product, that.product) && Objects.equals(quantity, that.quantity) && Objects.equals(totalPrice, that.totalPrice) && Objects.equals(updateable, that.updateable) && Objects.equals(giftMessage, that.giftMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(basePrice, deliveryMode, deliveryPointOfService, entryNumber, product, quantity, totalPrice, updateable, giftPackage, giftWrap, giftMessage);
    }
}
