/*
 * Binds the bottom_sheet_phone_code_picker layout to typed view references. inflate builds the
 * tree and forwards its root to bind. bind treats the ConstraintLayout root itself as the
 * container field, then requires a header, a list and a search field by id before the private
 * constructor stores them.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;

public final class BottomSheetPhoneCodePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout constraintPhoneCodeContainer;

    /**
     * Typed as BaseDialogHeader, so the view under headerView must be that class or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BaseDialogHeader headerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchRegion;

    private BottomSheetPhoneCodePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintPhoneCodeContainer,
            @NonNull BaseDialogHeader headerView, @NonNull RecyclerView recyclerView,
            @NonNull EditText searchRegion) {
        this.rootView = rootView;
        this.constraintPhoneCodeContainer = constraintPhoneCodeContainer;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.searchRegion = searchRegion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller places the root in a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetPhoneCodePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_phone_code_picker, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetPhoneCodePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the id lookups, this cast runs first, so a root that is not a
            // ConstraintLayout throws ClassCastException before any missing-view check.
            ConstraintLayout constraintPhoneCodeContainer = (ConstraintLayout) rootView;

            id = R.id.headerView;
            BaseDialogHeader headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // A missing recyclerView is reported only after headerView was found, since lookups
            // stop at the first failure.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_region;
            EditText searchRegion = ViewBindings.findChildViewById(rootView, id);
            if (searchRegion == null) {
                break missingId;
            }

            return new BottomSheetPhoneCodePickerBinding((ConstraintLayout) rootView,
                    constraintPhoneCodeContainer, headerView, recyclerView, searchRegion);
        }
        // Uses the id kept from the failed lookup. For example, if search_region were absent, id
        // holds R.id.search_region and the message ends in id/search_region.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
