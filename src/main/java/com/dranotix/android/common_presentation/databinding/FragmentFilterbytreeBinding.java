/*
 * Binds the fragment_filterbytree layout: a RelativeLayout root holding a results button, two
 * LinearLayouts, a close image and the RelativeLayout that contains it. inflate builds the layout
 * without attaching it, optionally adds it to parent, and then calls bind. bind looks up five
 * children by id in a fixed order and builds the instance only if each is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class FragmentFilterbytreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonShowResults;

  @NonNull
  public final LinearLayout expendableList;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * The root itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout lytCloseButton;

  /**
   * Private, so every instance comes from bind with all children resolved.
   */
  private FragmentFilterbytreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonShowResults, @NonNull LinearLayout expendableList,
      @NonNull LinearLayout filterLayout, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout lytCloseButton) {
    this.rootView = rootView;
    this.buttonShowResults = buttonShowResults;
    this.expendableList = expendableList;
    this.filterLayout = filterLayout;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.lytCloseButton = lytCloseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterbytreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterbytreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_filterbytree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterbytreeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both ivClose and lytCloseButton are missing, the error
      // names ivClose.
      id = R.id.buttonShowResults;
      // findChildViewById is generic, so a view under this id that is not an ArtButtonView throws
      // ClassCastException instead of breaking out.
      ArtButtonView buttonShowResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowResults == null) {
        break missingId;
      }

      id = R.id.expendableList;
      LinearLayout expendableList = ViewBindings.findChildViewById(rootView, id);
      if (expendableList == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast runs after the first four lookups. With a root that is not a RelativeLayout,
      // a missing earlier child is reported first; otherwise ClassCastException is thrown here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.lytCloseButton;
      RelativeLayout lytCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (lytCloseButton == null) {
        break missingId;
      }

      return new FragmentFilterbytreeBinding((RelativeLayout) rootView, buttonShowResults,
          expendableList, filterLayout, ivClose, layoutRoot, lytCloseButton);
    }
    // id still holds the id of the lookup that broke out; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
