/*
 * Shows a user's saved addresses in swipeable rows and runs the row actions against
 * AddressOldService. onBind wires each row. A swipe reveals edit and delete areas. Edit emits the
 * address through a LiveData for the screen to observe. Delete asks for confirmation in a bottom
 * sheet before calling the remove endpoint, and the set-default text triggers an update call. Both
 * network actions show progress first and report success through an optional Listener, whose
 * Boolean is true after a deletion and false after a default change.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.common.domain.entities.feature.address.Address;
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert;
import com.dranotix.android.common_presentation.utils.SingleLiveEvent;
import com.dranotix.android.common_presentation.views.BaseSwipeAdapter;
import com.dranotix.android.feature_address_presentation.R;
import com.dranotix.android.feature_address_presentation.databinding.ItemLinearVerticalAddressBinding;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.user.AddressOldService;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class AddressBookAdapter
    extends BaseSwipeAdapter<Address, AddressBookAdapter.ViewHolder> {

    /**
     * Written only from the edit click listener and exposed read-only through getEditAddressEvent.
     */
    private final SingleLiveEvent<Address> editAddressEvent = new SingleLiveEvent<>();

    /**
     * Optional. When it is null, the success paths hide progress themselves. When it is set,
     * deleteAddress leaves hiding the progress to this listener.
     */
    private Listener<Boolean> updateAddressBookItemsCallback;

    public AddressBookAdapter(Context context) {
        super(context);
    }

    @Override public ViewHolder onCreate(Context context, ViewGroup parent,
                                         LayoutInflater inflater, int viewType) {
        ItemLinearVerticalAddressBinding binding =
            ItemLinearVerticalAddressBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    public void setUpdateAddressBookItemsCallback(Listener<Boolean> updateAddressBookItemsCallback) {
        this.updateAddressBookItemsCallback = updateAddressBookItemsCallback;
    }

    /**
     * Rows are recycled, so every bind sets both visibility states and re-registers all listeners
     * to capture the current item. The drag edges are registered again each time: left drag
     * reveals bottomStart and right drag reveals bottomEnd.
     */
    @Override public void onBind(ViewHolder holder, int position, Address item) {
        holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left,
            holder.binding.swipeLayout.findViewById(R.id.bottomStart));
        holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right,
            holder.binding.swipeLayout.findViewById(R.id.bottomEnd));

        // Exactly one of the two views is visible. The default address shows the check, and any
        // other row offers the set-as-default action instead.
        if (item.getDefaultAddress()) {
            holder.binding.viewCheckbox.setVisibility(View.VISIBLE);
            holder.binding.textViewSetAsDefaultAddress.setVisibility(View.GONE);
        } else {
            holder.binding.viewCheckbox.setVisibility(View.GONE);
            holder.binding.textViewSetAsDefaultAddress.setVisibility(View.VISIBLE);
        }

        holder.binding.textViewSetAsDefaultAddress.setOnClickListener(view -> {
            setDefaultAddress(item);
        });
        holder.binding.textViewName.setText(item.getCustomerName());
        holder.binding.textViewEmail.setText(item.getEmail());
        holder.binding.textViewPhoneNumber.setText(item.getCellphone());
        holder.binding.textViewAddress.setText(item.getFullAddress());
        // The swipe is closed, with animation, before the event is emitted, so the row does not
        // stay open behind the edit flow.
        holder.binding.relativeLayoutEdit.setOnClickListener(view -> {
            holder.binding.swipeLayout.close(true);
            editAddressEvent.setValue(item);
        });
        holder.binding.relativeLayoutDelete.setOnClickListener(view -> {
            holder.binding.swipeLayout.close(true);
            // Deletion needs confirmation: only the positive button calls deleteAddress, and the
            // negative button is given a null action.
            final BottomSheetFragmentAlert bottomSheetAlertFragment = BottomSheetFragmentAlert.Companion.get();
            bottomSheetAlertFragment.setTitleText(holder.context.getString(R.string.are_you_sure));
            bottomSheetAlertFragment.setContentText(holder.context.getString(R.string.address_book_delete_item_text));
            bottomSheetAlertFragment.setPositiveButton(holder.context.getString(R.string.delete),
                () -> {
                    // Uses the position captured when this row was bound, not one read at click
                    // time.
                    deleteAddress(item, position);
                    return null;
                });
            bottomSheetAlertFragment.setNegativeButton(holder.context.getString(R.string.cancel), null);
            // The cast requires the item view's context to be a FragmentActivity; any other
            // context throws ClassCastException here.
            bottomSheetAlertFragment.show(((FragmentActivity) holder.context).getSupportFragmentManager());
        });
    }

    /**
     * Sets the flag locally before the request, so the change is in place during the call. On
     * failure the earlier value is restored. On success the listener is called with false, and
     * progress is always hidden afterwards. Example: an address with default false becomes true at
     * once; if the update fails, wasDefault (false) is written back. Only this address's flag is
     * changed here.
     */
    public void setDefaultAddress(Address address) {
        final boolean wasDefault = address.getDefaultAddress();
        address.setDefaultAddress(true);
        showProgress();
        AddressOldService.INSTANCE.updateAddress(address.getId(), address, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (updateAddressBookItemsCallback != null) {
                    updateAddressBookItemsCallback.onVoid(false);
                }
                hideProgress();
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                address.setDefaultAddress(wasDefault);
                hideProgress();
            }
        });
    }

    /**
     * On success the row at position is removed before the listener is called with true. If a
     * listener is set, this method does not hide the progress itself. On failure nothing is
     * removed and the progress is hidden.
     */
    public void deleteAddress(Address address, int position) {
        showProgress();
        AddressOldService.INSTANCE.removeAddress(address.getId(), new ServiceCallback<String>() {
            @Override
            public void onSuccess(String response) {
                removeItem(position);
                if (updateAddressBookItemsCallback != null) {
                    updateAddressBookItemsCallback.onVoid(true);
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                hideProgress();
            }
        });
    }

    /**
     * Every row uses the same swipe layout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    public LiveData<Address> getEditAddressEvent() {
        return editAddressEvent;
    }

    /**
     * Holds the row binding and its root view's context, which is used to read strings and to show
     * the delete bottom sheet.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public ItemLinearVerticalAddressBinding binding;

        public ViewHolder(ItemLinearVerticalAddressBinding binding) {
            super(binding.getRoot());
            this.context = binding.getRoot().getContext();
            this.binding = binding;
        }
    }
}
