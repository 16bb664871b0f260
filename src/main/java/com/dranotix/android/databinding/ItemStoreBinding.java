/*
 * Gives typed access to the views of the item_store layout, so callers can reach each child
 * without looking it up again. Both inflate overloads build the layout and pass the resulting view
 * to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor. bind can also be called directly on a view that is already inflated. Every
 * reference is final, so a binding stays tied to the one view tree it was built from.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtButtonView btnDirections;

  @NonNull
  public final CheckBox cbStoreSelect;

  /**
   * Holds the same LinearLayout object that getRoot returns, because bind passes the cast rootView
   * for both arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvStoreComment;

  @NonNull
  public final TextView tvStoreDetails;

  @NonNull
  public final TextView tvStoreLocation;

  @NonNull
  public final TextView tvStoreLocationLabel;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTimingsLabel;

  @NonNull
  public final View viewCheckbox;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling it.
   */
  private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull ArtButtonView btnDirections,
      @NonNull CheckBox cbStoreSelect, @NonNull LinearLayout root,
      @NonNull TextView tvStoreComment, @NonNull TextView tvStoreDetails,
      @NonNull TextView tvStoreLocation, @NonNull TextView tvStoreLocationLabel,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreTimingsLabel,
      @NonNull View viewCheckbox) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.cbStoreSelect = cbStoreSelect;
    this.root = root;
    this.tvStoreComment = tvStoreComment;
    this.tvStoreDetails = tvStoreDetails;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreLocationLabel = tvStoreLocationLabel;
    this.tvStoreName = tvStoreName;
    this.tvStoreTimingsLabel = tvStoreTimingsLabel;
    this.viewCheckbox = viewCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false leaves
    // attaching to the addView call below. A call with attachToParent true and a null parent fails
    // at that addView.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so id then holds that view's id.
      // For example, if btnDirections is found but cbStoreSelect is not, the error names
      // cbStoreSelect.
      id = R.id.btnDirections;
      ArtButtonView btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.cbStoreSelect;
      CheckBox cbStoreSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreSelect == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A missing btnDirections or cbStoreSelect is
      // therefore reported before a root of another type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvStoreComment;
      TextView tvStoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreComment == null) {
        break missingId;
      }

      id = R.id.tvStoreDetails;
      TextView tvStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetails == null) {
        break missingId;
      }

      id = R.id.tvStoreLocation;
      TextView tvStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocation == null) {
        break missingId;
      }

      id = R.id.tvStoreLocationLabel;
      TextView tvStoreLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreTimingsLabel;
      TextView tvStoreTimingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTimingsLabel == null) {
        break missingId;
      }

      id = R.id.viewCheckbox;
      View viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      return new ItemStoreBinding((LinearLayout) rootView, btnDirections, cbStoreSelect, root,
          tvStoreComment, tvStoreDetails, tvStoreLocation, tvStoreLocationLabel, tvStoreName,
          tvStoreTimingsLabel, viewCheckbox);
    }
    // Turns the numeric id into its resource name, in the form package:id/tvStoreName, so the
    // message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
