/*
 * Inflates a layout whose root is a RelativeLayout, finds six required child views by id and keeps
 * them, with the root, in final fields for the caller. Both inflate overloads end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks the views one at a time and
 * stops at the first missing id, which it turns into a resource name for a NullPointerException.
 * Any instance that exists therefore has every public field pointing at a view found under the
 * root.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.zenoti.views.ScrollableTabView;
import com.dranotix.android.packeges.zenoti.views.ViewSummary;

/**
 * The constructor is private, so bind is the only way to build an instance.
 */
public final class ZenotiActivityChooseTreatmentsBinding implements ViewBinding {
    /**
     * The root is kept private; getRoot returns it typed as RelativeLayout rather than the plain
     * View that ViewBinding declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewDropdownTitle;

    @NonNull
    public final LinearLayout linearLayoutDropdown;

    @NonNull
    public final RecyclerView recyclerViewTreatments;

    @NonNull
    public final ScrollableTabView scrollableTabView;

    @NonNull
    public final ViewSummary summaryView;

    @NonNull
    public final TextView textViewDropdownTitle;

    private ZenotiActivityChooseTreatmentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewDropdownTitle, @NonNull LinearLayout linearLayoutDropdown, @NonNull RecyclerView recyclerViewTreatments, @NonNull ScrollableTabView scrollableTabView, @NonNull ViewSummary summaryView, @NonNull TextView textViewDropdownTitle) {
        this.rootView = rootView;
        this.imageViewDropdownTitle = imageViewDropdownTitle;
        this.linearLayoutDropdown = linearLayoutDropdown;
        this.recyclerViewTreatments = recyclerViewTreatments;
        this.scrollableTabView = scrollableTabView;
        this.summaryView = summaryView;
        this.textViewDropdownTitle = textViewDropdownTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have nothing to resolve against and
     * the view stays detached.
     */
    @NonNull
    public static ZenotiActivityChooseTreatmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenotiActivityChooseTreatmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the layout's own root rather than parent,
        // which is what bind needs. If attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.zenoti_activity_choose_treatments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenotiActivityChooseTreatmentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id before searching, so a break leaves id holding the first
        // missing view in this order. For example, if the image is found but linearLayoutDropdown
        // is not, the message names linearLayoutDropdown and the last four lookups never run.
        missingId: {
            id = R.id.imageViewDropdownTitle;
            ImageView imageViewDropdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDropdownTitle == null) {
                break missingId;
            }

            id = R.id.linearLayoutDropdown;
            LinearLayout linearLayoutDropdown = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDropdown == null) {
                break missingId;
            }

            id = R.id.recyclerViewTreatments;
            RecyclerView recyclerViewTreatments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTreatments == null) {
                break missingId;
            }

            id = R.id.scrollableTabView;
            ScrollableTabView scrollableTabView = ViewBindings.findChildViewById(rootView, id);
            if (scrollableTabView == null) {
                break missingId;
            }

            id = R.id.summaryView;
            ViewSummary summaryView = ViewBindings.findChildViewById(rootView, id);
            if (summaryView == null) {
                break missingId;
            }

            id = R.id.textViewDropdownTitle;
            TextView textViewDropdownTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewDropdownTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // bound root is not a RelativeLayout.
            return new ZenotiActivityChooseTreatmentsBinding((RelativeLayout) rootView, imageViewDropdownTitle,
                    linearLayoutDropdown, recyclerViewTreatments, scrollableTabView, summaryView,
                    textViewDropdownTitle);
        }
        // Turns the numeric id into its full resource name so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
