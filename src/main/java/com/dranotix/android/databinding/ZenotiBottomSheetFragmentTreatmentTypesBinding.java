/*
 * Inflates a layout with a RelativeLayout root and binds its three required child views to public
 * final fields: a header, a RecyclerView and a description TextView. inflate creates the tree
 * unattached and hands it to bind. bind looks up the three ids in order and constructs the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

/**
 * Only bind can construct this, since the constructor is private.
 */
public final class ZenotiBottomSheetFragmentTreatmentTypesBinding implements ViewBinding {
    /**
     * getRoot returns this already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomSheetFragmentHeaderView headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewDescription;

    /**
     * Stores the three views without checks; bind guarantees each is non-null.
     */
    private ZenotiBottomSheetFragmentTreatmentTypesBinding(@NonNull RelativeLayout rootView,
                                                           @NonNull BottomSheetFragmentHeaderView headerView, @NonNull RecyclerView recyclerView, @NonNull TextView textViewDescription) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenotiBottomSheetFragmentTreatmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenotiBottomSheetFragmentTreatmentTypesBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so the return value is the layout root; if
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.zenoti_bottom_sheet_fragment_treatment_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenotiBottomSheetFragmentTreatmentTypesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.headerView;
            BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // For example, if headerView is found but recyclerView is not, the message names
            // recyclerView and textViewDescription is never looked up.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            // Runs only when all three views exist; the cast throws ClassCastException for a
            // non-RelativeLayout root.
            return new ZenotiBottomSheetFragmentTreatmentTypesBinding((RelativeLayout) rootView, headerView,
                    recyclerView, textViewDescription);
        }
        // Turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
