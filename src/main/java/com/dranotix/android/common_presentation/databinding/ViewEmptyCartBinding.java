/*
 * Binds the view_empty_cart layout, a ConstraintLayout holding three text views and a
 * RecyclerView, into one object with typed fields. inflate creates the layout and passes its root
 * to bind. bind finds the four children by id and builds the binding only when all are present;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.dranotix.android.common_presentation.databinding;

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

import com.dranotix.android.common_presentation.R;

public final class ViewEmptyCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLatestDrops;

  @NonNull
  public final TextView tvEmptyBag;

  @NonNull
  public final TextView tvEmptyMes;

  @NonNull
  public final TextView tvLatestDrops;

  private ViewEmptyCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLatestDrops, @NonNull TextView tvEmptyBag,
      @NonNull TextView tvEmptyMes, @NonNull TextView tvLatestDrops) {
    this.rootView = rootView;
    this.rvLatestDrops = rvLatestDrops;
    this.tvEmptyBag = tvEmptyBag;
    this.tvEmptyMes = tvEmptyMes;
    this.tvLatestDrops = tvLatestDrops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the root only takes parent's layout params; attaching happens
   * through addView when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_latest_drops first and tv_latest_drops last; with both tv_empty_mes and
   * tv_latest_drops absent, the break happens at tv_empty_mes, so only that name appears in the
   * exception.
   */
  @NonNull
  public static ViewEmptyCartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_latest_drops;
      RecyclerView rvLatestDrops = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestDrops == null) {
        break missingId;
      }

      id = R.id.tv_empty_bag;
      TextView tvEmptyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBag == null) {
        break missingId;
      }

      id = R.id.tv_empty_mes;
      TextView tvEmptyMes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMes == null) {
        break missingId;
      }

      id = R.id.tv_latest_drops;
      TextView tvLatestDrops = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestDrops == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException once
      // all four children have been found.
      return new ViewEmptyCartBinding((ConstraintLayout) rootView, rvLatestDrops, tvEmptyBag,
          tvEmptyMes, tvLatestDrops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
