/*
 * Gives typed references to a header layout made of a bag button, a back image and a title text.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it builds a holder
 * of final references whose root is the layout's top LinearLayout.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;

public final class ViewHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textTitle;

  private ViewHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewBagButton buttonBag, @NonNull ImageView imageBack,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent is passed only so that layout params are
    // generated for root. Adding it afterwards means bind receives the layout's own root rather
    // than the parent, which is what the two-argument inflate with attach would return.
    View root = inflater.inflate(R.layout.view_header_title, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonBag;
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ViewHeaderTitleBinding((LinearLayout) rootView, buttonBag, imageBack, textTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // title is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
