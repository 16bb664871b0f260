/*
 * Binds the fragment_product_details layout, a FrameLayout root that holds a ComposeView with the
 * id container_content. inflate creates the view tree without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind looks up the one required child and throws at once
 * if that child is absent.
 */
package com.dranotix.android.feature.product.details.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature.product.details.presentation.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView containerContent;

  private FragmentProductDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup a single way out to the error path. Success returns from
    // inside the block, so the code after the block runs only when the child view was not found.
    missingId: {
      id = R.id.container_content;
      ComposeView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other type throws
      // ClassCastException even when the child is present.
      return new FragmentProductDetailsBinding((FrameLayout) rootView, containerContent);
    }
    // id still holds the id that failed the lookup, so the message carries its full resource name
    // in the Android package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
