/*
 * Binds wishlist order entries to swipeable product cards and routes each card's actions. Tapping
 * the card passes the product code to a listener, swiping reveals edit and remove actions, and a
 * button starts add-to-bag. Edit and add-to-bag first fetch the full product, then open a variant
 * bottom sheet; remove asks for confirmation, then deletes the entry through the wishlist service.
 * After a change the adapter fires getItemsRequest so an observer reloads the list. Every path
 * that closes open rows uses the shared set of attached holders, and a hint animation runs on the
 * first row while a global flag stays set.
 */
package com.dranotix.android.packeges.wishlist;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.consts.Constants;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;
import com.dranotix.android.common.domain.entities.feature.product.BaseOption;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier;
import com.dranotix.android.common_domain.entities.enums.BottomSheetVariantPageType;
import com.dranotix.android.common_domain.entities.enums.Enums;
import com.dranotix.android.common_domain.extensions.StringExtensionsKt;
import com.dranotix.android.common_domain.utils.NullManager;
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert;
import com.dranotix.android.common_presentation.extensions.PriceExtensionsKt;
import com.dranotix.android.common_presentation.utils.ImageHelper;
import com.dranotix.android.common_presentation.utils.SingleLiveEvent;
import com.dranotix.android.common_presentation.views.BaseSwipeAdapter;
import com.dranotix.android.databinding.ItemLinearVerticalWishlistProductBinding;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper;
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.services.ProductOldService;
import com.dranotix.android.legacy.data.services.WishlistService;
import com.dranotix.android.legacy.domain.callbacks.Listener;
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

public class WishlistAdapter extends BaseSwipeAdapter<OrderEntry, WishlistAdapter.ViewHolder> {
    /**
     * Holds only the holders currently attached to the window, filled and emptied by the attach
     * and detach callbacks, so closeSwipeLayouts touches on-screen rows only and never recycled
     * ones.
     */
    private final Set<ViewHolder> holders = new HashSet<>();

    /**
     * Unlike the other three listeners, this one is called without a null check, so it has to be
     * set before the variant sheet's add-to-cart action can run.
     */
    private Listener<OrderEntry> addToBagClickListener;
    private Listener<Object> addToBagSuccessListener;
    private Listener<String> addToBagFailureListener;
    private Listener<String> selectProductListener;

    private final SingleLiveEvent<Boolean> wishlistIsEmptyEvent = new SingleLiveEvent<>();
    /**
     * Fired after a successful removal or update, and also after a failed removal in the
     * add-to-bag flow, to ask the observer to fetch the wishlist again.
     */
    private final SingleLiveEvent<Unit> getItemsRequest = new SingleLiveEvent<>();
    /**
     * Resolved once in the constructor so every confirmation popup reuses the same strings; the
     * button labels are upper-cased with the default locale.
     */
    private final String DELETE_PRODUCT_TITLE;
    private final String DELETE_PRODUCT_DESCRIPTION;
    private final String DELETE_BUTTON_TEXT;
    private final String CANCEL_BUTTON_TEXT;


    public WishlistAdapter(@NonNull Context context) {
        super(context);
        DELETE_PRODUCT_TITLE = context.getString(R.string.wishlist_delete_product_title);
        DELETE_PRODUCT_DESCRIPTION = context.getString(R.string.wishlist_delete_product_description);
        DELETE_BUTTON_TEXT = context.getString(R.string.delete).toUpperCase();
        CANCEL_BUTTON_TEXT = context.getString(R.string.cancel).toUpperCase();
    }

    /**
     * Exposed as LiveData so observers can listen but cannot post to the event themselves.
     */
    public LiveData<Unit> getItemsRequested() {
        return getItemsRequest;
    }

    /**
     * Returns the empty-wishlist event as read-only LiveData for observers.
     */
    public LiveData<Boolean> getWishlistIsEmptyEvent() {
        return wishlistIsEmptyEvent;
    }

