/*
 * Shows brand facet values as a vertical list of rows, each with the value's name and a click
 * target that hands the bound FacetValue to the listener; the base adapter's hooks inflate the row
 * binding and fill it per position.
 */
package com.dranotix.android.packeges.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.common.domain.entities.feature.product.FacetValue;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.databinding.ItemLinearVerticalBrandBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class BrandsAdapter extends BaseAdapter<FacetValue, BrandsAdapter.ViewHolder> {

    /**
     * May be null; clicks are then ignored rather than failing.
     */
    private Listener<FacetValue> mListener;

    public BrandsAdapter(Listener<FacetValue> mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder createView(final ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemLinearVerticalBrandBinding binding = ItemLinearVerticalBrandBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindView(ViewHolder holder, final int position, final FacetValue value) {

        holder.binding.textViewItem.setText(value.getName());
        // The lambda captures this bind's value, and rebinding a recycled holder replaces the
        // listener, so a click reports the row's current item.
        holder.binding.relativeLayoutItem.setOnClickListener(view -> {
            if (mListener != null) mListener.onVoid(value);
        });

        // The spacer shows only where isLastItem(position) holds; GONE elsewhere so it takes no
        // layout room.
        holder.binding.viewSpace.setVisibility(isLastItem(position) ? View.VISIBLE : View.GONE);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLinearVerticalBrandBinding binding;

        ViewHolder(ItemLinearVerticalBrandBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
