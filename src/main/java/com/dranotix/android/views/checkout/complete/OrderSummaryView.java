/*
 * Collapsible order summary: a header row with a title and total price toggles a list of order
 * entries. Each row shows the product image, brand, name, size and color variant, prices, quantity
 * and any gift wrap message. onViewCreated reads the styled attributes and creates the adapter, so
 * setData can be used only after it has run. Tapping a row hands the product code to an optional
 * listener. setGiftWrap sends a gift wrap change through CartService and refreshes the list from
 * the reply.
 */
package com.dranotix.android.views.checkout.complete;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;
import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier;
import com.dranotix.android.common_domain.extensions.StringExtensionsKt;
import com.dranotix.android.common_domain.utils.NullManager;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.extensions.PriceExtensionsKt;
import com.dranotix.android.common_presentation.utils.ImageHelper;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.databinding.ItemLinearSummaryProductBinding;
import com.dranotix.android.databinding.ViewOrderSummaryBinding;
import com.dranotix.android.helpers.resource.ResourceHelper;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.services.CartService;
import com.dranotix.android.legacy.domain.callbacks.Listener;

import java.util.List;

public class OrderSummaryView extends BaseView<ViewOrderSummaryBinding> {
    private String title;
    /**
     * Read from the osv_isVisibleHeader attribute, which defaults to true when absent.
     */
    private Boolean isVisibleHeader;
    /**
     * Created in onViewCreated; null before then.
     */
    ProductAdapter adapter;
    /**
     * Keys callers may pass to setPageType; the page type field starts as CHECKOUT_ORDER.
     */
    public static String ORDER = "order", CHECKOUT_ORDER = "c_order", MY_ORDER = "my_order";
    private String pageType = CHECKOUT_ORDER;

    private Listener<String> selectProductListener;

    public OrderSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public ViewOrderSummaryBinding inflateLayout() {
        return ViewOrderSummaryBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        // The TypedArray is recycled in finally so it is released even if reading an attribute
        // throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OrderSummaryView);
        try {
            title = a.getString(R.styleable.OrderSummaryView_osv_title);
            isVisibleHeader = a.getBoolean(R.styleable.OrderSummaryView_osv_isVisibleHeader, true);
        } finally {
            a.recycle();
        }


        if (title != null) {
            binding.textTitle.setText(title);
        }

        // Hiding the header also removes the row whose tap toggles the list.
        if(!isVisibleHeader)
            binding.layoutOrderSummary.setVisibility(GONE);

        adapter = new ProductAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.layoutOrderSummary.setOnClickListener(view -> onOrderSummary());
    }

    public void setSelectProductListener(Listener<String> selectProductListener) {
        this.selectProductListener = selectProductListener;
    }

    /**
     * Besides replacing the items and the total, this forces the list open with the minus icon,
     * the same state onOrderSummary uses for expanded.
     */
    public void setData(List<OrderEntry> itemList, Spanny spannyPrice) {
        adapter.setItems(itemList);
        binding.textOrderTotalPrice.setText(spannyPrice);
        binding.recyclerView.setVisibility(VISIBLE);
        binding.imageArrow.setImageResource(R.mipmap.icon_minus);
    }

    /**
     * Replaces only the items; total text, list visibility and icon keep their current state.
     */
    public void setData(List<OrderEntry> itemList) {
        adapter.setItems(itemList);
    }


    private void onOrderSummary() {
        // Only GONE counts as collapsed: from GONE the list opens with the minus icon, and from
        // any other visibility it collapses with the plus icon.
        if (binding.recyclerView.getVisibility() == GONE) {
            binding.recyclerView.setVisibility(VISIBLE);
            binding.imageArrow.setImageResource(R.mipmap.icon_minus);
        } else {
            binding.recyclerView.setVisibility(GONE);
            binding.imageArrow.setImageResource(R.mipmap.icon_plus);
        }
    }

