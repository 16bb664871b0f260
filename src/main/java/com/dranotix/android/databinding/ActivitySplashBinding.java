/*
 * Binds activity_splash, whose ConstraintLayout root must contain the single TextView
 * tv_that_version. inflate builds the view tree and hands it to bind, which checks that one child
 * and wraps both in the binding.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * View binding for activity_splash. Every field is required and set once in bind.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvThatVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvThatVersion) {
    this.rootView = rootView;
    this.tvThatVersion = tvThatVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps none of the layout params a container
    // would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Passing true with a null parent would fail on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this view is absent, id stays set to it and control falls through to the throw instead
      // of the return.
      id = R.id.tv_that_version;
      TextView tvThatVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvThatVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, tvThatVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