    public void setAddToBagClickListener(Listener<OrderEntry> addToBagClickListener) {
        this.addToBagClickListener = addToBagClickListener;
    }

    public void setAddToBagSuccessListener(Listener<Object> addToBagSuccessListener) {
        this.addToBagSuccessListener = addToBagSuccessListener;
    }

    public void setAddToBagFailureListener(Listener<String> addToBagFailureListener) {
        this.addToBagFailureListener = addToBagFailureListener;
    }

    public void setSelectProductListener(Listener<String> selectProductListener) {
        this.selectProductListener = selectProductListener;
    }

    /**
     * Inflated with attachToParent false because RecyclerView adds the item view to the parent
     * itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup parent, @NonNull LayoutInflater inflater, int viewType) {
        return new ViewHolder(ItemLinearVerticalWishlistProductBinding.inflate(inflater, parent, false));
    }

    /**
     * Every position uses the same swipe layout id, so all rows swipe the same way.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holders.add(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holders.remove(holder);
    }

    @Override
    public void onBind(@NonNull final ViewHolder holder, int position, @NonNull final OrderEntry item) {
        final Context context = holder.itemView.getContext();
        holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.binding.swipeLayout.findViewById(R.id.bottomStart));
        holder.binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.binding.swipeLayout.findViewById(R.id.bottomEnd));
        // The null-checked brand category is captured once and reused by the three analytics
        // events below.
        final String brandCategory = NullManager.checkNullForObject(item.getProduct().getBrandCategory());
        holder.binding.buttonViewAddToBag.setOnClickListener(v -> showAddToBagVariantFragment(item));
        holder.binding.relativeLayoutEdit.setOnClickListener(v -> {
            FirebaseEventsHelper.INSTANCE.sendEventViewCartAction(context.getString(R.string.edit));
            sendEventUniversal(WishListFragment.get().screenName(),
                    Enums.ItemType.EDIT.getItemType(),
                    brandCategory,
                    EventLocation.PAGE_BODY_SWIPE);
            showUpdateWishlistFragment(item);
        });
        holder.binding.relativeLayoutRemoveItem.setOnClickListener(v -> {
            FirebaseEventsHelper.INSTANCE.sendEventViewCartAction(context.getString(R.string.delete));
            sendEventUniversal(WishListFragment.get().screenName(),
                    Enums.ItemType.REMOVE_ITEM.getItemType(),
                    brandCategory,
                    EventLocation.PAGE_BODY_SWIPE);
            removeFromWishlistPopup(item);
        });
        holder.binding.linearLayoutProduct.setOnClickListener(v -> {
            sendEventUniversal(WishListFragment.get().screenName(),
                    Enums.ItemType.VIEW_PRODUCT.getItemType(),
                    brandCategory);
            // The product listener is optional, so a tap with none set only sends the analytics
            // event.
            if (selectProductListener != null)
                selectProductListener.onVoid(item.getProduct().getCode());
        });
        holder.binding.productCardContent.textViewBrandName.setText(item.getProduct().getBrandName());
        // A null name becomes an empty string before camel-casing, so the name view is cleared
        // rather than left holding a recycled row's text.
        holder.binding.productCardContent.textViewProductName.setText(StringExtensionsKt.toCamelCase(item.getProduct().getName() != null ? item.getProduct().getName() : ""));
        ImageHelper imageLoader = new ImageHelper(context.getApplicationContext()).setImageView(holder.binding.productCardContent.imageItem);
        try {
            imageLoader.displayImage(item.getProduct().getThumbnailImageUrl());
        } catch (Exception e) {
            // On any failure the image view is given a null URL instead of keeping the previous
            // row's picture.
            imageLoader.displayImage(null);
            e.printStackTrace();
        }
        try {
            // The size comes from the selected variant of the first base option. A null qualifier
            // shows an empty but visible label, while a missing option or selection throws and
            // hides the label with INVISIBLE, which keeps its space in the layout.
            VariantOptionQualifier sizeVariantOptionQualifier = ((BaseOption) item.getProduct().getBaseOptions().get(0)).getSelected().getSizeVariantOptionQualifier();
            String size = sizeVariantOptionQualifier != null ? sizeVariantOptionQualifier.getValue() : "";
            holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setText(size);
            holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }
        try {
            // Unlike size, a null color qualifier throws here, so the color label is hidden rather
            // than shown empty.
            String color = ((BaseOption) item.getProduct().getBaseOptions().get(0)).getSelected().getColorVariantOptionQualifier().getValue();
            holder.binding.productCardContent.textViewColorVariantOptionQualifier.setText(color);
            holder.binding.productCardContent.textViewColorVariantOptionQualifier.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.binding.productCardContent.textViewColorVariantOptionQualifier.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }
        try {
            holder.binding.productCardContent.textViewLastPrice.setText(PriceExtensionsKt.getFormattedCrossedPrice(item.getProduct().getCrossedPrice()));
        } catch (Exception e) {
            holder.binding.productCardContent.textViewLastPrice.setText("");
            e.printStackTrace();
        }
        try {
            String price = item.getProduct().getPrice().getFormattedValue();
            holder.binding.productCardContent.textViewPrice.setText(price);
        } catch (Exception e) {
            holder.binding.productCardContent.textViewPrice.setText("");
            e.printStackTrace();
        }
        try {
            // A null quantity throws on toString and leaves the quantity text blank.
            holder.binding.productCardContent.textViewQuantity.setText(context.getString(R.string.qty, item.getQuantity().toString()));
        } catch (Exception e) {
            holder.binding.productCardContent.textViewQuantity.setText("");
            e.printStackTrace();
        }
        // Only the first row plays the hint; whether it runs at all depends on the global cart
        // animation flag.
        if (position == 0) {
            configureAnimation(holder);
        }
    }

    // Opens the left and then the right swipe actions once to hint at them
    private void configureAnimation(@NonNull final ViewHolder holder) {
        // Four posts chained 700 ms apart: at 700 ms the left side opens, at 1400 ms all rows
        // close, at 2100 ms the flag is cleared and the right side opens, and at 2800 ms all rows
        // close again. Clearing the flag stops later binds of row 0 from starting the hint again.
        if (Constants.INSTANCE.getCartAnimationStatus()) {
            new Handler().postDelayed(() -> {
                holder.binding.swipeLayout.open(true, SwipeLayout.DragEdge.Left);
                new Handler().postDelayed(() -> {
                    closeSwipeLayouts();
                    new Handler().postDelayed(() -> {
                        Constants.INSTANCE.setCartAnimationStatus(false);
                        holder.binding.swipeLayout.open(true, SwipeLayout.DragEdge.Right);
                        new Handler().postDelayed(this::closeSwipeLayouts, 700);
                    }, 700);
                }, 700);
            }, 700);
        }
    }

    /**
     * Open rows are closed before the product request so no swipe menu stays visible under the
     * sheet. If the fetch fails, only the progress indicator is hidden and no sheet appears.
     */
    private void showAddToBagVariantFragment(@NonNull final OrderEntry item) {
        closeSwipeLayouts();
        showProgress();
        ProductOldService.getProduct(item.getProduct().getCode(), new ServiceCallback<Product>() {
            @Override
            public void onSuccess(Product data) {
                hideProgress();
                BottomSheetVariantFragment variantFragment = BottomSheetVariantFragment.Companion
                        .get(BottomSheetVariantPageType.ADD_TO_BAG_FROM_WISHLIST, data);
                // Returns null as the value of the Kotlin Unit-returning callback expected by the
                // sheet.
                variantFragment.setAddToCartClickListener(() -> {
                    addToBagClickListener.onVoid(item);
                    return null;
                });
                // Once the sheet reports the item was processed into the bag, the entry is removed
                // from the wishlist. A reload is requested whether that removal succeeds or fails,
                // but the success listener is told only on success.
                variantFragment.setProcessListener(() -> {
                    showProgress();
                    WishlistService.removeEntry(item.getProduct().getCode(), new ServiceCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            hideProgress();
                            getItemsRequest.setValue(Unit.INSTANCE);
                            if (addToBagSuccessListener != null) addToBagSuccessListener.onVoid(null);
                        }

                        @Override
                        public void onFailure(String error, ErrorList errorList) {
                            getItemsRequest.setValue(Unit.INSTANCE);
                            hideProgress();
                        }
                    });
                    return null;
                });
                variantFragment.setFailureListener(s -> {
                    // Passes the sheet's failure message through when a failure listener is set;
                    // otherwise the failure is dropped.
                    if (addToBagFailureListener != null) addToBagFailureListener.onVoid(s);
                    return null;
                });
                // The adapter's context is cast to FragmentActivity to reach its fragment manager,
                // so the adapter must be created with such an activity.
                variantFragment.show(((FragmentActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                hideProgress();
            }
        });
    }

    /**
     * Unlike add-to-bag, swipe rows stay open during the fetch and close only after the sheet
     * reports a processed update, which also triggers a reload.
     */
    private void showUpdateWishlistFragment(@NonNull final OrderEntry item) {
        showProgress();
        ProductOldService.getProduct(item.getProduct().getCode(), new ServiceCallback<Product>() {
            @Override
            public void onSuccess(Product data) {
                hideProgress();
                BottomSheetVariantFragment variantFragment = BottomSheetVariantFragment.Companion
                        .get(BottomSheetVariantPageType.UPDATE_WISHLIST, data);
                variantFragment.setProcessListener(() -> {
                    closeSwipeLayouts();
                    getItemsRequest.setValue(Unit.INSTANCE);
                    return null;
                });
                variantFragment.show(((FragmentActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                // A failed fetch only hides the progress indicator, so the edit sheet is not
                // shown.
                hideProgress();
            }
        });
    }

    /**
     * Closes every attached row with animation; it is public so code outside the adapter can
     * collapse open rows too.
     */
    public void closeSwipeLayouts() {
        Iterator<ViewHolder> iterator = holders.iterator();
        while (iterator.hasNext()) {
            ViewHolder holder = iterator.next();
            holder.binding.swipeLayout.close(true);
        }
    }

    /**
     * Builds a confirmation sheet from the strings cached in the constructor. Only the positive
     * button removes the entry, and the remove-from-wishlist analytics event is sent only after
     * the service confirms success. A failure hides the progress indicator and leaves the list as
     * it was.
     */
    private void removeFromWishlistPopup(@NonNull final OrderEntry item) {
        closeSwipeLayouts();
        BottomSheetFragmentAlert alertFragment = BottomSheetFragmentAlert.Companion.get();
        alertFragment.setTitleText(DELETE_PRODUCT_TITLE);
        alertFragment.setContentText(DELETE_PRODUCT_DESCRIPTION);
        alertFragment.setPositiveButton(DELETE_BUTTON_TEXT, () -> {
            showProgress();
            WishlistService.removeEntry(item.getProduct().getCode(), new ServiceCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    hideProgress();
                    EventUniversalHandler.INSTANCE.setProduct(item.getProduct()).sendEventForECommerceServices(ECommerceServiceEvents.REMOVE_FROM_WISHLIST);
                    getItemsRequest.setValue(Unit.INSTANCE);
                }

                @Override
                public void onFailure(String error, ErrorList errorList) {
                    hideProgress();
                }
            });
            return null;
        });
        // A null action lets the cancel button just dismiss the sheet.
        alertFragment.setNegativeButton(CANCEL_BUTTON_TEXT, null);
        alertFragment.show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Keeps the generated binding so onBind and the swipe helpers reach the item's views without
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLinearVerticalWishlistProductBinding binding;

        public ViewHolder(ItemLinearVerticalWishlistProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
