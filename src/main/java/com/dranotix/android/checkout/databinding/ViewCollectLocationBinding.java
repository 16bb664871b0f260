/*
 * Maps the view_collect_location layout onto typed fields. inflate creates the layout without
 * attaching it, adds it to a parent only on request, then calls bind. bind resolves five required
 * children by id in a fixed order, and either passes them to the private constructor or throws
 * naming the first one that is absent. Every field is final and assigned once, so a binding never
 * changes which views it refers to.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;

public final class ViewCollectLocationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickAndCollectAddress;

  @NonNull
  public final ImageView clickAndCollectIcon;

  @NonNull
  public final TextView clickAndCollectName;

  @NonNull
  public final TextView clickAndCollectTitle;

  /**
   * Positioning helper from the layout, kept so callers can move it. bind requires it like the
   * visible views.
   */
  @NonNull
  public final Guideline confirmationGuidelineEnd;

  private ViewCollectLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickAndCollectAddress, @NonNull ImageView clickAndCollectIcon,
      @NonNull TextView clickAndCollectName, @NonNull TextView clickAndCollectTitle,
      @NonNull Guideline confirmationGuidelineEnd) {
    this.rootView = rootView;
    this.clickAndCollectAddress = clickAndCollectAddress;
    this.clickAndCollectIcon = clickAndCollectIcon;
    this.clickAndCollectName = clickAndCollectName;
    this.clickAndCollectTitle = clickAndCollectTitle;
    this.confirmationGuidelineEnd = confirmationGuidelineEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root equal to the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_collect_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id pointing at the view that
      // was not found.
      id = R.id.click_and_collect_address;
      TextView clickAndCollectAddress = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectAddress == null) {
        break missingId;
      }

      id = R.id.click_and_collect_icon;
      ImageView clickAndCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectIcon == null) {
        break missingId;
      }

      id = R.id.click_and_collect_name;
      TextView clickAndCollectName = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectName == null) {
        break missingId;
      }

      id = R.id.click_and_collect_title;
      TextView clickAndCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_guideline_end;
      Guideline confirmationGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (confirmationGuidelineEnd == null) {
        break missingId;
      }

      // The root itself is not checked by id. The cast throws ClassCastException if it is not a
      // ConstraintLayout.
      return new ViewCollectLocationBinding((ConstraintLayout) rootView, clickAndCollectAddress,
          clickAndCollectIcon, clickAndCollectName, clickAndCollectTitle, confirmationGuidelineEnd);
    }
    // Converts the numeric id into its resource name for the exception text. If getResourceName
    // cannot resolve the id, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
