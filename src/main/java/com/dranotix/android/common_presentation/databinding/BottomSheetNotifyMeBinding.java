/*
 * Binds the bottom_sheet_notify_me layout, whose root is itself a ComposeView and which needs no
 * child lookups.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.common_presentation.R;

public final class BottomSheetNotifyMeBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root cast to ComposeView for
     * both.
     */
    @NonNull
    public final ComposeView containerContent;

    private BottomSheetNotifyMeBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView containerContent) {
        this.rootView = rootView;
        this.containerContent = containerContent;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetNotifyMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_notify_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetNotifyMeBinding bind(@NonNull View rootView) {
        // Checks for null explicitly, since the @NonNull annotation alone does not stop a null
        // from arriving at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ComposeView.
        ComposeView containerContent = (ComposeView) rootView;

        return new BottomSheetNotifyMeBinding((ComposeView) rootView, containerContent);
    }
}
