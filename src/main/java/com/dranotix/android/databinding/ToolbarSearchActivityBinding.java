/*
 * Gives typed, non-null access to the thirteen child views of a Toolbar-rooted layout: a
 * ViewBagButton, a back image, a LinearLayout, and three parallel sets of RelativeLayout, TextView
 * and View for Lifestyle, Men and Women, plus a title TextView. Inflate creates the tree and hands
 * it to bind; bind can also be called alone on an existing tree. Bind finds all thirteen children
 * before the constructor runs. A tree lacking any of them yields a NullPointerException naming the
 * first absent id, never a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;

public final class ToolbarSearchActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Filled from the layout id ll_categories, which is spelled differently from this camel-case
   * field name.
   */
  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final RelativeLayout relativeLayoutLifestyle;

  @NonNull
  public final RelativeLayout relativeLayoutMen;

  @NonNull
  public final RelativeLayout relativeLayoutWomen;

  @NonNull
  public final TextView textViewLifestyle;

  @NonNull
  public final TextView textViewMen;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWomen;

  /**
   * This field and viewMen and viewWomen are plain View fields, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View viewLifestyle;

  @NonNull
  public final View viewMen;

  @NonNull
  public final View viewWomen;

  private ToolbarSearchActivityBinding(@NonNull Toolbar rootView,
      @NonNull ViewBagButton buttonBag, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout llCategories, @NonNull RelativeLayout relativeLayoutLifestyle,
      @NonNull RelativeLayout relativeLayoutMen, @NonNull RelativeLayout relativeLayoutWomen,
      @NonNull TextView textViewLifestyle, @NonNull TextView textViewMen,
      @NonNull TextView textViewTitle, @NonNull TextView textViewWomen,
      @NonNull View viewLifestyle, @NonNull View viewMen, @NonNull View viewWomen) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.imageViewBack = imageViewBack;
    this.llCategories = llCategories;
    this.relativeLayoutLifestyle = relativeLayoutLifestyle;
    this.relativeLayoutMen = relativeLayoutMen;
    this.relativeLayoutWomen = relativeLayoutWomen;
    this.textViewLifestyle = textViewLifestyle;
    this.textViewMen = textViewMen;
    this.textViewTitle = textViewTitle;
    this.textViewWomen = textViewWomen;
    this.viewLifestyle = viewLifestyle;
    this.viewMen = viewMen;
    this.viewWomen = viewWomen;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; parent, if given, only shapes layout params. A true
    // attachToParent needs a non-null parent, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each stores its id before searching, so a break leaves id
    // on the first missing child. With textViewMen and viewWomen both absent, the exception names
    // textViewMen.
    missingId: {
      id = R.id.buttonBag;
      // The generic lookup casts on assignment, so a view with this id but of another class throws
      // ClassCastException here rather than returning null.
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ll_categories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLifestyle;
      RelativeLayout relativeLayoutLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLifestyle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMen;
      RelativeLayout relativeLayoutMen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMen == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWomen;
      RelativeLayout relativeLayoutWomen = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWomen == null) {
        break missingId;
      }

      id = R.id.textViewLifestyle;
      TextView textViewLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLifestyle == null) {
        break missingId;
      }

      id = R.id.textViewMen;
      TextView textViewMen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMen == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWomen;
      TextView textViewWomen = ViewBindings.findChildViewById(rootView, id);
      if (textViewWomen == null) {
        break missingId;
      }

      id = R.id.viewLifestyle;
      View viewLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (viewLifestyle == null) {
        break missingId;
      }

      id = R.id.viewMen;
      View viewMen = ViewBindings.findChildViewById(rootView, id);
      if (viewMen == null) {
        break missingId;
      }

      id = R.id.viewWomen;
      View viewWomen = ViewBindings.findChildViewById(rootView, id);
      if (viewWomen == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the Toolbar cast throws ClassCastException
      // for a root of any other type.
      return new ToolbarSearchActivityBinding((Toolbar) rootView, buttonBag, imageViewBack,
          llCategories, relativeLayoutLifestyle, relativeLayoutMen, relativeLayoutWomen,
          textViewLifestyle, textViewMen, textViewTitle, textViewWomen, viewLifestyle, viewMen,
          viewWomen);
    }
    // getResourceName converts the stored int into a readable name such as
    // com.dranotix.android:id/viewMen for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
