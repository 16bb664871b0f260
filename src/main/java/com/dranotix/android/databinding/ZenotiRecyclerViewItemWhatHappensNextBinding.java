/*
 * Binds an item layout with a LinearLayout root and two TextViews, textViewContent and
 * textViewNumber. The three-argument inflate with attachToParent false sizes the root from the
 * parent but leaves it detached, which is what a RecyclerView item view needs. bind resolves both
 * children in that order and throws if either is absent.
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

/**
 * View binding for zenoti_recycler_view_item_what_happens_next. Every field is required and set once in bind.
 */
public final class ZenotiRecyclerViewItemWhatHappensNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private ZenotiRecyclerViewItemWhatHappensNextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewContent, @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.textViewContent = textViewContent;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiRecyclerViewItemWhatHappensNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemWhatHappensNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_what_happens_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemWhatHappensNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textViewContent is looked up first, so when both views are missing the error names
      // textViewContent.
      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new ZenotiRecyclerViewItemWhatHappensNextBinding((LinearLayout) rootView,
          textViewContent, textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
