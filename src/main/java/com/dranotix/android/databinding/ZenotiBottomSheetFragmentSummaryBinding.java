/*
 * Inflates a layout with a RelativeLayout root and binds seven required child views to public
 * final fields. The views are two ArtButtonView buttons, a header, a button row, a RecyclerView, a
 * NestedScrollView and a total view. inflate produces the tree and delegates to bind. bind checks
 * each id in turn and either constructs the binding or throws with the name of the first missing
 * id. No state is kept beyond these fields.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;
import com.dranotix.android.packeges.zenoti.views.ViewTotal;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class ZenotiBottomSheetFragmentSummaryBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This and the other six view fields are non-null in every instance, because bind throws
     * instead of constructing when any lookup returns null.
     */
    @NonNull
    public final ArtButtonView buttonAddTreatments;

    @NonNull
    public final ArtButtonView buttonUpdateAvailability;

    @NonNull
    public final BottomSheetFragmentHeaderView headerView;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ViewTotal summaryTotalView;

    /**
     * Assigns the arguments directly, with no validation; bind supplies only non-null views.
     */
    private ZenotiBottomSheetFragmentSummaryBinding(@NonNull RelativeLayout rootView,
            @NonNull ArtButtonView buttonAddTreatments, @NonNull ArtButtonView buttonUpdateAvailability,
            @NonNull BottomSheetFragmentHeaderView headerView, @NonNull LinearLayout layoutButtons,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull ViewTotal summaryTotalView) {
        this.rootView = rootView;
        this.buttonAddTreatments = buttonAddTreatments;
        this.buttonUpdateAvailability = buttonUpdateAvailability;
        this.headerView = headerView;
        this.layoutButtons = layoutButtons;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.summaryTotalView = summaryTotalView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenotiBottomSheetFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenotiBottomSheetFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root for bind; attaching is done
        // afterwards with addView. That call requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.zenoti_bottom_sheet_fragment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenotiBottomSheetFragmentSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break leaves id set to the view that was
        // not found.
        missingId: {
            // Lookups follow this order, and only the first missing id is reported. For example,
            // if the first five views are found but scrollView is absent, the message names
            // scrollView and summaryTotalView is never looked up.
            id = R.id.buttonAddTreatments;
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries the id.
            ArtButtonView buttonAddTreatments = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddTreatments == null) {
                break missingId;
            }

            id = R.id.buttonUpdateAvailability;
            ArtButtonView buttonUpdateAvailability = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateAvailability == null) {
                break missingId;
            }

            id = R.id.headerView;
            BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.summaryTotalView;
            ViewTotal summaryTotalView = ViewBindings.findChildViewById(rootView, id);
            if (summaryTotalView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ZenotiBottomSheetFragmentSummaryBinding((RelativeLayout) rootView, buttonAddTreatments,
                    buttonUpdateAvailability, headerView, layoutButtons, recyclerView, scrollView, summaryTotalView);
        }
        // Converts the failing int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
