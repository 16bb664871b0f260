/*
 * Binds a product's color choices into horizontal list cells and keeps a single selected choice.
 * pageType picks between a large layout, where each cell is resized to a square and shows its
 * color name, and a small one, where a stock label and notify bell appear only when isShowStock is
 * true. Every cell shows its color image, a thicker border when selected, and reduced opacity when
 * the color is unavailable in every size and not selected. Tapping an unselected cell moves the
 * selection to it, rebinds all rows and reports it through clickCallback.
 */
package com.dranotix.android.packeges.product_detail.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.product.Stock;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.utils.ImageHelper;
import com.dranotix.android.databinding.ItemLinearHorizontalVariantOptionColorBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class IColorVariantOptionsAdapter extends BaseAdapter<VariantOption, IColorVariantOptionsAdapter.ViewHolder> {
    private static final float ITEM_VISIBLE_ALPHA = 1f;
    private static final float ITEM_HALF_VISIBLE_ALPHA = 0.5f;
    private static final float ITEM_RELATIVE_HEIGHT = 1f;
    /**
     * Pixel width read once from the dimension resource in the constructor; only large cells use
     * it.
     */
    private final int COLOR_VARIANT_OPTIONS_WIDTH;

    /**
     * Both flags are read at bind time, so changing them affects only rows bound afterwards unless
     * the list is refreshed.
     */
    public PageType pageType = PageType.small;
    public boolean isShowStock;

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLinearHorizontalVariantOptionColorBinding binding;

        ViewHolder(ItemLinearHorizontalVariantOptionColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public enum PageType {
        small,
        large
    }

    public IColorVariantOptionsAdapter(Context context) {
        COLOR_VARIANT_OPTIONS_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.color_variant_options_width);
    }

    public Listener<VariantOption> clickCallback;

    @Override
    public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemLinearHorizontalVariantOptionColorBinding binding = ItemLinearHorizontalVariantOptionColorBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    private void configureItemSize(ViewHolder viewHolder) {
        viewHolder.binding.relativeLayoutItem.getLayoutParams().width = COLOR_VARIANT_OPTIONS_WIDTH;
        // Height is width times ITEM_RELATIVE_HEIGHT; with 1f, a 96 px width gives a 96 px square.
        viewHolder.binding.relativeLayoutItem.getLayoutParams().height = (int) (COLOR_VARIANT_OPTIONS_WIDTH * ITEM_RELATIVE_HEIGHT);
        viewHolder.binding.relativeLayoutItem.requestLayout();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.binding.linearLayoutItemOption.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        viewHolder.binding.linearLayoutItemOption.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position, VariantOption variantOption) {
        Context context = viewHolder.itemView.getContext();
        // In the large layout the stock label is neither shown nor hidden here, and the bell is
        // always hidden.
        if (pageType == PageType.large) {
            configureItemSize(viewHolder);
            viewHolder.binding.textViewItem.setVisibility(View.VISIBLE);
            viewHolder.binding.textViewItem.setText(variantOption.colorValue);
            viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.textViewItem.setVisibility(View.GONE);
            if (isShowStock) {
                viewHolder.binding.textViewStock.setVisibility(View.VISIBLE);
                // Out of stock is the fallback: any status other than inStock or lowStock shows
                // the out-of-stock text.
                if (variantOption.stock.getStockStatus() == Stock.Status.inStock) {
                    viewHolder.binding.textViewStock.setText("");
                    viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
                } else if (variantOption.stock.getStockStatus() == Stock.Status.lowStock) {
                    viewHolder.binding.textViewStock.setText(context.getString(R.string.low_stock_text, variantOption.stock.getStockLevelString()));
                    viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.binding.textViewStock.setText(context.getString(R.string.out_of_stock_text));
                    // notified wins over selected, so an already-subscribed option shows the
                    // notified_off bell even while selected.
                    if (variantOption.notified) {
                        viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.VISIBLE);
                        viewHolder.binding.imageViewNotifyMeBell.setImageResource(R.mipmap.notified_off);
                    } else if (variantOption.selected) {
                        viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.VISIBLE);
                        viewHolder.binding.imageViewNotifyMeBell.setImageResource(R.mipmap.notified_on);
                    } else {
                        viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                viewHolder.binding.textViewStock.setVisibility(View.GONE);
                viewHolder.binding.imageViewNotifyMeBell.setVisibility(View.INVISIBLE);
            }
        }

        // Example: a color unavailable in every size and unselected gets alpha 0.5; once it is
        // selected it returns to 1.
        if (variantOption.isAvailableAnySize) {
            viewHolder.binding.relativeLayoutItem.setAlpha(ITEM_VISIBLE_ALPHA);
        } else {
            viewHolder.binding.relativeLayoutItem.setAlpha(variantOption.selected ? ITEM_VISIBLE_ALPHA : ITEM_HALF_VISIBLE_ALPHA);
        }

        if (variantOption.selected) {
            viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
        } else {
            viewHolder.binding.relativeLayoutItem.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black);
        }

        ImageHelper imageHelper = new ImageHelper(getApplicationContext(viewHolder)).setImageView(viewHolder.binding.imageViewItem);
        // Any exception while resolving the qualifier's image URL falls back to
        // displayImage(null), so the cell still binds.
        try {
            imageHelper.displayImage(variantOption.getColorVariantOptionQualifier().getImage().getUrl());
        } catch (Exception e) {
            imageHelper.displayImage(null);
            e.printStackTrace();
        }
        // The listener captures this row's option; tapping the option that is already selected
        // does nothing and sends no callback.
        viewHolder.binding.linearLayoutItemOption.setOnClickListener(v -> {
            if (variantOption.selected) {
                return;
            }
            for (VariantOption item : getItems()) {
                // Selection is by code, so only items whose code equals the tapped one end up
                // selected, and all others are cleared.
                item.selected = item.code.equals(variantOption.code);
            }

            // Every row is rebound so the old selection's border, alpha and bell update too.
            notifyDataSetChanged();

            if (clickCallback != null) {
                clickCallback.onVoid(variantOption);
            }
        });
    }
}
