/*
 * Adapter for the user's order history list that binds each OrderHistory into an
 * ItemMyOrderBinding row, with its own nested product list. The page type passed to setItems
 * decides which buttons and delivered marker each row shows. Product taps inside a row are
 * forwarded to a LiveData that the screen observes. The view-order button calls the listener set
 * through setSelectOrderListener, fetching the order details by code first when the item has no
 * Order attached.
 */
package com.dranotix.android.packeges.order.ui.user_orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.order.Order;
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.databinding.ItemMyOrderBinding;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.services.OrderService;
import com.dranotix.android.legacy.domain.callbacks.Listener;
import com.dranotix.android.legacy.domain.utils.DateManager;
import com.dranotix.android.product_common_presentation.ui.adapters.ProductDefaultAdapter;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderHistory, OrderAdapter.ViewHolder> {
    /**
     * Read on every bind, so changing it only takes effect for rows bound afterwards.
     */
    public UserOrdersFragment.PageType pageType;
    /**
     * Each product tap sets this value, so an observer gets the last tapped product.
     */
    private MutableLiveData<Product> clickOnProductEvent = new MutableLiveData<>();
    private Listener<Order> selectOrderListener;

    @Override
    public ViewHolder createView(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        ItemMyOrderBinding binding = ItemMyOrderBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    public LiveData<Product> getClickOnProductEvent() {
        return clickOnProductEvent;
    }

    public void setSelectOrderListener(Listener<Order> selectOrderListener) {
        this.selectOrderListener = selectOrderListener;
    }

    /**
     * Stores the page type before handing the list to the base adapter, so rows bound from this
     * list already see the new page type.
     */
    public void setItems(List<OrderHistory> items, UserOrdersFragment.PageType pageType) {
        this.pageType = pageType;
        setItems(items);
    }

    @Override
    public void bindView(ViewHolder holder, int position, OrderHistory item) {
        Context context = holder.itemView.getContext();
        // The listener is set on every bind because holders are recycled and the captured lambda
        // must belong to this adapter; it returns null to satisfy the callback's return type.
        holder.adapter.setOnProductClickListener(p -> {
            clickOnProductEvent.setValue(p);
            return null;
        });

        // Every branch hides the cancel button; they differ in its label, the button row's
        // orientation and visibility, and whether the delivered marker shows.
        if (pageType == UserOrdersFragment.PageType.preparing) {
            holder.binding.buttonCancelOrder.setVisibility(View.GONE);
            holder.binding.buttonCancelOrder.setText(context.getString(R.string.cancel_order_text));
            holder.binding.lytButtons.setOrientation(LinearLayout.VERTICAL);
            holder.binding.lytButtons.setVisibility(View.VISIBLE);
            holder.binding.viewDelivered.setVisibility(View.GONE);
        } else if (pageType == UserOrdersFragment.PageType.shipped) {
            holder.binding.buttonCancelOrder.setVisibility(View.GONE);
            holder.binding.viewDelivered.setVisibility(View.GONE);
        } else if (pageType == UserOrdersFragment.PageType.delivered) {
            holder.binding.buttonCancelOrder.setText(context.getString(R.string.return_items_text));
            holder.binding.buttonCancelOrder.setVisibility(View.GONE);
            holder.binding.lytButtons.setOrientation(LinearLayout.HORIZONTAL);
            holder.binding.viewDelivered.setVisibility(View.VISIBLE);
        } else {
            holder.binding.buttonCancelOrder.setVisibility(View.GONE);
            holder.binding.lytButtons.setOrientation(LinearLayout.VERTICAL);
            holder.binding.viewDelivered.setVisibility(View.VISIBLE);
        }

        holder.binding.buttonViewOrder.setOnClickListener(v -> {
            // An order already attached to the item is passed on directly; otherwise the full
            // order is loaded by the item's code and passed on only when the request succeeds.
            if (item.getOrder() != null) {
                onSelectOrder(item.getOrder());
            }else{
                OrderService.getOrderDetail(item.getCode(), new ServiceCallback<>() {
                    public void onSuccess(Order order) {
                        onSelectOrder(order);
                    }

                    public void onFailure(String msg, ErrorList errors) {
                    }
                });
            }
        });
        holder.binding.buttonCancelOrder.setOnClickListener(v -> {
        });

        // The expected shipping text is hidden for every page type.
        holder.binding.textExpectedShipping.setVisibility(View.GONE);
        if (item.getOrder() != null && item.getOrder().getDeliveryMode() != null) {
            holder.binding.layoutDeliveryMethod.setVisibility(View.VISIBLE);
            holder.binding.textDeliveryDetail.setText(item.getOrder().getDeliveryMode().getName());
        } else {
            holder.binding.layoutDeliveryMethod.setVisibility(View.GONE);
        }
        // All three levels must be present before the time slot title is read; otherwise the whole
        // time slot block is hidden.
        if (item.getOrder() != null && item.getOrder().getDeliverySlot() != null && item.getOrder().getDeliverySlot().getDeliverySlot() != null) {
            holder.binding.layoutDeliveryTimeSlot.setVisibility(View.VISIBLE);
            holder.binding.textDeliverySlot.setText(item.getOrder().getDeliverySlot().getDeliverySlot().getTimeSlot().getTitle());
        } else {
            holder.binding.layoutDeliveryTimeSlot.setVisibility(View.GONE);
        }

        // Clearing matters because the nested adapter belongs to the recycled holder and would
        // otherwise still show the previous row's products.
        if (item.getOrder() != null) {
            holder.adapter.setItems(item.getOrder().getProductsOfEntries());
        } else {
            holder.adapter.clearItems();
        }
        // Both strings are format patterns from resources; the placed date, converted to text by
        // DateManager, and the order code are substituted into them.
        String orderDateFormat = context.getString(R.string.order_date_text);
        String orderRefFormat = context.getString(R.string.order_ref_text);
        holder.binding.textOrderDate.setText(String.format(orderDateFormat, DateManager.getTextDateFormat(item.getPlaced())));
        holder.binding.textOrderReference.setText(String.format(orderRefFormat, item.getCode()));
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onSelectOrder(Order item) {
        if (selectOrderListener != null)
            selectOrderListener.onVoid(item);
    }

    /**
     * After this call getClickOnProductEvent returns null, so observers must be attached before
     * it.
     */
    public void onDestroy() {
        clickOnProductEvent = null;
    }

    /**
     * Holds the row binding and one ProductDefaultAdapter per row, created once when the holder is
     * made and then reused on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemMyOrderBinding binding;
        public Order order;
        public ProductDefaultAdapter adapter;

        public ViewHolder(ItemMyOrderBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            // The nested adapter is created here and attached to the row's product RecyclerView,
            // with the wishlist icon turned off for order rows.
            this.binding.recyclerViewProducts.setAdapter(adapter = new ProductDefaultAdapter());
            this.adapter.setWishlistIconVisible(false);
        }
    }
}
