/*
 * Gives typed access to the view_gallery layout: a RelativeLayout root containing an
 * IndicatorView, a close ImageView and a RecyclerView. The inflate overloads produce a root that
 * is either detached or attached to a parent, and both delegate to bind. bind resolves the three
 * children by id and either builds the binding or throws a NullPointerException naming the id that
 * could not be found.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.gallery_view.IndicatorView;

public final class ViewGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView itemViewClose;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView itemViewClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.itemViewClose = itemViewClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form supplies a null parent and no attachment, so the root carries no layout
   * params from a container.
   */
  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding manually keeps one inflation path for both
    // cases; addView runs only on true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id starts at indicatorView and advances to item_view_close and then recyclerView; if
   * recyclerView alone is missing, the first two lookups succeed and id still holds
   * R.id.recyclerView when the block is left.
   */
  @NonNull
  public static ViewGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicatorView;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.item_view_close;
      ImageView itemViewClose = ViewBindings.findChildViewById(rootView, id);
      if (itemViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, after the
      // three children have been found.
      return new ViewGalleryBinding((RelativeLayout) rootView, indicatorView, itemViewClose,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
