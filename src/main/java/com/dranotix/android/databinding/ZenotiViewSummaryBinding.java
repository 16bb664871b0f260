/*
 * Binds zenoti_view_summary: a LinearLayout root holding an ArtButtonView and two TextViews for
 * the item count and the total value. bind finds buttonView, textViewTotalItemCount and
 * textViewTotalValue in that order and builds the binding only when all three exist. The fields
 * are public and final, so callers can work on the views directly.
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
import com.dranotix.android.common_presentation.views.ArtButtonView;

/**
 * View binding for zenoti_view_summary. Every field is required and set once in bind.
 */
public final class ZenotiViewSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById's generic result is assigned to this type, so a view with this ID but of
   * another class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ArtButtonView buttonView;

  @NonNull
  public final TextView textViewTotalItemCount;

  @NonNull
  public final TextView textViewTotalValue;

  private ZenotiViewSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonView, @NonNull TextView textViewTotalItemCount,
      @NonNull TextView textViewTotalValue) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.textViewTotalItemCount = textViewTotalItemCount;
    this.textViewTotalValue = textViewTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenoti_view_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiViewSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonView;
      ArtButtonView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // This runs only if buttonView was found. If the count view is missing, id is set here
      // before the break.
      id = R.id.textViewTotalItemCount;
      TextView textViewTotalItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalItemCount == null) {
        break missingId;
      }

      id = R.id.textViewTotalValue;
      TextView textViewTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalValue == null) {
        break missingId;
      }

      return new ZenotiViewSummaryBinding((LinearLayout) rootView, buttonView,
          textViewTotalItemCount, textViewTotalValue);
    }
    // For example, with textViewTotalValue absent, id holds R.id.textViewTotalValue and the
    // NullPointerException message ends in id/textViewTotalValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
