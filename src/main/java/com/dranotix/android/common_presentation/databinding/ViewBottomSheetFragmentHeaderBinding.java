/*
 * Gives typed access to the views of the view_bottom_sheet_fragment_header layout: a root
 * ConstraintLayout plus six children, held in final fields that the private constructor sets once.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up every child by ID
 * and builds the object only when all six are found. Callers that already hold an inflated tree
 * can call bind directly. If any child is absent, bind returns nothing and throws an exception
 * naming the first missing ID.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewBottomSheetFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetHeaderCloseButton;

  @NonNull
  public final ImageView bottomSheetHeaderCloseIcon;

  @NonNull
  public final View bottomSheetHeaderLine;

  @NonNull
  public final TextView bottomSheetHeaderSubTitle;

  @NonNull
  public final TextView bottomSheetHeaderTitle;

  @NonNull
  public final View bottomSheetHeaderYellowLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ViewBottomSheetFragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheetHeaderCloseButton,
      @NonNull ImageView bottomSheetHeaderCloseIcon, @NonNull View bottomSheetHeaderLine,
      @NonNull TextView bottomSheetHeaderSubTitle, @NonNull TextView bottomSheetHeaderTitle,
      @NonNull View bottomSheetHeaderYellowLine) {
    this.rootView = rootView;
    this.bottomSheetHeaderCloseButton = bottomSheetHeaderCloseButton;
    this.bottomSheetHeaderCloseIcon = bottomSheetHeaderCloseIcon;
    this.bottomSheetHeaderLine = bottomSheetHeaderLine;
    this.bottomSheetHeaderSubTitle = bottomSheetHeaderSubTitle;
    this.bottomSheetHeaderTitle = bottomSheetHeaderTitle;
    this.bottomSheetHeaderYellowLine = bottomSheetHeaderYellowLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies LayoutParams
    // and inflate returns the layout's own root for bind to use.
    View root = inflater.inflate(R.layout.view_bottom_sheet_fragment_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetFragmentHeaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.bottomSheetHeaderCloseButton;
      FrameLayout bottomSheetHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCloseButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderCloseIcon;
      ImageView bottomSheetHeaderCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCloseIcon == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderLine;
      View bottomSheetHeaderLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderLine == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderSubTitle;
      TextView bottomSheetHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderTitle;
      TextView bottomSheetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderYellowLine;
      View bottomSheetHeaderYellowLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderYellowLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewBottomSheetFragmentHeaderBinding((ConstraintLayout) rootView,
          bottomSheetHeaderCloseButton, bottomSheetHeaderCloseIcon, bottomSheetHeaderLine,
          bottomSheetHeaderSubTitle, bottomSheetHeaderTitle, bottomSheetHeaderYellowLine);
    }
    // Reached only through a break, with id holding the first lookup that failed in field order.
    // getResourceName gives the full name, e.g. '<package>:id/bottomSheetHeaderTitle' when the
    // title is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
