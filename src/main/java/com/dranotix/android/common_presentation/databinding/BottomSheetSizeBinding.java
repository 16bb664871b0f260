/*
 * Binds the bottom_sheet_size layout to eleven typed view references under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, or a caller binds a tree it already
 * has. bind finds each required view by id in a fixed order and, if all are present, hands them to
 * the private constructor, which fills the public final fields once. The first missing id aborts
 * binding with a NullPointerException naming it, and the remaining lookups are skipped.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class BottomSheetSizeBinding implements ViewBinding {
    /**
     * Top view returned by getRoot. It is the object passed to bind, cast to ConstraintLayout only
     * after every child lookup succeeds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final LinearLayout layoutSizeGuide;

    @NonNull
    public final ImageView sizeCloseIcon;

    @NonNull
    public final Button sizeDoneButton;

    @NonNull
    public final ImageView sizeGuideImage;

    @NonNull
    public final TextView sizeGuideText;

    /**
     * Declared as RecyclerView, so the view under size_options_list must be a RecyclerView or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerView sizeOptionsList;

    @NonNull
    public final TextView sizeQuantityWarningText;

    /**
     * Typed as plain View, so any kind of view under size_separator_view is accepted.
     */
    @NonNull
    public final View sizeSeparatorView;

    @NonNull
    public final TextView sizeTitleText;

    /**
     * Private: instances come only from bind, after every argument has passed its null check.
     */
    private BottomSheetSizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
            @NonNull LinearLayout layoutSizeGuide, @NonNull ImageView sizeCloseIcon,
            @NonNull Button sizeDoneButton, @NonNull ImageView sizeGuideImage,
            @NonNull TextView sizeGuideText, @NonNull RecyclerView sizeOptionsList,
            @NonNull TextView sizeQuantityWarningText, @NonNull View sizeSeparatorView,
            @NonNull TextView sizeTitleText) {
        this.rootView = rootView;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.layoutSizeGuide = layoutSizeGuide;
        this.sizeCloseIcon = sizeCloseIcon;
        this.sizeDoneButton = sizeDoneButton;
        this.sizeGuideImage = sizeGuideImage;
        this.sizeGuideText = sizeGuideText;
        this.sizeOptionsList = sizeOptionsList;
        this.sizeQuantityWarningText = sizeQuantityWarningText;
        this.sizeSeparatorView = sizeSeparatorView;
        this.sizeTitleText = sizeTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so parent-dependent layout params are
        // not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false gives the root layout params from the
        // parent without attaching it. Attaching happens only in the following branch.
        View root = inflater.inflate(R.layout.bottom_sheet_size, parent, false);
        // Throws NullPointerException when attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSizeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first view that was not found.
        int id;
        // A failed check breaks out of this labeled block into the error code below; the return
        // inside is reached only when all eleven lookups succeed.
        missingId: {
            id = R.id.guideEnd;
            // findChildViewById returns null when no view with this id exists below rootView, or
            // when rootView is not a ViewGroup.
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guideStart;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.layout_size_guide;
            LinearLayout layoutSizeGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutSizeGuide == null) {
                break missingId;
            }

            id = R.id.size_close_icon;
            ImageView sizeCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (sizeCloseIcon == null) {
                break missingId;
            }

            id = R.id.size_done_button;
            Button sizeDoneButton = ViewBindings.findChildViewById(rootView, id);
            if (sizeDoneButton == null) {
                break missingId;
            }

            id = R.id.size_guide_image;
            ImageView sizeGuideImage = ViewBindings.findChildViewById(rootView, id);
            if (sizeGuideImage == null) {
                break missingId;
            }

            id = R.id.size_guide_text;
            TextView sizeGuideText = ViewBindings.findChildViewById(rootView, id);
            if (sizeGuideText == null) {
                break missingId;
            }

            id = R.id.size_options_list;
            RecyclerView sizeOptionsList = ViewBindings.findChildViewById(rootView, id);
            if (sizeOptionsList == null) {
                break missingId;
            }

            id = R.id.size_quantity_warning_text;
            TextView sizeQuantityWarningText = ViewBindings.findChildViewById(rootView, id);
            if (sizeQuantityWarningText == null) {
                break missingId;
            }

            id = R.id.size_separator_view;
            View sizeSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (sizeSeparatorView == null) {
                break missingId;
            }

            id = R.id.size_title_text;
            TextView sizeTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sizeTitleText == null) {
                break missingId;
            }

            // Casting the root last means a missing child id is reported before any
            // ClassCastException for a root of the wrong type.
            return new BottomSheetSizeBinding((ConstraintLayout) rootView, guideEnd, guideStart,
                    layoutSizeGuide, sizeCloseIcon, sizeDoneButton, sizeGuideImage, sizeGuideText,
                    sizeOptionsList, sizeQuantityWarningText, sizeSeparatorView, sizeTitleText);
        }
        // Resolves the failing id to its resource name. For example, if size_options_list were
        // absent, the first seven lookups succeed, id still equals R.id.size_options_list, and the
        // message ends in id/size_options_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
