/*
 * Binds a one-child layout: a LinearLayout root and a single TextView found by the id tetxNumber.
 * bind checks that one child and throws a NullPointerException naming it when it is absent.
 * inflate loads the layout and goes through bind.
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

public final class ViewShareNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tetxNumber;

  /**
   * Private, so an instance can only come from inflate or bind, which have already null-checked
   * tetxNumber.
   */
  private ViewShareNumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tetxNumber) {
    this.rootView = rootView;
    this.tetxNumber = tetxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_number_item, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attachToRoot false keeps the returned root as the
      // layout's own root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tetxNumber;
      TextView tetxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tetxNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewShareNumberItemBinding((LinearLayout) rootView, tetxNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
