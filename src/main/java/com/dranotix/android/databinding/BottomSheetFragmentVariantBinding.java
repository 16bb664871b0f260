/*
 * Gives typed access to the fourteen required children of the bottom_sheet_fragment_variant
 * layout, whose root must be a RelativeLayout. The children include three buttons, a close image,
 * three LinearLayout groups, a NestedScrollView, two RecyclerView lists, three RelativeLayout
 * blocks and a size-guide TextView. Both inflate overloads create the tree from the layout
 * resource and pass its root to bind. bind resolves every child by ID in the same order as the
 * constructor parameters and stops at the first one absent. It throws a NullPointerException
 * naming that ID; otherwise it builds an immutable holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

/**
 * The holder only captures references. Every field is final and set once, so changing what a
 * screen shows goes through the views themselves, not through this class.
 */
public final class BottomSheetFragmentVariantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonItem;

  @NonNull
  public final ArtButtonView buttonViewContinueShopping;

  @NonNull
  public final ArtButtonView buttonViewGoToBag;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutColorVariantOptions;

  @NonNull
  public final LinearLayout linearLayoutSizeVariantOptions;

  @NonNull
  public final LinearLayout linearLayoutVariantOptions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewColorVariantOptions;

  @NonNull
  public final RecyclerView recyclerViewSizeVariantOptions;

  /**
   * This and the two separator fields below are RelativeLayout children found by their own IDs.
   * None of them is the root, which is held privately in rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSuccessAddToBagMessage;

  @NonNull
  public final RelativeLayout relativeLayoutTextViewSizeBottomSeparator;

  @NonNull
  public final RelativeLayout relativeLayoutTextViewSizeTopSeparator;

  @NonNull
  public final TextView textViewSizeGuide;

  /**
   * Arguments are matched by position, and several share a type: three ArtButtonView, three
   * LinearLayout, two RecyclerView and three RelativeLayout. Swapping two of the same type would
   * still compile but would wire the wrong view, so the order must match the call in bind.
   */
  private BottomSheetFragmentVariantBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonItem, @NonNull ArtButtonView buttonViewContinueShopping,
      @NonNull ArtButtonView buttonViewGoToBag, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout linearLayoutColorVariantOptions,
      @NonNull LinearLayout linearLayoutSizeVariantOptions,
      @NonNull LinearLayout linearLayoutVariantOptions, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewColorVariantOptions,
      @NonNull RecyclerView recyclerViewSizeVariantOptions,
      @NonNull RelativeLayout relativeLayoutSuccessAddToBagMessage,
      @NonNull RelativeLayout relativeLayoutTextViewSizeBottomSeparator,
      @NonNull RelativeLayout relativeLayoutTextViewSizeTopSeparator,
      @NonNull TextView textViewSizeGuide) {
    this.rootView = rootView;
    this.buttonItem = buttonItem;
    this.buttonViewContinueShopping = buttonViewContinueShopping;
    this.buttonViewGoToBag = buttonViewGoToBag;
    this.imageViewClose = imageViewClose;
    this.linearLayoutColorVariantOptions = linearLayoutColorVariantOptions;
    this.linearLayoutSizeVariantOptions = linearLayoutSizeVariantOptions;
    this.linearLayoutVariantOptions = linearLayoutVariantOptions;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewColorVariantOptions = recyclerViewColorVariantOptions;
    this.recyclerViewSizeVariantOptions = recyclerViewSizeVariantOptions;
    this.relativeLayoutSuccessAddToBagMessage = relativeLayoutSuccessAddToBagMessage;
    this.relativeLayoutTextViewSizeBottomSeparator = relativeLayoutTextViewSizeBottomSeparator;
    this.relativeLayoutTextViewSizeTopSeparator = relativeLayoutTextViewSizeTopSeparator;
    this.textViewSizeGuide = textViewSizeGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the returned root is unattached and its root layout_*
   * attributes are not resolved against any container.
   */
  @NonNull
  public static BottomSheetFragmentVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout parameters. The
    // addView below attaches the view, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentVariantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonItem;
      // findChildViewById searches the views below the root, not only its direct children, so
      // views nested inside containers such as nestedScrollView are still found by ID.
      ArtButtonView buttonItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonItem == null) {
        break missingId;
      }

      id = R.id.buttonViewContinueShopping;
      ArtButtonView buttonViewContinueShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewContinueShopping == null) {
        break missingId;
      }

      id = R.id.buttonViewGoToBag;
      ArtButtonView buttonViewGoToBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewGoToBag == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The three LinearLayout lookups each use their own ID. The generic return is cast to the
      // declared type, so a view of another class under one of these IDs raises ClassCastException
      // instead of the missing-view error.
      id = R.id.linearLayoutColorVariantOptions;
      LinearLayout linearLayoutColorVariantOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColorVariantOptions == null) {
        break missingId;
      }

      id = R.id.linearLayoutSizeVariantOptions;
      LinearLayout linearLayoutSizeVariantOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSizeVariantOptions == null) {
        break missingId;
      }

      id = R.id.linearLayoutVariantOptions;
      LinearLayout linearLayoutVariantOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVariantOptions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Both lists are only located here. bind sets no adapter or layout manager, so the caller
      // must configure them after binding.
      id = R.id.recyclerViewColorVariantOptions;
      RecyclerView recyclerViewColorVariantOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColorVariantOptions == null) {
        break missingId;
      }

      id = R.id.recyclerViewSizeVariantOptions;
      RecyclerView recyclerViewSizeVariantOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSizeVariantOptions == null) {
        break missingId;
      }

      // The lookup order fixes which ID is reported when several are absent. For example, if both
      // relativeLayoutSuccessAddToBagMessage and textViewSizeGuide are absent, only the first
      // appears in the message.
      id = R.id.relativeLayoutSuccessAddToBagMessage;
      RelativeLayout relativeLayoutSuccessAddToBagMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSuccessAddToBagMessage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTextViewSizeBottomSeparator;
      RelativeLayout relativeLayoutTextViewSizeBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTextViewSizeBottomSeparator == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTextViewSizeTopSeparator;
      RelativeLayout relativeLayoutTextViewSizeTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTextViewSizeTopSeparator == null) {
        break missingId;
      }

      id = R.id.textViewSizeGuide;
      TextView textViewSizeGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeGuide == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a wrong root type is
      // reported only when every child exists.
      return new BottomSheetFragmentVariantBinding((RelativeLayout) rootView, buttonItem,
          buttonViewContinueShopping, buttonViewGoToBag, imageViewClose,
          linearLayoutColorVariantOptions, linearLayoutSizeVariantOptions,
          linearLayoutVariantOptions, nestedScrollView, recyclerViewColorVariantOptions,
          recyclerViewSizeVariantOptions, relativeLayoutSuccessAddToBagMessage,
          relativeLayoutTextViewSizeBottomSeparator, relativeLayoutTextViewSizeTopSeparator,
          textViewSizeGuide);
    }
    // id still holds the ID whose lookup failed. For example, an absent nestedScrollView gives a
    // message ending in :id/nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
