/*
 * Binds a product's size choices into horizontal list cells and keeps a single selected choice.
 * Each bind makes two independent decisions. stock.isAvailable() picks the border, the text color
 * and whether the size label uses the available or the out-of-stock value. getStockStatus() picks
 * the stock label, the notify bell and the inner gray fill for subscribed options. Tapping an
 * unselected cell moves the selection to it, rebinds all rows and reports it through
 * clickCallback.
 */
package com.dranotix.android.packeges.product_detail.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.product.Stock;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOptionQualifier;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.extensions.ProductExtensionsKt;
import com.dranotix.android.databinding.ItemLinearHorizontalVariantOptionSizeBinding;
import com.dranotix.android.helpers.resource.ResourceHelper;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class ISizeVariantOptionsAdapter extends BaseAdapter<VariantOption, ISizeVariantOptionsAdapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLinearHorizontalVariantOptionSizeBinding binding;

        ViewHolder(ItemLinearHorizontalVariantOptionSizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public Listener<VariantOption> clickCallback;

    @Override
    public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemLinearHorizontalVariantOptionSizeBinding binding = ItemLinearHorizontalVariantOptionSizeBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position, VariantOption variantOption) {
        Context context = viewHolder.itemView.getContext();
        // Available cells use black text and a black border, 2dp when selected and 1dp otherwise.
        if (variantOption.stock.isAvailable()) {
            if (variantOption.selected) {
                viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
            } else {
                viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black);
            }
            // Text color is set in both branches, so a recycled cell never keeps the other state's
            // color.
            viewHolder.binding.textViewItem.setTextColor(ResourceHelper.getColor(R.color.black));
            VariantOptionQualifier sizeQualifier = variantOption.getSizeVariantOptionQualifier();
            // Without a size qualifier the text is cleared, so a recycled holder does not keep the
            // previous option's label.
            if (sizeQualifier != null) {
                viewHolder.binding.textViewItem.setText(ProductExtensionsKt.getAvailableValue(sizeQualifier));
            } else {
                viewHolder.binding.textViewItem.setText("");
            }
        } else {
            // An unavailable option still gets the 2dp black border when selected; otherwise a
            // subscribed one is filled light gray instead of stroked, and the rest get a dark-gray
            // stroke.
            if (variantOption.selected) {
                viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
            } else {
                if (variantOption.notified) {
                    viewHolder.binding.relativeLayoutItem.setBackgroundColor(ResourceHelper.getColor(R.color.light_gray));
                } else {
                    viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_dark_gray);
                }
            }

            viewHolder.binding.textViewItem.setTextColor(ResourceHelper.getColor(R.color.dark_gray));
            VariantOptionQualifier sizeQualifier = variantOption.getSizeVariantOptionQualifier();
            if (sizeQualifier != null) {
                viewHolder.binding.textViewItem.setText(ProductExtensionsKt.getOutOfStockValue(sizeQualifier));
            } else {
                viewHolder.binding.textViewItem.setText("");
            }
        }

        // Reset on every bind because the out-of-stock branch below may fill it light gray and
        // holders are reused; without this a recycled cell could keep the gray.
        viewHolder.binding.relativeLayoutItemBackground.setBackgroundColor(ResourceHelper.getColor(R.color.transparent));

        // Example: lowStock with a stock level string of "2" shows low_stock_text formatted with
        // "2" and hides the bell.
        if (variantOption.stock.getStockStatus() == Stock.Status.inStock) {
            viewHolder.binding.textViewStock.setText("");
            viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
        } else if (variantOption.stock.getStockStatus() == Stock.Status.lowStock) {
            viewHolder.binding.textViewStock.setText(context.getString(R.string.low_stock_text, variantOption.stock.getStockLevelString()));
            viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
        } else {
            // Any other status counts as out of stock; notified takes priority over selected, so a
            // subscribed option shows notified_off plus the gray fill even while selected.
            if (variantOption.notified) {
                viewHolder.binding.relativeLayoutItemBackground.setBackgroundColor(ResourceHelper.getColor(R.color.light_gray));
                viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.VISIBLE);
                viewHolder.binding.imageViewNotifyMeBell.setImageResource(R.mipmap.notified_off);
            } else if (variantOption.selected) {
                viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.VISIBLE);
                viewHolder.binding.imageViewNotifyMeBell.setImageResource(R.mipmap.notified_on);
            } else {
                viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
            }
            viewHolder.binding.textViewStock.setText(context.getString(R.string.out_of_stock_text));
        }

        // Tapping the option that is already selected returns early, so no callback fires for it.
        viewHolder.binding.linearLayoutItem.setOnClickListener(v -> {
            if (variantOption.selected) {
                return;
            }
            for (VariantOption item : getItems()) {
                // Items are matched by code; every item whose code equals the tapped one becomes
                // selected, and all others are cleared.
                item.selected = item.code.equals(variantOption.code);
            }

            // Rebinding every row updates the previously selected cell's border and bell as well.
            notifyDataSetChanged();

            if (clickCallback != null) {
                clickCallback.onVoid(variantOption);
            }
        });
    }
}
