/*
 * Gives typed access to the view_gift_wrap layout, a ConstraintLayout root with an icon and three
 * text views: a title, a message title and a message. The root is exposed twice, through getRoot
 * and through giftWrapContainer, and both point at the same object. inflate produces the root and
 * passes it to bind, which resolves the four children by id and throws a NullPointerException
 * naming the first missing one.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class ViewGiftWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; bind assigns it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout giftWrapContainer;

  @NonNull
  public final ImageView giftWrapIcon;

  @NonNull
  public final TextView giftWrapMessage;

  @NonNull
  public final TextView giftWrapMessageTitle;

  @NonNull
  public final TextView giftWrapTitle;

  private ViewGiftWrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout giftWrapContainer, @NonNull ImageView giftWrapIcon,
      @NonNull TextView giftWrapMessage, @NonNull TextView giftWrapMessageTitle,
      @NonNull TextView giftWrapTitle) {
    this.rootView = rootView;
    this.giftWrapContainer = giftWrapContainer;
    this.giftWrapIcon = giftWrapIcon;
    this.giftWrapMessage = giftWrapMessage;
    this.giftWrapMessageTitle = giftWrapMessageTitle;
    this.giftWrapTitle = giftWrapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout params, then attaches
   * through addView when requested, which requires parent to be non-null.
   */
  @NonNull
  public static ViewGiftWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftWrapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist, and no id is ever reported for
      // giftWrapContainer.
      ConstraintLayout giftWrapContainer = (ConstraintLayout) rootView;

      // From here the order is giftWrapIcon, giftWrapMessage, giftWrapMessageTitle, giftWrapTitle;
      // a missing giftWrapMessage leaves id at R.id.giftWrapMessage and skips the last two
      // lookups.
      id = R.id.giftWrapIcon;
      ImageView giftWrapIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapIcon == null) {
        break missingId;
      }

      id = R.id.giftWrapMessage;
      TextView giftWrapMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapMessage == null) {
        break missingId;
      }

      id = R.id.giftWrapMessageTitle;
      TextView giftWrapMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapMessageTitle == null) {
        break missingId;
      }

      id = R.id.giftWrapTitle;
      TextView giftWrapTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftWrapTitle == null) {
        break missingId;
      }

      // rootView is cast again to the same ConstraintLayout already held in giftWrapContainer, so
      // both fields end up referring to one view.
      return new ViewGiftWrapBinding((ConstraintLayout) rootView, giftWrapContainer, giftWrapIcon,
          giftWrapMessage, giftWrapMessageTitle, giftWrapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
