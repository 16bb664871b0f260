/*
 * Gives typed access to the view_checkbox layout: a root LinearLayout and four children, namely
 * two ImageViews, a RelativeLayout and a TextView. Both inflate overloads create the tree and hand
 * it to bind. bind resolves each child by ID in field order and constructs the binding only when
 * none is missing; otherwise it throws with the missing ID's name. Fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package com.dranotix.android.common_presentation.databinding;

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

import com.dranotix.android.common_presentation.R;

public final class ViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheckbox;

  @NonNull
  public final ImageView imageViewTick;

  /**
   * The view with ID linearLayoutCheckbox must be a RelativeLayout; any other class makes bind
   * throw ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout linearLayoutCheckbox;

  @NonNull
  public final TextView textViewCheckbox;

  private ViewCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCheckbox,
      @NonNull ImageView imageViewTick, @NonNull RelativeLayout linearLayoutCheckbox,
      @NonNull TextView textViewCheckbox) {
    this.rootView = rootView;
    this.imageViewCheckbox = imageViewCheckbox;
    this.imageViewTick = imageViewTick;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.textViewCheckbox = textViewCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkbox, parent, false);
    // attachToParent true needs a non-null parent, which receives the root only after inflation
    // with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.imageViewCheckbox;
      ImageView imageViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckbox == null) {
        break missingId;
      }

      id = R.id.imageViewTick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      RelativeLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.textViewCheckbox;
      TextView textViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ViewCheckboxBinding((LinearLayout) rootView, imageViewCheckbox, imageViewTick,
          linearLayoutCheckbox, textViewCheckbox);
    }
    // Only the first missing child is reported, e.g. '<package>:id/imageViewTick' when the
    // checkbox image was found but the tick image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
