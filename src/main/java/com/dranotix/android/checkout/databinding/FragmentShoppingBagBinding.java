/*
 * Binds the views of the fragment_shopping_bag layout to typed fields, so callers reach each child
 * view without their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up eighteen child views by id, one after another, and only builds the
 * binding once every lookup has returned a view. If a lookup fails, bind stops at that view and
 * throws a NullPointerException naming its resource, so a finished binding never holds a null
 * field. The root is cast to CoordinatorLayout and kept for getRoot, and every field is final and
 * set once.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView;
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.common_presentation.views.checkout.AlertView;

/**
 * A view binding class for the views in layout/fragment_shopping_bag.xml.
 */
public final class FragmentShoppingBagBinding implements ViewBinding {
  /**
   * The view that was handed to bind, which is the layout's root; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlertView alertShoppingBagDescription;

  @NonNull
  public final Button buttonShoppingBagEmpty;

  @NonNull
  public final ConstraintLayout constraintShoppingBagContainer;

  @NonNull
  public final ConstraintLayout constraintShoppingBagContentContainer;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references in the layout, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupShoppingBagContent;

  @NonNull
  public final Group groupShoppingBagEmpty;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views in the same
   * ConstraintLayout constrain to; it draws nothing itself.
   */
  @NonNull
  public final Guideline guideShoppingBagContentEnd;

  @NonNull
  public final Guideline guideShoppingBagContentStart;

  @NonNull
  public final NestedScrollView scrollShoppingBagContent;

  @NonNull
  public final Button shoppingBagCheckoutButton;

  @NonNull
  public final OrderSummaryControllerView shoppingBagOrderSummaryComponent;

  @NonNull
  public final OrderTotalPriceView shoppingBagTotalPrice;

  @NonNull
  public final TextView textShoppingBagEmptyCarouselTitle;

  @NonNull
  public final TextView textShoppingBagEmptyDescription;

  @NonNull
  public final TextView textShoppingBagEmptyTitle;

  @NonNull
  public final RecyclerView viewShoppingBagEmptyCarouselRecycler;

  @NonNull
  public final BaseDialogHeader viewShoppingBagHeader;

