/*
 * Binds the checkout product cell: a FrameLayout root whose descendants include a SwipeLayout,
 * product text and image views, edit, delete and quantity views, and gift-wrap views. One child,
 * giftWrapContainer, is not kept as a raw view. bind wraps it in a ViewGiftWrapBinding, so callers
 * reach that included layout's views through a nested binding. inflate creates the tree and hands
 * it to bind. bind checks every id in a fixed order and throws, naming the first one absent;
 * otherwise it builds the binding with all references final.
 */
package com.dranotix.android.cart_common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dranotix.android.cart_common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewGiftWrapBinding;

/**
 * The constructor is private, so bind is the only way to get an instance, and every reference has
 * passed its null check by then.
 */
public final class CellProductCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both addGiftWrap and giftWrapAdded are ConstraintLayout Groups. Setting a group's visibility
   * applies to all views it references, so each one switches its set of views at once.
   */
  @NonNull
  public final Group addGiftWrap;

  @NonNull
  public final ImageView addGiftWrapArrow;

  @NonNull
  public final TextView addGiftWrapTitle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final Group giftWrapAdded;

  @NonNull
  public final ImageView giftWrapAddedCheckbox;

  @NonNull
  public final TextView giftWrapAddedTitle;

  /**
   * This field is a binding, not a view. The container view itself is found during bind, and only
   * the binding built over it is kept here.
   */
  @NonNull
  public final ViewGiftWrapBinding giftWrapContainer;

  /**
   * These fields, like the view_* ones below, are typed as plain View. Callers get only View
   * methods on them, whatever widget the layout actually places there.
   */
  @NonNull
  public final View groupProductDetailsEnd;

  @NonNull
  public final View groupProductDetailsStart;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivQty;

  /**
   * Uses the SwipeLayout class from the com.daimajia.swipe library. It is looked up as a child
   * like any other view, so it sits below the FrameLayout root, not at the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvProductColor;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final View viewDeleteBg;

  @NonNull
  public final View viewEditBg;

  @NonNull
  public final View viewImageBackground;

  @NonNull
  public final View viewQty;

  /**
   * The parameter order matches the argument list in bind; adding or removing a view means editing
   * the fields, this list and that call together.
   */
  private CellProductCheckoutBinding(@NonNull FrameLayout rootView, @NonNull Group addGiftWrap,
      @NonNull ImageView addGiftWrapArrow, @NonNull TextView addGiftWrapTitle,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clOptions,
      @NonNull Group giftWrapAdded, @NonNull ImageView giftWrapAddedCheckbox,
      @NonNull TextView giftWrapAddedTitle, @NonNull ViewGiftWrapBinding giftWrapContainer,
      @NonNull View groupProductDetailsEnd, @NonNull View groupProductDetailsStart,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivProduct,
      @NonNull ImageView ivQty, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvProductColor, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductQty, @NonNull TextView tvProductSize, @NonNull View viewDeleteBg,
      @NonNull View viewEditBg, @NonNull View viewImageBackground, @NonNull View viewQty) {
    this.rootView = rootView;
    this.addGiftWrap = addGiftWrap;
    this.addGiftWrapArrow = addGiftWrapArrow;
    this.addGiftWrapTitle = addGiftWrapTitle;
    this.clContent = clContent;
    this.clOptions = clOptions;
    this.giftWrapAdded = giftWrapAdded;
    this.giftWrapAddedCheckbox = giftWrapAddedCheckbox;
    this.giftWrapAddedTitle = giftWrapAddedTitle;
    this.giftWrapContainer = giftWrapContainer;
    this.groupProductDetailsEnd = groupProductDetailsEnd;
    this.groupProductDetailsStart = groupProductDetailsStart;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivProduct = ivProduct;
    this.ivQty = ivQty;
    this.swipeLayout = swipeLayout;
    this.tvProductColor = tvProductColor;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQty = tvProductQty;
    this.tvProductSize = tvProductSize;
    this.viewDeleteBg = viewDeleteBg;
    this.viewEditBg = viewEditBg;
    this.viewImageBackground = viewImageBackground;
    this.viewQty = viewQty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static CellProductCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching separately keeps the returned view the
    // inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.cell_product_checkout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException, so that combination
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried. For example, if cl_content is found but cl_options is
    // not, the exception names cl_options, and no later views are looked up.
    missingId: {
      id = R.id.addGiftWrap;
      Group addGiftWrap = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrap == null) {
        break missingId;
      }

      id = R.id.addGiftWrapArrow;
      ImageView addGiftWrapArrow = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrapArrow == null) {
        break missingId;
      }

      id = R.id.addGiftWrapTitle;
      TextView addGiftWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (addGiftWrapTitle == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.giftWrapAdded;
      Group giftWrapAdded = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAdded == null) {
        break missingId;
      }

      id = R.id.giftWrapAddedCheckbox;
      ImageView giftWrapAddedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddedCheckbox == null) {
        break missingId;
      }

      id = R.id.giftWrapAddedTitle;
      TextView giftWrapAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddedTitle == null) {
        break missingId;
      }

      id = R.id.giftWrapContainer;
      // The container is first fetched as a plain View, so its missing-id check works the same as
      // every other one before any nested binding is attempted.
      View giftWrapContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapContainer == null) {
        break missingId;
      }
      // The nested binding is created at this point in the sequence, before the remaining ids are
      // checked. If a later id is missing, this nested binding is dropped along with the throw.
      ViewGiftWrapBinding bindingGiftWrapContainer = ViewGiftWrapBinding.bind(giftWrapContainer);

      id = R.id.group_product_details_end;
      View groupProductDetailsEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupProductDetailsEnd == null) {
        break missingId;
      }

      id = R.id.group_product_details_start;
      View groupProductDetailsStart = ViewBindings.findChildViewById(rootView, id);
      if (groupProductDetailsStart == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_qty;
      ImageView ivQty = ViewBindings.findChildViewById(rootView, id);
      if (ivQty == null) {
        break missingId;
      }

      // Because findChildViewById never matches the root, this lookup requires swipe_layout to be
      // a descendant of the FrameLayout, not the FrameLayout itself.
      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_color;
      TextView tvProductColor = ViewBindings.findChildViewById(rootView, id);
      if (tvProductColor == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_qty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.view_delete_bg;
      View viewDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteBg == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.view_image_background;
      View viewImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBackground == null) {
        break missingId;
      }

      id = R.id.view_qty;
      View viewQty = ViewBindings.findChildViewById(rootView, id);
      if (viewQty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException after all children were found.
      return new CellProductCheckoutBinding((FrameLayout) rootView, addGiftWrap, addGiftWrapArrow,
          addGiftWrapTitle, clContent, clOptions, giftWrapAdded, giftWrapAddedCheckbox,
          giftWrapAddedTitle, bindingGiftWrapContainer, groupProductDetailsEnd,
          groupProductDetailsStart, ivDelete, ivEdit, ivProduct, ivQty, swipeLayout,
          tvProductColor, tvProductDescription, tvProductName, tvProductPrice, tvProductQty,
          tvProductSize, viewDeleteBg, viewEditBg, viewImageBackground, viewQty);
    }
    // Turns the failed integer id into its package:type/entry name, so the message identifies the
    // view without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every @NonNull field populated: no instance exists unless all lookups
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
