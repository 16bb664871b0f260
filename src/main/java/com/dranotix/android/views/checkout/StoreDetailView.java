/*
 * Shows one store's name, address, description and content in a store item layout with its
 * selection checkbox hidden, and opens a maps directions link to the store from a button.
 * setStoreDetails fills the text and caches the coordinates. onDirections reads that cache when
 * tapped and does nothing unless both coordinates are set.
 */
package com.dranotix.android.views.checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.databinding.ItemStoreBinding;

public class StoreDetailView extends BaseView<ItemStoreBinding> {
    /**
     * The destination is appended after this prefix as latitude,longitude.
     */
    private static final String GOOGLE_MAPS_URL = "http://maps.google.com/maps?daddr=";
    private Context context;
    private Double longitude;
    private Double latitude;

    @Override
    public ItemStoreBinding inflateLayout() {
        return ItemStoreBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        binding.root.setBackgroundResource(R.color.white);
        binding.cbStoreSelect.setVisibility(GONE);
        binding.viewCheckbox.setVisibility(GONE);
    }

    public StoreDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setStoreDetails(PointOfService store) {
        if (store != null) {
            // An empty name or address skips its setText, leaving the view's earlier text in
            // place.
            if (!TextUtils.isEmpty(store.getDisplayName())) {
                binding.tvStoreName.setText(store.getDisplayName());
            }

            if (!TextUtils.isEmpty(store.getAddress().getFormattedAddress())) {
                binding.tvStoreLocation.setText(store.getAddress().getFormattedAddress());
            }

        }
        if (store == null) {
            return;
        }
        // Both coordinates are cleared, then each is set from this store's geo point when
        // non-null.
        longitude = null;
        latitude = null;
        if (store.getGeoPoint() != null) {
            if (store.getGeoPoint().getLongitude() != null)
                longitude = store.getGeoPoint().getLongitude();
            if (store.getGeoPoint().getLatitude() != null)
                latitude = store.getGeoPoint().getLatitude();
        }

        // Description and store content are rendered as HTML markup.
        binding.tvStoreDetails.setText(Html.fromHtml(store.getDescription()));
        binding.tvStoreComment.setText(Html.fromHtml(store.getStoreContent()));


        // The handler reads the cached fields at tap time, so it uses the coordinates of the last
        // store set.
        binding.btnDirections.setOnClickListener(view -> onDirections());

    }

    void onDirections() {
        if (longitude != null && latitude != null) {
            // For example, latitude 41.5 and longitude 2.1 give the URI with daddr=41.5,2.1,
            // handed to ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_MAPS_URL + latitude + "," + longitude));
            context.startActivity(intent);
        }
    }


}
