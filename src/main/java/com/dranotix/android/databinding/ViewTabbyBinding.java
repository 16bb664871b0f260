/*
 * Binds a small ConstraintLayout block holding one TextView found under the id
 * buy_now_pay_later_description. inflate loads the layout and passes its root to bind. bind
 * returns the binding or, if that text view is absent, throws a NullPointerException naming the
 * id.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewTabbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyNowPayLaterDescription;

  private ViewTabbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyNowPayLaterDescription) {
    this.rootView = rootView;
    this.buyNowPayLaterDescription = buyNowPayLaterDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tabby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabbyBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labeled block has one exit: a null lookup breaks to the throw, and
    // otherwise the constructor call returns directly.
    missingId: {
      id = R.id.buy_now_pay_later_description;
      TextView buyNowPayLaterDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPayLaterDescription == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other type
      // fails with ClassCastException.
      return new ViewTabbyBinding((ConstraintLayout) rootView, buyNowPayLaterDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
