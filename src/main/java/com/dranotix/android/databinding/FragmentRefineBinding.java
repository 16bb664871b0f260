/*
 * Binds the fragment_refine layout, whose root is a RelativeLayout holding a button, a close image
 * and its container, a LinearLayout, a RecyclerView and a TextView. inflate builds the layout and
 * passes it to bind, or bind is called on a tree that already exists. bind finds the children by
 * id in field order, except layoutRoot, which is the root itself. It throws a NullPointerException
 * naming the first child id it cannot find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class FragmentRefineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonShowResults;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, so layoutRoot and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout lytCloseButton;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final TextView textFilterTitle;

  /**
   * rootView and layoutRoot receive the same object from bind.
   */
  private FragmentRefineBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonShowResults, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout lytCloseButton,
      @NonNull LinearLayout lytContent, @NonNull RecyclerView recyclerViewSort,
      @NonNull TextView textFilterTitle) {
    this.rootView = rootView;
    this.buttonShowResults = buttonShowResults;
    this.ivClose = ivClose;
    this.layoutRoot = layoutRoot;
    this.lytCloseButton = lytCloseButton;
    this.lytContent = lytContent;
    this.recyclerViewSort = recyclerViewSort;
    this.textFilterTitle = textFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refine, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws. Attachment happens
    // before bind, so a missing view is reported after root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonShowResults;
      ArtButtonView buttonShowResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowResults == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot trigger the missing-id break
      // and leaves id unchanged. The cast runs midway through the lookups: a non-RelativeLayout
      // root whose lytCloseButton is also absent fails here with a ClassCastException, never
      // reaching the missing-id message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // If this view is absent, id holds lytCloseButton's id when the break leaves the block, not
      // the id of ivClose.
      id = R.id.lytCloseButton;
      RelativeLayout lytCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (lytCloseButton == null) {
        break missingId;
      }

      id = R.id.lytContent;
      LinearLayout lytContent = ViewBindings.findChildViewById(rootView, id);
      if (lytContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewSort;
      RecyclerView recyclerViewSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.textFilterTitle;
      TextView textFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitle == null) {
        break missingId;
      }

      // This cast repeats the earlier one, and by this point it cannot fail, because layoutRoot
      // already proved the root is a RelativeLayout.
      return new FragmentRefineBinding((RelativeLayout) rootView, buttonShowResults, ivClose,
          layoutRoot, lytCloseButton, lytContent, recyclerViewSort, textFilterTitle);
    }
    // Reached only through a break from one of the six lookups. getResourceName turns id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
