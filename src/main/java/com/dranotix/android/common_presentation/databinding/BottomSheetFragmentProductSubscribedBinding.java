/*
 * Binds the bottom_sheet_fragment_product_subscribed layout, a RelativeLayout root whose only
 * looked-up child is a header view. inflate inflates the layout detached, optionally adds it to
 * the parent, and calls bind, which returns the binding if the header is present and throws
 * otherwise.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

public final class BottomSheetFragmentProductSubscribedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  private BottomSheetFragmentProductSubscribedBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetFragmentHeaderView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static BottomSheetFragmentProductSubscribedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentProductSubscribedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false makes inflate return the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_product_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentProductSubscribedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // There is a single lookup here, so a failure always leaves id at R.id.headerView and the
    // exception names that view.
    missingId: {
      id = R.id.headerView;
      BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetFragmentProductSubscribedBinding((RelativeLayout) rootView, headerView);
    }
    // getResourceName maps the numeric id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
