/*
 * Binds the close icon, title text and separator of the view_base_small_dialog_header layout. Its
 * inflate method adds the layout's views to a caller-given ViewGroup and binds that ViewGroup, so
 * the parent serves as root. bind checks the three ids in order and either builds the instance or
 * throws naming the first one absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewBaseSmallDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconBaseSmallDialogHeaderClose;

  @NonNull
  public final TextView textBaseSmallDialogHeaderTitle;

  @NonNull
  public final View viewBaseSmallDialogHeaderSeparator;

  private ViewBaseSmallDialogHeaderBinding(@NonNull View rootView,
      @NonNull ImageView iconBaseSmallDialogHeaderClose,
      @NonNull TextView textBaseSmallDialogHeaderTitle,
      @NonNull View viewBaseSmallDialogHeaderSeparator) {
    this.rootView = rootView;
    this.iconBaseSmallDialogHeaderClose = iconBaseSmallDialogHeaderClose;
    this.textBaseSmallDialogHeaderTitle = textBaseSmallDialogHeaderTitle;
    this.viewBaseSmallDialogHeaderSeparator = viewBaseSmallDialogHeaderSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null viewGroup fails at once with a NullPointerException whose message is parent, before
   * anything is inflated.
   */
  @NonNull
  public static ViewBaseSmallDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    // Passing viewGroup as root to the two-argument inflate attaches the layout's views to it; the
    // bind call below depends on that, since it searches viewGroup for them.
    inflater.inflate(R.layout.view_base_small_dialog_header, viewGroup);
    return bind(viewGroup);
  }

  @NonNull
  public static ViewBaseSmallDialogHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_base_small_dialog_header_close;
      ImageView iconBaseSmallDialogHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (iconBaseSmallDialogHeaderClose == null) {
        break missingId;
      }

      // With the close icon present but the title absent, the break here skips the separator
      // lookup and the exception names text_base_small_dialog_header_title.
      id = R.id.text_base_small_dialog_header_title;
      TextView textBaseSmallDialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBaseSmallDialogHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_base_small_dialog_header_separator;
      View viewBaseSmallDialogHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseSmallDialogHeaderSeparator == null) {
        break missingId;
      }

      // No cast on rootView, so bind accepts any View that contains the three children.
      return new ViewBaseSmallDialogHeaderBinding(rootView, iconBaseSmallDialogHeaderClose,
          textBaseSmallDialogHeaderTitle, viewBaseSmallDialogHeaderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