    public void setGiftWrap(int entryNumber, boolean isGiftWrap, ProductAdapter.ViewHolder holder) {
        // On success the whole list is replaced by the returned cart entries. On failure the rows
        // are rebound from the current items and the error message is shown.
        CartService.setGiftWrap(entryNumber, isGiftWrap, new ServiceCallback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                adapter.setItems(result.getEntries());
            }

            @Override
            public void onFailure(String errorMessage, ErrorList error) {
                adapter.notifyDataSetChanged();
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds each OrderEntry to a summary product row, reading the outer view's product listener
     * and context.
     */
    public class ProductAdapter extends BaseAdapter<OrderEntry, ProductAdapter.ViewHolder> {

        @Override
        public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
            return new ViewHolder(ItemLinearSummaryProductBinding.inflate(inflater, parent, false));
        }

        @Override
        public void bindView(ViewHolder holder, int position, OrderEntry data) {
            // The item view's context resolves the size format string below.
            Context context = holder.itemView.getContext();
            Product product = data.getProduct();

            // The gift wrap block appears only for gift packages, and its message title and text
            // are hidden when the message is null or empty.
            if (data.isGiftPackage()) {
                holder.binding.giftWrapContainer.giftWrapContainer.setVisibility(VISIBLE);
                boolean isNullOrEmpty = TextUtils.isEmpty(data.getGiftMessage());
                holder.binding.giftWrapContainer.giftWrapMessageTitle.setVisibility(isNullOrEmpty ? GONE : VISIBLE);
                holder.binding.giftWrapContainer.giftWrapMessage.setVisibility(isNullOrEmpty ? GONE : VISIBLE);
                holder.binding.giftWrapContainer.giftWrapMessage.setText(data.getGiftMessage());
            } else holder.binding.giftWrapContainer.giftWrapContainer.setVisibility(GONE);


            // The listener is read at tap time, so it may be set after rows are bound.
            holder.binding.layoutItem.setOnClickListener(v -> {
                if (selectProductListener != null)
                    selectProductListener.onVoid(data.getProduct().getCode());
            });

            // If getting the image URL or loading it throws, a fresh helper is asked to display
            // null in the same image view.
            try {
                new ImageHelper(OrderSummaryView.this.getContext())
                        .setImageView(holder.binding.productCardContent.imageItem)
                        .displayImage(data.getProduct().getCartIconImageUrl());
            } catch (Exception e) {
                new ImageHelper(OrderSummaryView.this.getContext())
                        .setImageView(holder.binding.productCardContent.imageItem)
                        .displayImage(null);
            }

            // Size comes from the selected variant of the first base option. A missing size
            // qualifier shows the size string with an empty value, while any exception along the
            // chain, such as an empty option list, hides the size view.
            try {
                VariantOptionQualifier variantOptionQualifier = data.getProduct()
                        .getBaseOptions()
                        .get(0)
                        .getSelected()
                        .getSizeVariantOptionQualifier();
                String sizeText = variantOptionQualifier != null ? variantOptionQualifier.getValue() : "";
                holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setText(context.getString(R.string.size, sizeText));
                holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                try {
                    holder.binding.productCardContent.textViewSizeVariantOptionQualifier.setVisibility(View.GONE);
                    e.printStackTrace();
                } catch (Exception ex) {
                    // If hiding the size view itself throws, bindView returns here and the
                    // remaining fields are not bound.
                    return;
                }
            }

            try {
                try {
                    // Unlike size, the color qualifier is dereferenced without a null check, so a
                    // missing qualifier lands in the catch and hides the color view.
                    String colorText = data.getProduct()
                            .getBaseOptions()
                            .get(0)
                            .getSelected()
                            .getColorVariantOptionQualifier().getValue();
                    holder.binding.productCardContent.textViewColorVariantOptionQualifier.setText(colorText);
                    holder.binding.productCardContent.textViewColorVariantOptionQualifier.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    holder.binding.productCardContent.textViewColorVariantOptionQualifier.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                // An exception from the inner catch ends bindView, skipping brand, name, prices
                // and quantity.
                return;
            }

            holder.binding.productCardContent.textViewBrandName.setText(product.getBrandName());
            // The name goes through NullManager.checkNull and toCamelCase, then is rendered as
            // HTML.
            holder.binding.productCardContent.textViewProductName.setText(Html.fromHtml(StringExtensionsKt.toCamelCase(NullManager.checkNull(product.getName()))));

            // Price and crossed price are set only when the entry has a base price.
            if (data.getBasePrice() != null) {
                holder.binding.productCardContent.textViewPrice.setText(PriceExtensionsKt.getFormattedPrice(data.getBasePrice()));

                try {
                    holder.binding.productCardContent.textViewLastPrice.setText(PriceExtensionsKt.getFormattedCrossedPrice(data.getProduct().getCrossedPrice()));
                } catch (Exception e) {
                    holder.binding.productCardContent.textViewLastPrice.setText("");
                    e.printStackTrace();
                }
            }
            // The entry quantity is substituted into the qty format string from ResourceHelper.
            holder.binding.productCardContent.textViewQuantity.setText(String.format(ResourceHelper.getString(R.string.qty), data.getQuantity()));


        }

        /**
         * Keeps the row binding so bindView can reach the nested product card and gift wrap views.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            public ItemLinearSummaryProductBinding binding;

            ViewHolder(ItemLinearSummaryProductBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }


    }

}
