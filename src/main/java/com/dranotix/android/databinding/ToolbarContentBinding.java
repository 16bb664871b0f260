/*
 * Binds the toolbar content layout, whose root is a CardView, to a bag button, a back image and a
 * title text view. bind looks these up in order and throws on the first missing one. The root
 * itself is stored both as rootView and as cardUserOrders.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;

public final class ToolbarContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  /**
   * Same object as the root: bind assigns it from a cast of the root view, never from a child
   * lookup, so it cannot be reported missing.
   */
  @NonNull
  public final CardView cardUserOrders;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  private ToolbarContentBinding(@NonNull CardView rootView, @NonNull ViewBagButton buttonBag,
      @NonNull CardView cardUserOrders, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.cardUserOrders = cardUserOrders;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonBag;
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CardView throws ClassCastException
      // only if buttonBag was found first; a missing buttonBag is reported before the cast is
      // tried.
      CardView cardUserOrders = (CardView) rootView;

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ToolbarContentBinding((CardView) rootView, buttonBag, cardUserOrders,
          imageViewBack, textViewTitle);
    }
    // Reached only via a break. The message carries the resource name of whichever of buttonBag,
    // imageViewBack or textViewTitle failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
