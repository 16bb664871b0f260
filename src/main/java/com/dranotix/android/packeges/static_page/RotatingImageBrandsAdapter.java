/*
 * Shows ComponentAdaptedData items as a row of brand images, each cell holding only an image view
 * and a progress bar. createView inflates the cell and wraps the binding in a ViewHolder. bindView
 * builds a fresh ImageHelper for that holder and loads the item's media URL. If reading or loading
 * the URL throws, it falls back to displayImage(null). Unlike OurServicesAdapter, it binds no text
 * and sets no click handler.
 */
package com.dranotix.android.packeges.static_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.utils.ImageHelper;
import com.dranotix.android.databinding.ItemLinearBrandsBinding;

public class RotatingImageBrandsAdapter extends BaseAdapter<ComponentAdaptedData, RotatingImageBrandsAdapter.ViewHolder> {

    @Override
    public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemLinearBrandsBinding binding = ItemLinearBrandsBinding.inflate(inflater, parent, false);
        return new RotatingImageBrandsAdapter.ViewHolder(binding);
    }

    @Override
    public void bindView(ViewHolder holder, int position, ComponentAdaptedData item) {
        Context applicationContext = getApplicationContext(holder);
        ImageHelper helper = new ImageHelper(applicationContext)
                .setImageView(holder.binding.imageItem)
                .setProgressBar(holder.binding.progressBar);
        try {
            helper.displayImage(item.getMedia().url);
        } catch (Exception e) {
            // Missing media: show the placeholder instead
            helper.displayImage(null);
            e.printStackTrace();
        }
    }

    /**
     * Keeps the binding public so bindView can reach the image view and progress bar directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemLinearBrandsBinding binding;

        ViewHolder(ItemLinearBrandsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface clickListener {
        void onClick(boolean answer);
    }
}
