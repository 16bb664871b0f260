/*
 * Binds ComponentAdaptedData items into grid cells that show an image, an optional HTML headline
 * and HTML content, and reports taps through a ClickListener. createView inflates the cell layout
 * and wraps its binding in a holder, and bindView then fills that holder for one item. The
 * listener lives in a field set by setListener and is read only when a cell is tapped, so it can
 * be set at any time before the first tap.
 */
package com.dranotix.android.packeges.static_page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.common_presentation.utils.CommonExtentionsKt;
import com.dranotix.android.common_presentation.utils.ImageHelper;
import com.dranotix.android.databinding.ItemGridOurservicesBinding;
import com.dranotix.android.legacy.presentation.extensions.Utils;

public class OurServicesAdapter extends BaseAdapter<ComponentAdaptedData, OurServicesAdapter.ViewHolderOurServices> {

    private OurServicesAdapter.ClickListener listener;

    public void setListener(OurServicesAdapter.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OurServicesAdapter.ViewHolderOurServices createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemGridOurservicesBinding binding = ItemGridOurservicesBinding.inflate(inflater, parent, false);
        return new OurServicesAdapter.ViewHolderOurServices(binding);
    }

    @Override
    public void bindView(OurServicesAdapter.ViewHolderOurServices holder, int position, ComponentAdaptedData item) {
        Context applicationContext = getApplicationContext(holder);
        // A fresh helper is built for every bind and pointed at this holder's image view and
        // progress bar, so nothing from an item bound earlier to a recycled holder carries over.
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
        // Both branches set visibility because holders are recycled: a cell hidden for an empty
        // headline must be shown again when it later binds an item that has one.
        if (!Utils.INSTANCE.isEmpty(item.getHeadline())) {
            holder.binding.textName.setVisibility(View.VISIBLE);
            CommonExtentionsKt.readHtmlTag(holder.binding.textName, item.getHeadline());
        } else {
            holder.binding.textName.setVisibility(View.GONE);
        }

        // Content goes through Utils.get before rendering and has no visibility toggle, so its
        // view stays shown even for items without content.
        CommonExtentionsKt.readHtmlTag(holder.binding.textComment, Utils.INSTANCE.get(item.getContent()));

        // The lambda captures this item, so a tap reports the headline of the item last bound to
        // the cell, even when that headline is empty and its view hidden.
        holder.binding.layoutItem.setOnClickListener(view -> listener.onClick(item.getHeadline()));
    }

    static class ViewHolderOurServices extends RecyclerView.ViewHolder {
        public ItemGridOurservicesBinding binding;

        public ViewHolderOurServices(ItemGridOurservicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ClickListener {
        void onClick(String headline);
    }
}
