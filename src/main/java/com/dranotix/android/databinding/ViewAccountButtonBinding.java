/*
 * Gives typed access to an image, a RelativeLayout and a text view inside a LinearLayout-rooted
 * layout. Inflate builds the tree and passes it to bind. Bind resolves all three children before
 * calling the private constructor and throws if any is missing, so fields are never null.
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

public final class ViewAccountButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMoreDetails;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textItem;

  private ViewAccountButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMoreDetails, @NonNull RelativeLayout layoutItem,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imageMoreDetails = imageMoreDetails;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so parent only supplies layout params. When
    // attachToParent is true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id on the first missing child. With
    // layoutItem and textItem both absent, the message names layoutItem, for example
    // com.dranotix.android:id/layoutItem.
    missingId: {
      id = R.id.imageMoreDetails;
      ImageView imageMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreDetails == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ViewAccountButtonBinding((LinearLayout) rootView, imageMoreDetails, layoutItem,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
