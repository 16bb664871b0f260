/*
 * Binds the view_checkout_header layout, whose ConstraintLayout root holds a title text view.
 * inflate builds the layout and passes its root to bind. bind exposes the root through a second
 * field and looks up the title by id, throwing a NullPointerException with the title's resource
 * name if it is absent.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

/**
 * A view binding class for the views in layout/view_checkout_header.xml.
 */
public final class ViewCheckoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintCheckoutHeaderContainer;

  @NonNull
  public final AppCompatTextView textCheckoutHeaderTitle;

  private ViewCheckoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCheckoutHeaderContainer,
      @NonNull AppCompatTextView textCheckoutHeaderTitle) {
    this.rootView = rootView;
    this.constraintCheckoutHeaderContainer = constraintCheckoutHeaderContainer;
    this.textCheckoutHeaderTitle = textCheckoutHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutHeaderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before a missing title could be reported.
    ConstraintLayout constraintCheckoutHeaderContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only lookup, so it is also the only id the missing-view error can name.
      id = R.id.text_checkout_header_title;
      AppCompatTextView textCheckoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutHeaderTitle == null) {
        break missingId;
      }

      // Both the first and second arguments are rootView cast to ConstraintLayout, so rootView and
      // constraintCheckoutHeaderContainer refer to the same view.
      return new ViewCheckoutHeaderBinding((ConstraintLayout) rootView,
          constraintCheckoutHeaderContainer, textCheckoutHeaderTitle);
    }
    // Turns the title's id into its full resource name for the message; this throws
    // NotFoundException if the resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
