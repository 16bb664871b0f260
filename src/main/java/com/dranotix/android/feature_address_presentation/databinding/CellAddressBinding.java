/*
 * Binds one address cell layout: a FrameLayout root holding a SwipeLayout, content and options
 * areas, a selection checkbox with its Layer, edit and delete icons with their background views,
 * and name and address texts. bind resolves all eleven children by ID in a fixed order inside one
 * labelled block. The first null lookup leaves id pointing at that child, and bind ends in
 * NullPointerException naming it. inflate always inflates detached and calls bind, adding the root
 * to parent afterwards only on request.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.dranotix.android.feature_address_presentation.R;

public final class CellAddressBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; the swipe layout sits below it and is bound as a child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelectedAddress;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOptions;

  /**
   * A ConstraintLayout helper view, yet it is looked up and required exactly like the visible
   * children.
   */
  @NonNull
  public final Layer groupAddressCheckbox;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Found under the root rather than being the root, so it goes through the same null check as the
   * others.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewDeleteBg;

  @NonNull
  public final View viewEditBg;

  /**
   * Private; only bind calls it, after all eleven lookups have returned non-null views.
   */
  private CellAddressBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox cbSelectedAddress, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clOptions, @NonNull Layer groupAddressCheckbox,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull View viewDeleteBg,
      @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.cbSelectedAddress = cbSelectedAddress;
    this.clContent = clContent;
    this.clOptions = clOptions;
    this.groupAddressCheckbox = groupAddressCheckbox;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewDeleteBg = viewDeleteBg;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_address, parent, false);
    // With attachToParent true and parent null, addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Example: if the layout lacks iv_edit, the first five lookups succeed, id becomes
    // R.id.iv_edit, the null check breaks out and the message names that resource.
    missingId: {
      id = R.id.cb_selected_address;
      // findChildViewById searches the root's descendants; the result type is inferred, so a view
      // of the wrong class under this ID throws ClassCastException.
      MaterialCheckBox cbSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAddress == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.group_address_checkbox;
      Layer groupAddressCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_delete_bg;
      // The inferred type is View, so this lookup can only fail by returning null.
      View viewDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteBg == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one.
      return new CellAddressBinding((FrameLayout) rootView, cbSelectedAddress, clContent, clOptions,
          groupAddressCheckbox, ivDelete, ivEdit, swipeLayout, tvAddress, tvName, viewDeleteBg,
          viewEditBg);
    }
    // Reached only by a break out of the block; getResourceName gives the ID's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
