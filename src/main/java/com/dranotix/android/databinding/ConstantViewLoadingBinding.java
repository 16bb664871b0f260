/*
 * Binds the loading layout, a RelativeLayout root holding one ImageView found by id as
 * imageViewLoading. inflate creates R.layout.constant_view_loading and bind does the lookup.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * Created only through bind, which checks the image view before construction.
 */
@SuppressWarnings("all")
public final class ConstantViewLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLoading;

  private ConstantViewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLoading) {
    this.rootView = rootView;
    this.imageViewLoading = imageViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constant_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, imageViewLoading is the only id that can reach the error path.
    missingId: {
      id = R.id.imageViewLoading;
      ImageView imageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ConstantViewLoadingBinding((RelativeLayout) rootView, imageViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
