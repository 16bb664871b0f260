/*
 * Wraps a saved Cart so that it can travel in an Android Parcel. writeToParcel writes the cart,
 * and the Parcel constructor reads it back with Cart's class loader, so the two must keep the same
 * order. CREATOR rebuilds single instances and arrays when Android unparcels them.
 */
package com.dranotix.android.common.domain.entities.feature.cart;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveCartResult implements Parcelable {
    public Cart savedCartData;

    public Cart getSavedCartData() {
        return savedCartData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.savedCartData, flags);
    }

    public SaveCartResult() {
    }

    protected SaveCartResult(Parcel in) {
        this.savedCartData = in.readParcelable(Cart.class.getClassLoader());
    }

    public static final Parcelable.Creator<SaveCartResult> CREATOR = new Parcelable.Creator<SaveCartResult>() {
        @Override
        public SaveCartResult createFromParcel(Parcel source) {
            return new SaveCartResult(source);
        }

        @Override
        public SaveCartResult[] newArray(int size) {
            return new SaveCartResult[size];
        }
    };
}
