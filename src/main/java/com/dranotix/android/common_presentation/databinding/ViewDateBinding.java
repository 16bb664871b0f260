/*
 * Gives typed access to the view_date layout: a root LinearLayout holding day, month and year
 * MaterialEditText fields, the LinearLayouts around each, and an error area. The error area is a
 * RelativeLayout and a TextView. Both inflate overloads inflate the tree and pass it to bind,
 * which looks up all eight children by ID in field order. bind builds the binding only when every
 * child is found. A missing child makes bind throw with that child's resource name, so it never
 * returns a partly filled binding.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ViewDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText editTextDay;

  @NonNull
  public final MaterialEditText editTextMonth;

  @NonNull
  public final MaterialEditText editTextYear;

  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final RelativeLayout relativeLayoutErrorMessage;

  @NonNull
  public final TextView textError;

  /**
   * Private, so each instance comes from bind with all nine references non-null.
   */
  private ViewDateBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText editTextDay,
      @NonNull MaterialEditText editTextMonth, @NonNull MaterialEditText editTextYear,
      @NonNull LinearLayout layoutDay, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutYear, @NonNull RelativeLayout relativeLayoutErrorMessage,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.editTextDay = editTextDay;
    this.editTextMonth = editTextMonth;
    this.editTextYear = editTextYear;
    this.layoutDay = layoutDay;
    this.layoutMonth = layoutMonth;
    this.layoutYear = layoutYear;
    this.relativeLayoutErrorMessage = relativeLayoutErrorMessage;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the returned root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams here; because attachToRoot is false,
    // inflate returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.view_date, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.editTextDay;
      // MaterialEditText comes from the com.rengwuxian.materialedittext library; a view with this
      // ID of any other class fails the assignment with ClassCastException.
      MaterialEditText editTextDay = ViewBindings.findChildViewById(rootView, id);
      if (editTextDay == null) {
        break missingId;
      }

      id = R.id.editTextMonth;
      MaterialEditText editTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonth == null) {
        break missingId;
      }

      id = R.id.editTextYear;
      MaterialEditText editTextYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextYear == null) {
        break missingId;
      }

      id = R.id.layoutDay;
      LinearLayout layoutDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutDay == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layoutYear;
      LinearLayout layoutYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutYear == null) {
        break missingId;
      }

      id = R.id.relativeLayoutErrorMessage;
      RelativeLayout relativeLayoutErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutErrorMessage == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewDateBinding((LinearLayout) rootView, editTextDay, editTextMonth, editTextYear,
          layoutDay, layoutMonth, layoutYear, relativeLayoutErrorMessage, textError);
    }
    // id still holds the first failed lookup, e.g. '<package>:id/layoutYear' when every earlier
    // child is found but the year wrapper is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
