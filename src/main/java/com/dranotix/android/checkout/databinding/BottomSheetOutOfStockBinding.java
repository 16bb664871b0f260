/*
 * Binds the bottom_sheet_out_of_stock layout: a header, a content text, a list, a button inside a
 * container and two guidelines. inflate builds the tree and calls bind. bind resolves seven views
 * by id in declaration order and wraps them with the root in a holder whose fields never change.
 * The first id that cannot be found stops the lookups and is reported in a NullPointerException,
 * so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_presentation.views.BaseSmallDialogHeader;

public final class BottomSheetOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOutOfStock;

  @NonNull
  public final Guideline guideOutOfStockEnd;

  @NonNull
  public final Guideline guideOutOfStockStart;

  @NonNull
  public final TextView textOutOfStockContent;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewOutOfStockButtonContainer;

  /**
   * Small dialog header from the shared presentation module, located but not configured here.
   */
  @NonNull
  public final BaseSmallDialogHeader viewOutOfStockHeader;

  /**
   * bind sets neither an adapter nor a layout manager on this list; that setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView viewOutOfStockRecycler;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private BottomSheetOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOutOfStock, @NonNull Guideline guideOutOfStockEnd,
      @NonNull Guideline guideOutOfStockStart, @NonNull TextView textOutOfStockContent,
      @NonNull View viewOutOfStockButtonContainer,
      @NonNull BaseSmallDialogHeader viewOutOfStockHeader,
      @NonNull RecyclerView viewOutOfStockRecycler) {
    this.rootView = rootView;
    this.buttonOutOfStock = buttonOutOfStock;
    this.guideOutOfStockEnd = guideOutOfStockEnd;
    this.guideOutOfStockStart = guideOutOfStockStart;
    this.textOutOfStockContent = textOutOfStockContent;
    this.viewOutOfStockButtonContainer = viewOutOfStockButtonContainer;
    this.viewOutOfStockHeader = viewOutOfStockHeader;
    this.viewOutOfStockRecycler = viewOutOfStockRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; whether the root is attached is decided by the
    // check below.
    View root = inflater.inflate(R.layout.bottom_sheet_out_of_stock, parent, false);
    if (attachToParent) {
      // Callers must supply a parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOutOfStockBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, and the throw afterwards uses
    // whatever id was last assigned.
    missingId: {
      id = R.id.button_out_of_stock;
      Button buttonOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutOfStock == null) {
        break missingId;
      }

      id = R.id.guide_out_of_stock_end;
      Guideline guideOutOfStockEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideOutOfStockEnd == null) {
        break missingId;
      }

      id = R.id.guide_out_of_stock_start;
      Guideline guideOutOfStockStart = ViewBindings.findChildViewById(rootView, id);
      if (guideOutOfStockStart == null) {
        break missingId;
      }

      id = R.id.text_out_of_stock_content;
      TextView textOutOfStockContent = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfStockContent == null) {
        break missingId;
      }

      id = R.id.view_out_of_stock_button_container;
      View viewOutOfStockButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOutOfStockButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_out_of_stock_header;
      BaseSmallDialogHeader viewOutOfStockHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewOutOfStockHeader == null) {
        break missingId;
      }

      id = R.id.view_out_of_stock_recycler;
      RecyclerView viewOutOfStockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewOutOfStockRecycler == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new BottomSheetOutOfStockBinding((ConstraintLayout) rootView, buttonOutOfStock,
          guideOutOfStockEnd, guideOutOfStockStart, textOutOfStockContent,
          viewOutOfStockButtonContainer, viewOutOfStockHeader, viewOutOfStockRecycler);
    }
    // If view_out_of_stock_recycler is the only missing view, id still holds
    // R.id.view_out_of_stock_recycler here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
