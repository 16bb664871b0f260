/*
 * Binds the five children of the view_base_dialog_header layout: a close icon, a back arrow, a
 * header icon, an AppCompatTextView title and a separator. The layout is inflated directly into a
 * caller-supplied ViewGroup, and that ViewGroup becomes the root, so getRoot returns the container
 * and not a view created by the layout. bind resolves the children in a fixed order and throws
 * with the first missing id's resource name; only a complete set reaches the private constructor.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewBaseDialogHeaderBinding implements ViewBinding {
  /**
   * The parent container on the inflate path, or whatever view was handed to bind; no cast narrows
   * its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconBaseDialogHeaderClose;

  @NonNull
  public final ImageView imageBackArrow;

  @NonNull
  public final ImageView imageHeaderIcon;

  @NonNull
  public final AppCompatTextView textBaseDialogHeaderTitle;

  @NonNull
  public final View viewBaseDialogHeaderSeparator;

  private ViewBaseDialogHeaderBinding(@NonNull View rootView,
      @NonNull ImageView iconBaseDialogHeaderClose, @NonNull ImageView imageBackArrow,
      @NonNull ImageView imageHeaderIcon, @NonNull AppCompatTextView textBaseDialogHeaderTitle,
      @NonNull View viewBaseDialogHeaderSeparator) {
    this.rootView = rootView;
    this.iconBaseDialogHeaderClose = iconBaseDialogHeaderClose;
    this.imageBackArrow = imageBackArrow;
    this.imageHeaderIcon = imageHeaderIcon;
    this.textBaseDialogHeaderTitle = textBaseDialogHeaderTitle;
    this.viewBaseDialogHeaderSeparator = viewBaseDialogHeaderSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent: null is rejected before inflation, then the layout is inflated and
   * attached to viewGroup, and the parent is bound.
   */
  @NonNull
  public static ViewBaseDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_base_dialog_header, viewGroup);
    return bind(viewGroup);
  }

  /**
   * A caller whose container already holds this layout's children can bind it directly without
   * inflating again.
   */
  @NonNull
  public static ViewBaseDialogHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_base_dialog_header_close;
      ImageView iconBaseDialogHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (iconBaseDialogHeaderClose == null) {
        break missingId;
      }

      id = R.id.image_back_arrow;
      ImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.image_header_icon;
      ImageView imageHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderIcon == null) {
        break missingId;
      }

      id = R.id.text_base_dialog_header_title;
      // Looked up as AppCompatTextView, so a view with this id of any other type fails with
      // ClassCastException rather than the missing-view path.
      AppCompatTextView textBaseDialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBaseDialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_base_dialog_header_separator;
      View viewBaseDialogHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseDialogHeaderSeparator == null) {
        break missingId;
      }

      // Keeps rootView as given; each field refers to a descendant found above.
      return new ViewBaseDialogHeaderBinding(rootView, iconBaseDialogHeaderClose, imageBackArrow,
          imageHeaderIcon, textBaseDialogHeaderTitle, viewBaseDialogHeaderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
