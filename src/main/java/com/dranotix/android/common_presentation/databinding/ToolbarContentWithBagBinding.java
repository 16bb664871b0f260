/*
 * Holds typed references to the eight views of the toolbar_content_with_bag layout, whose root
 * must be a Toolbar. Both inflate methods end in bind, which resolves each required child by id
 * and calls the private constructor only when all were found; a missing one makes bind throw. The
 * children include a ViewBagButton from this module's views package, and two separators typed only
 * as View, so any kind of view with those ids is accepted.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;

public final class ToolbarContentWithBagBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final View manViewSeperator;

  @NonNull
  public final TextView menCategoryTextView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView womenCategoryTextView;

  @NonNull
  public final View womenViewSeperator;

  /**
   * Private; bind is the only caller, and only after all eight lookups succeed.
   */
  private ToolbarContentWithBagBinding(@NonNull Toolbar rootView, @NonNull ViewBagButton buttonBag,
      @NonNull LinearLayout categoryLayout, @NonNull ImageView imageViewBack,
      @NonNull View manViewSeperator, @NonNull TextView menCategoryTextView,
      @NonNull TextView textViewTitle, @NonNull TextView womenCategoryTextView,
      @NonNull View womenViewSeperator) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.categoryLayout = categoryLayout;
    this.imageViewBack = imageViewBack;
    this.manViewSeperator = manViewSeperator;
    this.menCategoryTextView = menCategoryTextView;
    this.textViewTitle = textViewTitle;
    this.womenCategoryTextView = womenCategoryTextView;
    this.womenViewSeperator = womenViewSeperator;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentWithBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params; the root is added to it here when
   * attachToParent is true.
   */
  @NonNull
  public static ToolbarContentWithBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_content_with_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below, from buttonBag to womenViewSeperator, and the first
   * one not found is the one named in the exception.
   */
  @NonNull
  public static ToolbarContentWithBagBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonBag;
      // findChildViewById takes its target type from this variable, so a view with this id that is
      // not a ViewBagButton fails with ClassCastException instead of taking the missing-view path.
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.manViewSeperator;
      // Declared as plain View, so any kind of view with this id satisfies the lookup.
      View manViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (manViewSeperator == null) {
        break missingId;
      }

      id = R.id.menCategoryTextView;
      TextView menCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (menCategoryTextView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.womenCategoryTextView;
      TextView womenCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (womenCategoryTextView == null) {
        break missingId;
      }

      id = R.id.womenViewSeperator;
      View womenViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (womenViewSeperator == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be the Toolbar itself; any other root type
      // throws ClassCastException.
      return new ToolbarContentWithBagBinding((Toolbar) rootView, buttonBag, categoryLayout,
          imageViewBack, manViewSeperator, menCategoryTextView, textViewTitle, womenCategoryTextView,
          womenViewSeperator);
    }
    // Builds the message from the id of the failed step; a layout lacking only womenViewSeperator
    // fails here after the seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
