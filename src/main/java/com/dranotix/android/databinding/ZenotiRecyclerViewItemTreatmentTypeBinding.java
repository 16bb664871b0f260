/*
 * Binds the treatment type item layout, whose RelativeLayout root holds a ViewBorderedCheckboxKt,
 * a LinearLayout and a TextView. inflate builds the tree and hands the root to bind. bind finds
 * those three children by id in order and passes them to the private constructor only when all
 * exist. A missing child ends bind with a NullPointerException naming it.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.packeges.constant.views.ViewBorderedCheckboxKt;

public final class ZenotiRecyclerViewItemTreatmentTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to this type, so a view of another class under the checkboxView
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final ViewBorderedCheckboxKt checkboxView;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final TextView textViewTime;

  private ZenotiRecyclerViewItemTreatmentTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewBorderedCheckboxKt checkboxView, @NonNull LinearLayout linearLayoutTime,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.linearLayoutTime = linearLayoutTime;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiRecyclerViewItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTreatmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zenoti_recycler_view_item_treatment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiRecyclerViewItemTreatmentTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If checkboxView is absent, linearLayoutTime and textViewTime are not searched, and the
      // message names checkboxView.
      id = R.id.checkboxView;
      ViewBorderedCheckboxKt checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ZenotiRecyclerViewItemTreatmentTypeBinding((RelativeLayout) rootView, checkboxView,
          linearLayoutTime, textViewTime);
    }
    // Converts the failed id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
