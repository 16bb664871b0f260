/*
 * Wraps one inflated city list row and gives typed references to its children, so callers need no
 * lookups of their own. Both inflate overloads load the row layout and pass its top view to bind.
 * bind resolves each child by ID and calls the private constructor only after every lookup
 * succeeds, so a binding never exists with an unset field. The separator child is wrapped in its
 * own ViewSeparatorFullBinding, which nests one binding inside this one.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.CheckboxViewYellow;

public final class ItemLinearVerticalCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind casts the root for this field too, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutItem;

  @NonNull
  public final TextView textFlag;

  @NonNull
  public final TextView textViewItem;

  @NonNull
  public final CheckboxViewYellow viewCheckbox;

  /**
   * A nested binding built from the view found under view_line, rather than a plain View
   * reference.
   */
  @NonNull
  public final ViewSeparatorFullBinding viewLine;

  private ItemLinearVerticalCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayoutItem, @NonNull TextView textFlag,
      @NonNull TextView textViewItem, @NonNull CheckboxViewYellow viewCheckbox,
      @NonNull ViewSeparatorFullBinding viewLine) {
    this.rootView = rootView;
    this.relativeLayoutItem = relativeLayoutItem;
    this.textFlag = textFlag;
    this.textViewItem = textViewItem;
    this.viewCheckbox = viewCheckbox;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearVerticalCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearVerticalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the row itself rather than the parent, so
    // bind gets the layout's top view. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or the addView call below fails.
    View root = inflater.inflate(R.layout.item_linear_vertical_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearVerticalCityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout relativeLayoutItem = (ConstraintLayout) rootView;

      id = R.id.textFlag;
      TextView textFlag = ViewBindings.findChildViewById(rootView, id);
      if (textFlag == null) {
        break missingId;
      }

      id = R.id.textViewItem;
      TextView textViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewItem == null) {
        break missingId;
      }

      id = R.id.viewCheckbox;
      CheckboxViewYellow viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // This is reached only after view_line was found, so the nested bind always receives a
      // non-null view.
      ViewSeparatorFullBinding binding_viewLine = ViewSeparatorFullBinding.bind(viewLine);

      return new ItemLinearVerticalCityBinding((ConstraintLayout) rootView, relativeLayoutItem,
          textFlag, textViewItem, viewCheckbox, binding_viewLine);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if textFlag and
    // textViewItem exist but viewCheckbox does not, the message ends in viewCheckbox's name in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
