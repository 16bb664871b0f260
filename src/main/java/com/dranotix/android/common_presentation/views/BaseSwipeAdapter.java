/*
 * Base RecyclerView adapter for swipeable rows. Subclasses create view holders in onCreate and
 * bind data in onBind. The base keeps the item list, notifies the adapter of changes and registers
 * each bound row with the swipe library's item manager. It also offers access to a global progress
 * indicator and an analytics helper that fills blank parameters with a not-set marker.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.enums.EmptyType;
import com.dranotix.android.legacy.presentation.extensions.Utils;
import com.dranotix.android.legacy.presentation.progress.ProgressManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSwipeAdapter<Item, ViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerSwipeAdapter<ViewHolder> {

    public Context context;
    /**
     * Public and replaced wholesale by setItems. removeItem mutates this list in place, so the
     * list passed to setItems must allow removal.
     */
    public List<Item> items;

    public BaseSwipeAdapter(Context context) {
        this.context = context;
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The inflater comes from the parent's context rather than the stored context field.
        return onCreate(context, parent, getLayoutInflater(context), viewType);
    }

    public abstract ViewHolder onCreate(Context context, ViewGroup parent, LayoutInflater inflater, int viewType);

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        onBind(viewHolder, position, items.get(position));
        // Lets the swipe library's item manager attach its open or closed state for this position
        // after the subclass has bound the data.
        mItemManger.bindView(viewHolder.itemView, position);
    }

    public abstract void onBind(ViewHolder viewHolder, int position, Item item);

    @Override
    public int getItemCount() {
        return Utils.INSTANCE.get(items).size();
    }

    public void removeItem(int position) {
        // Only the upper bound is checked. A position at or past the end is ignored, and
        // notifyItemRemoved runs only after an actual removal.
        if (position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setItems(List<Item> items) {
        this.items = Utils.INSTANCE.get(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (this.items != null && this.items.size() > 0) {
            // Skips the rebuild and notifyDataSetChanged when the list is already null or empty.
            setItems(new ArrayList<Item>());
        }
    }

    public boolean isLastItem(int position) {
        // With an empty list, size() - 1 is -1, so no valid position counts as last.
        return position == items.size() - 1;
    }

    public boolean isFirstItem(int position) {
        return position == 0;
    }

    public void showProgress() {
        ProgressManager.INSTANCE.showProgress(context);
    }

    public void hideProgress() {
        ProgressManager.INSTANCE.hideProgress();
    }

    protected void sendEventUniversal(String screenNameId, String sectionNameId, String itemNameId) {
        // The three-argument overload always reports EventLocation.PAGE_BODY.
        sendEventUniversalToFirebase(screenNameId, sectionNameId, itemNameId, EventLocation.PAGE_BODY);
    }
    protected void sendEventUniversal(String screenNameId, String sectionNameId, String type, EventLocation eventLocation) {
        // The third argument, named type here, is forwarded and sent as the item name.
        sendEventUniversalToFirebase(screenNameId, sectionNameId, type, eventLocation);
    }

    private void sendEventUniversalToFirebase(String screenNameId, String sectionNameId, String itemNameId, EventLocation eventLocation) {
        EventUniversalHandler.INSTANCE.setScreen(checkEventParamIsNullOrEmpty(screenNameId))
                .setSectionName(checkEventParamIsNullOrEmpty(sectionNameId))
                .setItemName(checkEventParamIsNullOrEmpty(itemNameId))
                .setEventLocation(eventLocation)
                .sendEventForFirebase();
    }

    /**
     * Null or empty values are replaced by EmptyType.NOT_SET's value, so the screen, section and
     * item parameters are never sent blank.
     */
    private String checkEventParamIsNullOrEmpty(String value) {
        if (value == null || value.isEmpty()) {
            return EmptyType.NOT_SET.getEmptyType();
        }
        return value;
    }
}
