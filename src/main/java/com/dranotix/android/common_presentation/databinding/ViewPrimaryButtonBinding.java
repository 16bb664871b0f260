/*
 * Holds a typed reference to the primary-button text view so callers skip repeated lookups.
 * inflate puts the layout's views straight into the caller's parent and then binds that parent, so
 * the parent is also the root. bind finds the single text child by ID and throws with its resource
 * name if it is absent.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvButtonText;

  private ViewPrimaryButtonBinding(@NonNull View rootView, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it and then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_primary_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrimaryButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path below, with id still holding the ID whose
    // lookup failed.
    missingId: {
      id = R.id.tv_button_text;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      return new ViewPrimaryButtonBinding((View) rootView, tvButtonText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
