/*
 * Binds the terms and conditions item layout, which has one required child, textViewContent.
 * inflate builds the tree and hands the root to bind, which checks that child and then calls the
 * private constructor.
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

public final class ZenotiRecyclerViewItemTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewContent;

  private ZenotiRecyclerViewItemTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiRecyclerViewItemTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root for bind; addView below attaches it
    // and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTermsAndConditionsBinding bind(@NonNull View rootView) {
    // With a single child no labeled block is needed: a failed lookup throws at once, with the id
    // converted to its package:id/name resource name.
    int id = R.id.textViewContent;
    TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
    if (textViewContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
    // the child check has passed.
    return new ZenotiRecyclerViewItemTermsAndConditionsBinding((LinearLayout) rootView,
        textViewContent);
  }
}
