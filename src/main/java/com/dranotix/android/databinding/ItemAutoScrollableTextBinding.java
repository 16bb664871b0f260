/*
 * Gives typed access to the one TextView of R.layout.item_auto_scrollable_text. inflate creates
 * the row and passes its root to bind, which finds textAutoScrollable and stores it with the
 * LinearLayout root in a holder reachable only through these factories.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ItemAutoScrollableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAutoScrollable;

  private ItemAutoScrollableTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAutoScrollable) {
    this.rootView = rootView;
    this.textAutoScrollable = textAutoScrollable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoScrollableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoScrollableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_auto_scrollable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoScrollableTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      id = R.id.textAutoScrollable;
      // The search runs over rootView's children and their descendants, so an id set on the root
      // itself would not match and would end in the exception below.
      TextView textAutoScrollable = ViewBindings.findChildViewById(rootView, id);
      if (textAutoScrollable == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is of another type.
      return new ItemAutoScrollableTextBinding((LinearLayout) rootView, textAutoScrollable);
    }
    // Only the break path reaches here, turning the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
