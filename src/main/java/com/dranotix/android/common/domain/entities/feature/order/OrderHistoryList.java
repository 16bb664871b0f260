/*
 * Wraps one page of order history, made up of the OrderHistory list, pagination data, the sort
 * options and a total item count, and carries them through a Parcel. Orders are written as a typed
 * list and rebuilt through OrderHistory.CREATOR. Sorts use the generic list form, which finds
 * their classes through a class loader.
 */
package com.dranotix.android.common.domain.entities.feature.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranotix.android.common.domain.entities.feature.product.DeprecatedPagination;
import com.dranotix.android.common.domain.entities.feature.product.Sort;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryList implements Parcelable {

    private List<OrderHistory> orders;
    private DeprecatedPagination pagination;
    private List<Sort> sorts;
    /**
     * totalItems has no getter or setter in this class; it only moves through the Parcel.
     */
    private int totalItems;

    public List<OrderHistory> getOrders() {
        return orders;
    }

    public DeprecatedPagination getPagination() {
        return pagination;
    }

    public List<Sort> getSorts() {
        return sorts;
    }

    public void setOrders(List<OrderHistory> orders) {
        this.orders = orders;
    }

    public void setPagination(DeprecatedPagination pagination) {
        this.pagination = pagination;
    }

    public void setSorts(List<Sort> sorts) {
        this.sorts = sorts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.orders);
        dest.writeParcelable(this.pagination, flags);
        // writeList stores each Sort with its type tag, which is why the reader passes Sort's
        // class loader rather than a CREATOR.
        dest.writeList(this.sorts);
        dest.writeInt(this.totalItems);
    }

    public OrderHistoryList() {
    }

    protected OrderHistoryList(Parcel in) {
        this.orders = in.createTypedArrayList(OrderHistory.CREATOR);
        this.pagination = in.readParcelable(DeprecatedPagination.class.getClassLoader());
        // readList appends into an existing list, so a fresh ArrayList is created first. As a
        // result, sorts is non-null after reading even when null was written, in which case it
        // stays empty.
        this.sorts = new ArrayList<Sort>();
        in.readList(this.sorts, Sort.class.getClassLoader());
        // Read last, matching the position of writeInt at the end of writeToParcel.
        this.totalItems = in.readInt();
    }

    public static final Parcelable.Creator<OrderHistoryList> CREATOR = new Parcelable.Creator<OrderHistoryList>() {
        @Override
        public OrderHistoryList createFromParcel(Parcel source) {
            return new OrderHistoryList(source);
        }

        @Override
        public OrderHistoryList[] newArray(int size) {
            return new OrderHistoryList[size];
        }
    };
}
