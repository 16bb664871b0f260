/*
 * Binds the views of the constant_dialog_progress_loading layout. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up the loader image and the message
 * text by ID and wraps them together with the root. The root must be a LinearLayout and both child
 * views must exist, or bind throws.
 */
package com.dranotix.android.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.legacy.R;

public final class ConstantDialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TextView txtMessage;

  private ConstantDialogProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loader, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.loader = loader;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantDialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.constant_dialog_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantDialogProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ConstantDialogProgressLoadingBinding((LinearLayout) rootView, loader, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
