/*
 * Binds a ConstraintLayout panel holding a RecyclerView and two TextViews. bind fetches
 * rv_suggestions, then tv_clear, then tv_suggestions, and stops at the first missing one, throwing
 * with its resource name. A returned binding therefore always has all three fields set.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSuggestions;

  private ViewSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull TextView tvClear,
      @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
    this.tvClear = tvClear;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but attachToRoot false. The root's layout attributes are read
    // against parent, while attachToParent alone decides whether the root is added.
    View root = inflater.inflate(R.layout.view_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      return new ViewSuggestionsBinding((ConstraintLayout) rootView, rvSuggestions, tvClear,
          tvSuggestions);
    }
    // Reached only by a break, with id holding the last value assigned. For example, id is
    // R.id.tv_clear when the list was found but the clear text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
