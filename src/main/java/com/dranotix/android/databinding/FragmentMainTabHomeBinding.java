/*
 * Wraps the fragment_main_tab_home layout, whose root is itself a ComposeView, in a binding.
 * inflate builds the tree and passes it to bind, and bind does no child lookups, so there is no
 * missing-view path here.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.dranotix.android.R;

public final class FragmentMainTabHomeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView containerContent;

  private FragmentMainTabHomeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView containerContent) {
    this.rootView = rootView;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab_home, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabHomeBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here, and it is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerContent is the root view itself, so this field and getRoot return the same
    // ComposeView. A root of any other type fails this cast with a ClassCastException.
    ComposeView containerContent = (ComposeView) rootView;

    return new FragmentMainTabHomeBinding((ComposeView) rootView, containerContent);
  }
}
