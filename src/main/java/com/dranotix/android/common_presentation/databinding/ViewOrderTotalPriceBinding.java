package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

/**
 * Holds the three text views of R.layout.view_order_total_price. All are non-null because bind
 * throws before construction if any is missing.
 */
public final class ViewOrderTotalPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textTotalLabel;

  @NonNull
  public final TextView textTotalTitle;

  @NonNull
  public final TextView textTotalValue;

  private ViewOrderTotalPriceBinding(@NonNull View rootView, @NonNull TextView textTotalLabel,
      @NonNull TextView textTotalTitle, @NonNull TextView textTotalValue) {
    this.rootView = rootView;
    this.textTotalLabel = textTotalLabel;
    this.textTotalTitle = textTotalTitle;
    this.textTotalValue = textTotalValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into {@code parent} and bind it to this binding.
   *
   * @param inflater The LayoutInflater to use to create a new view
   * @param parent The parent the layout is inflated into; must not be null.
   * @return A new instance of the binding for the newly created view.
   */
  @NonNull
  public static ViewOrderTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent. Parent becomes this binding's root and is what
    // getRoot returns.
    inflater.inflate(R.layout.view_order_total_price, parent);
    return bind(parent);
  }

  /**
   * Bind the views in {@code view} to this new binding instance.
   *
   * @param view The root view of our custom Layout {@link R.layout.view_order_total_price}
   * @return A new binding with the provided view
   */
  @NonNull
  public static ViewOrderTotalPriceBinding bind(@NonNull View view) {
    int id;
    // id holds the ID of the latest lookup, so after a break the message below names the first
    // missing view. Later views are not checked.
    missingId: {
      id = R.id.text_total_label;
      TextView textTotalLabel = ViewBindings.findChildViewById(view, id);
      if (textTotalLabel == null) {
        break missingId;
      }

      id = R.id.text_total_title;
      TextView textTotalTitle = ViewBindings.findChildViewById(view, id);
      if (textTotalTitle == null) {
        break missingId;
      }

      id = R.id.text_total_value;
      TextView textTotalValue = ViewBindings.findChildViewById(view, id);
      if (textTotalValue == null) {
        break missingId;
      }

      return new ViewOrderTotalPriceBinding(view, textTotalLabel, textTotalTitle, textTotalValue);
    }
    // Throws Resources.NotFoundException instead if id is not known to these Resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
