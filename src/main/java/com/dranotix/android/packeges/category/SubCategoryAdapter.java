/*
 * Shows the child categories of one parent category as a list of clickable rows. createView
 * inflates a row binding and wraps it in ViewHolder. bindView sets the row text to the child's
 * name and attaches a click handler. That handler first records analytics on the shared
 * EventUniversalHandler, then opens the product list page for the child's code. The parent
 * category and the feature-toggle use case given to the constructor are read only when a row is
 * clicked.
 */
package com.dranotix.android.packeges.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse;
import com.dranotix.android.common_domain.entities.enums.Enums;
import com.dranotix.android.common_presentation.bases.BaseAdapter;
import com.dranotix.android.databinding.ItemCategoryChildBinding;
import com.dranotix.android.helpers.NavigationExtensionKt;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;

import java.util.Objects;

public class SubCategoryAdapter extends BaseAdapter<CategoryResponse, SubCategoryAdapter.ViewHolder> {

    private CategoryResponse mCategory;
    private CheckIfFeatureIsEnabledUseCase mCheckIfFeatureIsEnabledUseCase;

    public SubCategoryAdapter() {
    }
    public SubCategoryAdapter(CategoryResponse category, CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase) {
        this.mCategory = category;
        this.mCheckIfFeatureIsEnabledUseCase = checkIfFeatureIsEnabledUseCase;
    }

    @Override
    public ViewHolder createView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ItemCategoryChildBinding binding = ItemCategoryChildBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void bindView(ViewHolder holder, int position, CategoryResponse item) {
        // The lambda captures this bind's item, and each rebind replaces the listener, so a
        // recycled row opens the item it currently shows.
        holder.binding.layoutItem.setOnClickListener(v -> {
            sendEventUniversal(mCategory.getName(), item.getName());
            // Passes the child's code, not its name, with the category-page source type, plus the
            // toggle use case for the navigation helper to consult.
            NavigationExtensionKt.startPLP(holder.itemView.getContext(), item.getCode(), Enums.ProductListPageType.FROM_CATEGORY_PAGE, mCheckIfFeatureIsEnabledUseCase);
        });

        holder.binding.textItem.setText(item.getName());
    }

    /**
     * Stores both names in the shared universal parameters before the chained calls, because the
     * chain sends the event at its end. The parent name is the section and the tapped child is the
     * item. requireNonNull throws if the fragment's screen name is null.
     */
    private void sendEventUniversal(String sectionName, String itemName) {
        EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSubCategoryName(sectionName);
        EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSubSubCategoryName(itemName);
        EventUniversalHandler.INSTANCE
                .setScreen(Objects.requireNonNull(CategoriesFragment.Companion.getScreenName()))
                .setSectionName(sectionName)
                .setItemName(itemName)
                .setEventLocation(EventLocation.PAGE_BODY)
                .sendViewEvent(ViewEvent.CATEGORIES_VIEW)
                .sendEventForFirebase();
    }

    /**
     * Holds the binding so bindView can reach layoutItem and textItem without looking up views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemCategoryChildBinding binding;

        ViewHolder(ItemCategoryChildBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
