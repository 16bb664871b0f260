/*
 * Binds the item_linear_summary_product layout, two parts of which have their own binding classes.
 * bind finds each included container by id as a plain View and passes it to
 * ViewGiftWrapBinding.bind or ProductCardBinding.bind. It keeps those nested bindings as fields,
 * and callers reach the inner views through them. The root LinearLayout doubles as layoutItem, and
 * any missing id ends binding with a NullPointerException naming it.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.databinding.ViewGiftWrapBinding;

public final class ItemLinearSummaryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewGiftWrapBinding giftWrapContainer;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutReturnMessage;

  @NonNull
  public final ProductCardBinding productCardContent;

  private ItemLinearSummaryProductBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGiftWrapBinding giftWrapContainer, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutReturnMessage,
      @NonNull ProductCardBinding productCardContent) {
    this.rootView = rootView;
    this.giftWrapContainer = giftWrapContainer;
    this.layoutItem = layoutItem;
    this.layoutReturnMessage = layoutReturnMessage;
    this.productCardContent = productCardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinearSummaryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinearSummaryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linear_summary_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinearSummaryProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up as a plain View because only the nested binding needs its inner
      // structure. A null result is reported here, before any nested bind is attempted.
      View giftWrapContainer = ViewBindings.findChildViewById(rootView, R.id.giftWrapContainer);
      if (giftWrapContainer == null) {
        id = R.id.giftWrapContainer;
        break missingId;
      }
      // This nested bind runs before layoutReturnMessage is checked, so anything it throws
      // surfaces ahead of a missing layoutReturnMessage.
      ViewGiftWrapBinding bindingGiftWrapContainer = ViewGiftWrapBinding.bind(giftWrapContainer);

      // layoutItem is the root itself, so the two fields share one object. The cast fails if the
      // root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      LinearLayout layoutReturnMessage = ViewBindings.findChildViewById(rootView,
          R.id.layoutReturnMessage);
      if (layoutReturnMessage == null) {
        id = R.id.layoutReturnMessage;
        break missingId;
      }

      View productCardContent = ViewBindings.findChildViewById(rootView, R.id.productCardContent);
      if (productCardContent == null) {
        id = R.id.productCardContent;
        break missingId;
      }
      ProductCardBinding bindingProductCardContent = ProductCardBinding.bind(productCardContent);

      return new ItemLinearSummaryProductBinding((LinearLayout) rootView,
          bindingGiftWrapContainer, layoutItem, layoutReturnMessage, bindingProductCardContent);
    }
    // The full resource name makes the message identify the missing container or view rather than
    // an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
