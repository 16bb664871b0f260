/*
 * Parcelable link between one Product and the list of ProductInterestEntry records for it. The
 * product is written to the parcel first and the list second, and the Parcel constructor reads
 * them in that order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.product.Product;

import java.util.List;

public class ProductInterestEntryRelation implements Parcelable {

    private Product product;

    private List<ProductInterestEntry> productInterestEntry;

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // The product is stored with its class name and read with Product's class loader; the list
        // is stored without class names, so reading it needs ProductInterestEntry.CREATOR.
        parcel.writeParcelable( product, flags );
        parcel.writeTypedList( productInterestEntry );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductInterestEntryRelation> CREATOR = new Creator<ProductInterestEntryRelation>() {
        @Override
        public ProductInterestEntryRelation createFromParcel( Parcel parcel ) {
            return new ProductInterestEntryRelation( parcel );
        }

        @Override
        public ProductInterestEntryRelation[] newArray( int size ) {
            return new ProductInterestEntryRelation[size];
        }
    };

    protected ProductInterestEntryRelation( final Parcel parcel ) {
        product = parcel.readParcelable( Product.class.getClassLoader() );
        productInterestEntry = parcel.createTypedArrayList( ProductInterestEntry.CREATOR );
    }

    public ProductInterestEntryRelation() {
    }

}
