/*
 * Parcelable page of customer-interest search results, holding pagination data, a list of
 * ProductInterestEntryRelation results and the available sorts. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order.
 */
package com.dranotix.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.cms.Pagination;
import com.dranotix.android.common.domain.entities.feature.product.Sort;

import java.util.List;

public class CustomerInterestsSearchPage implements Parcelable {

    public Pagination pagination;

    public List<ProductInterestEntryRelation> results;

    public List<Sort> sorts;

    public static Creator<CustomerInterestsSearchPage> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel( Parcel parcel, int flags ) {
        // writeParcelable also records the class name, which readParcelable resolves with
        // Pagination's class loader; a null pagination comes back as null.
        parcel.writeParcelable( pagination, flags );
        // writeTypedList stores a count and then each element without a class name, so the reader
        // needs each element's CREATOR; a null list is written as -1 and read back as null.
        parcel.writeTypedList( results );
        parcel.writeTypedList( sorts );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerInterestsSearchPage> CREATOR = new Creator<CustomerInterestsSearchPage>() {
        @Override
        public CustomerInterestsSearchPage createFromParcel( Parcel parcel ) {
            return new CustomerInterestsSearchPage( parcel );
        }

        @Override
        public CustomerInterestsSearchPage[] newArray( int size ) {
            return new CustomerInterestsSearchPage[size];
        }
    };

    protected CustomerInterestsSearchPage( final Parcel parcel ) {
        pagination = parcel.readParcelable( Pagination.class.getClassLoader() );
        results = parcel.createTypedArrayList( ProductInterestEntryRelation.CREATOR );
        sorts = parcel.createTypedArrayList( Sort.CREATOR );
    }

    public CustomerInterestsSearchPage() {
    }

}
