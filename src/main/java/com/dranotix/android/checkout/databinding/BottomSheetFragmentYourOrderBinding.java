/*
 * Binds the your-order bottom sheet: a ConstraintLayout root holding a BaseDialogHeader, a
 * NestedScrollView and a RecyclerView. inflate builds the layout and passes it to bind. bind looks
 * up the three children by id and throws NullPointerException naming the first one missing.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;

public final class BottomSheetFragmentYourOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child, so this field and getRoot refer to one
   * view.
   */
  public final ConstraintLayout constraintYourOrderContainer;

  public final BaseDialogHeader header;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView;

  private BottomSheetFragmentYourOrderBinding(ConstraintLayout rootView,
      ConstraintLayout constraintYourOrderContainer, BaseDialogHeader header,
      NestedScrollView nestedScrollView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.constraintYourOrderContainer = constraintYourOrderContainer;
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetFragmentYourOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetFragmentYourOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; when attachToParent is true the root
    // is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_your_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetFragmentYourOrderBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root itself without an id lookup, so it can never be the missing view; the
      // cast fails with ClassCastException if the root is another type.
      ConstraintLayout constraintYourOrderContainer = (ConstraintLayout) rootView;

      id = R.id.header;
      BaseDialogHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only these three children are checked; whether recyclerView sits inside nestedScrollView
      // is not verified here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomSheetFragmentYourOrderBinding((ConstraintLayout) rootView,
          constraintYourOrderContainer, header, nestedScrollView, recyclerView);
    }
    // For example, a layout without nested_scroll_view yields a message ending in
    // :id/nested_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
