/*
 * Binds a toolbar layout rooted at a CardView. It holds back, search and category images, title
 * and category texts, a bag button, a notification button, a category container, a plain category
 * view and four constraint-layout Groups. Each Group is a helper whose visibility setting applies
 * to the views it references. inflate always produces a detached root and only then optionally
 * adds it to the parent. bind resolves fourteen views, thirteen by id lookup and one as the root
 * itself, and throws on the first id that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;
import com.dranotix.android.common_presentation.views.ViewNotificationButton;

public final class ViewMainToolbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final Group groupHomepage;

  @NonNull
  public final Group groupMain;

  @NonNull
  public final Group groupMainWithoutCategory;

  @NonNull
  public final Group groupPlp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the same CardView object as rootView, exposed as a public field, whereas rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final ViewNotificationButton notificationButton;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared only as a plain View, so callers get no type-specific methods without a cast.
   */
  @NonNull
  public final View viewCategory;

  private ViewMainToolbarBinding(@NonNull CardView rootView, @NonNull ViewBagButton buttonBag,
      @NonNull Group groupHomepage, @NonNull Group groupMain,
      @NonNull Group groupMainWithoutCategory, @NonNull Group groupPlp, @NonNull ImageView ivBack,
      @NonNull ImageView ivCategory, @NonNull ImageView ivSearch, @NonNull CardView layout,
      @NonNull LinearLayout llCategories, @NonNull ViewNotificationButton notificationButton,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle, @NonNull View viewCategory) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.groupHomepage = groupHomepage;
    this.groupMain = groupMain;
    this.groupMainWithoutCategory = groupMainWithoutCategory;
    this.groupPlp = groupPlp;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivSearch = ivSearch;
    this.layout = layout;
    this.llCategories = llCategories;
    this.notificationButton = notificationButton;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params are generated for the root; the caller must supply
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root; with true, the inflater would
    // return parent, and the CardView casts in bind would fail.
    View root = inflater.inflate(R.layout.view_main_toolbar, parent, false);
    // addView is called on parent without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported. For example, if both iv_back and tv_title are absent, the message names iv_back.
      id = R.id.buttonBag;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when nothing has the id; that null is what each check below turns into a break.
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.group_homepage;
      // The Group types come from ConstraintLayout, so a view with this id of another class throws
      // ClassCastException at the assignment instead of reaching the missing-id message.
      Group groupHomepage = ViewBindings.findChildViewById(rootView, id);
      if (groupHomepage == null) {
        break missingId;
      }

      id = R.id.group_main;
      Group groupMain = ViewBindings.findChildViewById(rootView, id);
      if (groupMain == null) {
        break missingId;
      }

      id = R.id.group_main_without_category;
      Group groupMainWithoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupMainWithoutCategory == null) {
        break missingId;
      }

      id = R.id.group_plp;
      Group groupPlp = ViewBindings.findChildViewById(rootView, id);
      if (groupPlp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // layout needs no lookup because it is the root cast to CardView. A root of another type
      // therefore throws ClassCastException here, before the remaining five lookups run.
      CardView layout = (CardView) rootView;

      id = R.id.ll_categories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      ViewNotificationButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already held in
      // layout.
      return new ViewMainToolbarBinding((CardView) rootView, buttonBag, groupHomepage, groupMain,
          groupMainWithoutCategory, groupPlp, ivBack, ivCategory, ivSearch, layout, llCategories,
          notificationButton, tvCategory, tvTitle, viewCategory);
    }
    // Reached only through a break, so id still holds the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
