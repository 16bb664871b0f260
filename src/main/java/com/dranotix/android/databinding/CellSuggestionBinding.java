/*
 * Binds the search suggestion cell: inflate creates R.layout.cell_suggestion and bind fetches the
 * category and term TextViews into final fields. Callers read these fields directly, and getRoot
 * supplies the ConstraintLayout root to place in a list or parent.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

@SuppressWarnings("all")
public final class CellSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTerm;

  private CellSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCategory,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_suggestion, parent, false);
    // The add happens here rather than in the inflater, so the method always returns a binding of
    // the inflated root; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // tv_category is checked before tv_term, so when both are missing the exception names
    // tv_category.
    missingId: {
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      return new CellSuggestionBinding((ConstraintLayout) rootView, tvCategory, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
