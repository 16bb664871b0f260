/*
 * Maps the view_who_collect layout onto typed fields. The inflate overloads create the view
 * without attaching it, add it to a parent only when requested, and hand it to bind. bind resolves
 * five required children in a fixed order and builds the binding through the private constructor.
 * If any child is absent, it throws a NullPointerException carrying that child's resource name.
 * The fields are final and never reassigned.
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

public final class ViewWhoCollectBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Positioning helper from the layout. bind treats it as required.
   */
  @NonNull
  public final Guideline confirmationGuidelineEnd;

  @NonNull
  public final ImageView whoCollectIcon;

  @NonNull
  public final TextView whoCollectPhone;

  @NonNull
  public final TextView whoCollectTitle;

  @NonNull
  public final TextView whoCollectUserName;

  private ViewWhoCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline confirmationGuidelineEnd, @NonNull ImageView whoCollectIcon,
      @NonNull TextView whoCollectPhone, @NonNull TextView whoCollectTitle,
      @NonNull TextView whoCollectUserName) {
    this.rootView = rootView;
    this.confirmationGuidelineEnd = confirmationGuidelineEnd;
    this.whoCollectIcon = whoCollectIcon;
    this.whoCollectPhone = whoCollectPhone;
    this.whoCollectTitle = whoCollectTitle;
    this.whoCollectUserName = whoCollectUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the root passed to bind is the layout
    // itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_who_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhoCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow declaration order. id is updated before each one so that a break reports
      // the right view.
      id = R.id.confirmation_guideline_end;
      Guideline confirmationGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (confirmationGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.who_collect_icon;
      ImageView whoCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (whoCollectIcon == null) {
        break missingId;
      }

      id = R.id.who_collect_phone;
      TextView whoCollectPhone = ViewBindings.findChildViewById(rootView, id);
      if (whoCollectPhone == null) {
        break missingId;
      }

      id = R.id.who_collect_title;
      TextView whoCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (whoCollectTitle == null) {
        break missingId;
      }

      id = R.id.who_collect_user_name;
      TextView whoCollectUserName = ViewBindings.findChildViewById(rootView, id);
      if (whoCollectUserName == null) {
        break missingId;
      }

      // The root is cast rather than found by id. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewWhoCollectBinding((ConstraintLayout) rootView, confirmationGuidelineEnd,
          whoCollectIcon, whoCollectPhone, whoCollectTitle, whoCollectUserName);
    }
    // If both who_collect_phone and who_collect_user_name are missing, id is the phone id, because
    // it is checked first, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