  @NonNull
  public final RecyclerView viewShoppingBagRecycler;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and
   * checks nothing itself, because bind has already rejected every null before calling it.
   */
  private FragmentShoppingBagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertView alertShoppingBagDescription, @NonNull Button buttonShoppingBagEmpty,
      @NonNull ConstraintLayout constraintShoppingBagContainer,
      @NonNull ConstraintLayout constraintShoppingBagContentContainer,
      @NonNull Group groupShoppingBagContent, @NonNull Group groupShoppingBagEmpty,
      @NonNull Guideline guideShoppingBagContentEnd,
      @NonNull Guideline guideShoppingBagContentStart,
      @NonNull NestedScrollView scrollShoppingBagContent, @NonNull Button shoppingBagCheckoutButton,
      @NonNull OrderSummaryControllerView shoppingBagOrderSummaryComponent,
      @NonNull OrderTotalPriceView shoppingBagTotalPrice,
      @NonNull TextView textShoppingBagEmptyCarouselTitle,
      @NonNull TextView textShoppingBagEmptyDescription,
      @NonNull TextView textShoppingBagEmptyTitle,
      @NonNull RecyclerView viewShoppingBagEmptyCarouselRecycler,
      @NonNull BaseDialogHeader viewShoppingBagHeader,
      @NonNull RecyclerView viewShoppingBagRecycler) {
    this.rootView = rootView;
    this.alertShoppingBagDescription = alertShoppingBagDescription;
    this.buttonShoppingBagEmpty = buttonShoppingBagEmpty;
    this.constraintShoppingBagContainer = constraintShoppingBagContainer;
    this.constraintShoppingBagContentContainer = constraintShoppingBagContentContainer;
    this.groupShoppingBagContent = groupShoppingBagContent;
    this.groupShoppingBagEmpty = groupShoppingBagEmpty;
    this.guideShoppingBagContentEnd = guideShoppingBagContentEnd;
    this.guideShoppingBagContentStart = guideShoppingBagContentStart;
    this.scrollShoppingBagContent = scrollShoppingBagContent;
    this.shoppingBagCheckoutButton = shoppingBagCheckoutButton;
    this.shoppingBagOrderSummaryComponent = shoppingBagOrderSummaryComponent;
    this.shoppingBagTotalPrice = shoppingBagTotalPrice;
    this.textShoppingBagEmptyCarouselTitle = textShoppingBagEmptyCarouselTitle;
    this.textShoppingBagEmptyDescription = textShoppingBagEmptyDescription;
    this.textShoppingBagEmptyTitle = textShoppingBagEmptyTitle;
    this.viewShoppingBagEmptyCarouselRecycler = viewShoppingBagEmptyCarouselRecycler;
    this.viewShoppingBagHeader = viewShoppingBagHeader;
    this.viewShoppingBagRecycler = viewShoppingBagRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, typed as CoordinatorLayout instead of the
    // plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated on its own, gets no layout params from
    // a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params that
    // suit the parent without adding the view. Adding it is done separately below, and only when
    // it was asked for.
    View root = inflater.inflate(R.layout.fragment_shopping_bag, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument overload always passes false, so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBagBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed, which the code after the block needs.
    int id;
    // Each break leaves this block early, skips the return and falls through to the throw. The
    // lookups run in a fixed order, so if several views are missing, only the first one checked is
    // reported.
    missingId: {
      id = R.id.alert_shopping_bag_description;
      // findChildViewById searches the root's descendants for the id. The result is assigned to
      // the declared type, so a view of another class under this id fails with a
      // ClassCastException, not the missing-view error.
      AlertView alertShoppingBagDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertShoppingBagDescription == null) {
        break missingId;
      }

      id = R.id.button_shopping_bag_empty;
      Button buttonShoppingBagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (buttonShoppingBagEmpty == null) {
        break missingId;
      }

      id = R.id.constraint_shopping_bag_container;
      ConstraintLayout constraintShoppingBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintShoppingBagContainer == null) {
        break missingId;
      }

      id = R.id.constraint_shopping_bag_content_container;
      ConstraintLayout constraintShoppingBagContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintShoppingBagContentContainer == null) {
        break missingId;
      }

      id = R.id.group_shopping_bag_content;
      Group groupShoppingBagContent = ViewBindings.findChildViewById(rootView, id);
      if (groupShoppingBagContent == null) {
        break missingId;
      }

      id = R.id.group_shopping_bag_empty;
      Group groupShoppingBagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupShoppingBagEmpty == null) {
        break missingId;
      }

      id = R.id.guide_shopping_bag_content_end;
      Guideline guideShoppingBagContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideShoppingBagContentEnd == null) {
        break missingId;
      }

      id = R.id.guide_shopping_bag_content_start;
      Guideline guideShoppingBagContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideShoppingBagContentStart == null) {
        break missingId;
      }

      id = R.id.scroll_shopping_bag_content;
      NestedScrollView scrollShoppingBagContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollShoppingBagContent == null) {
        break missingId;
      }

      id = R.id.shopping_bag_checkout_button;
      Button shoppingBagCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagCheckoutButton == null) {
        break missingId;
      }

      id = R.id.shopping_bag_order_summary_component;
      OrderSummaryControllerView shoppingBagOrderSummaryComponent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagOrderSummaryComponent == null) {
        break missingId;
      }

      id = R.id.shopping_bag_total_price;
      OrderTotalPriceView shoppingBagTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagTotalPrice == null) {
        break missingId;
      }

      id = R.id.text_shopping_bag_empty_carousel_title;
      TextView textShoppingBagEmptyCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingBagEmptyCarouselTitle == null) {
        break missingId;
      }

      id = R.id.text_shopping_bag_empty_description;
      TextView textShoppingBagEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingBagEmptyDescription == null) {
        break missingId;
      }

      id = R.id.text_shopping_bag_empty_title;
      TextView textShoppingBagEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingBagEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_shopping_bag_empty_carousel_recycler;
      RecyclerView viewShoppingBagEmptyCarouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingBagEmptyCarouselRecycler == null) {
        break missingId;
      }

      id = R.id.view_shopping_bag_header;
      BaseDialogHeader viewShoppingBagHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingBagHeader == null) {
        break missingId;
      }

      id = R.id.view_shopping_bag_recycler;
      RecyclerView viewShoppingBagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingBagRecycler == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast needs the layout root to
      // be a CoordinatorLayout, or it throws a ClassCastException.
      return new FragmentShoppingBagBinding((CoordinatorLayout) rootView,
          alertShoppingBagDescription, buttonShoppingBagEmpty, constraintShoppingBagContainer,
          constraintShoppingBagContentContainer, groupShoppingBagContent, groupShoppingBagEmpty,
          guideShoppingBagContentEnd, guideShoppingBagContentStart, scrollShoppingBagContent,
          shoppingBagCheckoutButton, shoppingBagOrderSummaryComponent, shoppingBagTotalPrice,
          textShoppingBagEmptyCarouselTitle, textShoppingBagEmptyDescription,
          textShoppingBagEmptyTitle, viewShoppingBagEmptyCarouselRecycler, viewShoppingBagHeader,
          viewShoppingBagRecycler);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message names the view and not just a number. It throws NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull promise: callers never get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
