/*
 * Binds the view_type layout, a LinearLayout root holding two SelectableButton views and a title
 * TextView, to typed fields. Both inflate methods end in bind, which finds the three children by
 * ID in order and then either builds the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.SelectableButton;
import com.dranotix.android.feature_address_presentation.R;

public final class ViewTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableButton buttonHome;

  @NonNull
  public final SelectableButton buttonOffice;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only through bind, after all three lookups returned non-null views.
   */
  private ViewTypeBinding(@NonNull LinearLayout rootView, @NonNull SelectableButton buttonHome,
      @NonNull SelectableButton buttonOffice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonHome = buttonHome;
    this.buttonOffice = buttonOffice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so both overloads build the binding the same way. Adding
    // to the parent happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming that view, so the constructor is skipped.
    missingId: {
      id = R.id.buttonHome;
      SelectableButton buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.buttonOffice;
      SelectableButton buttonOffice = ViewBindings.findChildViewById(rootView, id);
      if (buttonOffice == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTypeBinding((LinearLayout) rootView, buttonHome, buttonOffice, textTitle);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
