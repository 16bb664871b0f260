/*
 * Binds the gift_wrap_add_bottom_sheet layout, a CoordinatorLayout root with five named children,
 * to typed fields. inflate builds the layout and passes the root to bind, which looks up each
 * child by id in order. On the first null, bind throws a NullPointerException with that view's
 * resource name. The root appears twice in the binding: as rootView for getRoot, and again as
 * giftWrapAddCoordinatorLayout.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;
import com.dranotix.android.common_presentation.views.LimitedTextView;

/**
 * A view binding class for the views in layout/gift_wrap_add_bottom_sheet.xml.
 */
public final class GiftWrapAddBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout giftWrapAddBottomSheet;

  /**
   * The same object as rootView, because bind casts the root into this field and does not look it
   * up.
   */
  @NonNull
  public final CoordinatorLayout giftWrapAddCoordinatorLayout;

  @NonNull
  public final BottomSheetFragmentHeaderView giftWrapAddHeader;

  @NonNull
  public final LimitedTextView giftWrapAddMessage;

  @NonNull
  public final ArtButtonView giftWrapAddSaveButton;

  @NonNull
  public final FrameLayout giftWrapDialogContainer;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private GiftWrapAddBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout giftWrapAddBottomSheet,
      @NonNull CoordinatorLayout giftWrapAddCoordinatorLayout,
      @NonNull BottomSheetFragmentHeaderView giftWrapAddHeader,
      @NonNull LimitedTextView giftWrapAddMessage, @NonNull ArtButtonView giftWrapAddSaveButton,
      @NonNull FrameLayout giftWrapDialogContainer) {
    this.rootView = rootView;
    this.giftWrapAddBottomSheet = giftWrapAddBottomSheet;
    this.giftWrapAddCoordinatorLayout = giftWrapAddCoordinatorLayout;
    this.giftWrapAddHeader = giftWrapAddHeader;
    this.giftWrapAddMessage = giftWrapAddMessage;
    this.giftWrapAddSaveButton = giftWrapAddSaveButton;
    this.giftWrapDialogContainer = giftWrapDialogContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftWrapAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftWrapAddBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attaching happens below, through
    // addView, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.gift_wrap_add_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftWrapAddBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break with id set sends control past the return to the throw that follows this block, so
    // id always names the view that was not found.
    missingId: {
      id = R.id.giftWrapAddBottomSheet;
      FrameLayout giftWrapAddBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddBottomSheet == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below the root. It needs no null check, but it throws a ClassCastException if the root is
      // not a CoordinatorLayout.
      CoordinatorLayout giftWrapAddCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.giftWrapAddHeader;
      BottomSheetFragmentHeaderView giftWrapAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddHeader == null) {
        break missingId;
      }

      id = R.id.giftWrapAddMessage;
      LimitedTextView giftWrapAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddMessage == null) {
        break missingId;
      }

      id = R.id.giftWrapAddSaveButton;
      ArtButtonView giftWrapAddSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapAddSaveButton == null) {
        break missingId;
      }

      id = R.id.giftWrapDialogContainer;
      FrameLayout giftWrapDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapDialogContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. giftWrapAddCoordinatorLayout and the first
      // argument are the same cast of rootView.
      return new GiftWrapAddBottomSheetBinding((CoordinatorLayout) rootView, giftWrapAddBottomSheet,
          giftWrapAddCoordinatorLayout, giftWrapAddHeader, giftWrapAddMessage,
          giftWrapAddSaveButton, giftWrapDialogContainer);
    }
    // Resolves the failing id to its full resource name for the message; an id these resources do
    // not know makes this call throw NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
