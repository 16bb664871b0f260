/*
 * Binds the suggestion row layout, a LinearLayout root holding a text view and a separator view.
 * bind checks the two children one at a time, text first, and throws on whichever is missing
 * first. When both are present, it passes them with the root to the private constructor.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class SearchRecyclerViewItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewItem;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  private SearchRecyclerViewItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItem, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecyclerViewItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecyclerViewItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. The row is added to it only when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_recycler_view_item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecyclerViewItemSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup throws right away instead of collecting failures, so a layout lacking both ids
    // reports only textViewItem.
    TextView textViewItem = ViewBindings.findChildViewById(rootView, R.id.textViewItem);
    if (textViewItem == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.textViewItem)));
    }

    View viewSeparator = ViewBindings.findChildViewById(rootView, R.id.viewSeparator);
    if (viewSeparator == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.viewSeparator)));
    }

    // The cast to LinearLayout is made last, after both children were found.
    return new SearchRecyclerViewItemSuggestionBinding((LinearLayout) rootView, textViewItem, viewSeparator);
  }
}
