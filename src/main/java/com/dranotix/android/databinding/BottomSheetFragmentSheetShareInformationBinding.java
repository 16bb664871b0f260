/*
 * Binds the bottom_sheet_fragment_sheet_share_information layout to typed references: two
 * ImageView children, a LinearLayout and a TextView, under a root that must be a RelativeLayout.
 * inflate creates the tree from the layout resource and hands its root to bind. bind checks the
 * four children in a fixed order and builds the holder only if every one exists; the first absent
 * ID is reported through a NullPointerException.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * Holds references only: all fields are final and set once by the private constructor, so each
 * bind produces a fresh, unchanging holder.
 */
public final class BottomSheetFragmentSheetShareInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBarcode;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutShareID;

  @NonNull
  public final TextView textSharePoint;

  /**
   * Only bind calls this constructor, and it does so after confirming every argument is non-null.
   */
  private BottomSheetFragmentSheetShareInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBarcode, @NonNull ImageView imageClose,
      @NonNull LinearLayout layoutShareID, @NonNull TextView textSharePoint) {
    this.rootView = rootView;
    this.imageBarcode = imageBarcode;
    this.imageClose = imageClose;
    this.layoutShareID = layoutShareID;
    this.textSharePoint = textSharePoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so the returned root is detached and carries no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetFragmentSheetShareInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSheetShareInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters. The manual
    // addView means a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_sheet_share_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSheetShareInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageBarcode;
      ImageView imageBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcode == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutShareID;
      // The declared type of the local decides the generic cast in findChildViewById. A view under
      // layoutShareID that is not a LinearLayout therefore raises ClassCastException rather than
      // the missing-view error.
      LinearLayout layoutShareID = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareID == null) {
        break missingId;
      }

      id = R.id.textSharePoint;
      TextView textSharePoint = ViewBindings.findChildViewById(rootView, id);
      if (textSharePoint == null) {
        break missingId;
      }

      // The root is cast last, so with a wrong root type every child must already have been found
      // before ClassCastException appears.
      return new BottomSheetFragmentSheetShareInformationBinding((RelativeLayout) rootView,
          imageBarcode, imageClose, layoutShareID, textSharePoint);
    }
    // id still holds the first ID that was not found. For example, an absent imageClose yields a
    // message ending in :id/imageClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
