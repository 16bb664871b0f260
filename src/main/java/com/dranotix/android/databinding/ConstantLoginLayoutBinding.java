/*
 * Binds the login prompt layout. Its RelativeLayout root holds a LinearLayout, a ComposeView and
 * two ArtButtonView buttons for login and register. inflate builds R.layout.constant_login_layout,
 * and bind resolves the four children by id. layoutItem is the root itself, so layoutItem and
 * getRoot give one object.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

/**
 * Instances come only from bind, either directly or through inflate, which ensures each non-null
 * field found its view.
 */
@SuppressWarnings("all")
public final class ConstantLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout androidView;

  @NonNull
  public final ArtButtonView buttonLogin;

  @NonNull
  public final ArtButtonView buttonRegister;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout layoutItem;

  private ConstantLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout androidView, @NonNull ArtButtonView buttonLogin,
      @NonNull ArtButtonView buttonRegister, @NonNull ComposeView composeView,
      @NonNull RelativeLayout layoutItem) {
    this.rootView = rootView;
    this.androidView = androidView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.composeView = composeView;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstantLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstantLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters suited to the parent's
    // type without being attached, so the returned view is the inflated RelativeLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.constant_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstantLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order androidView, button_login, button_register, composeView; the first
    // null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.androidView;
      LinearLayout androidView = ViewBindings.findChildViewById(rootView, id);
      if (androidView == null) {
        break missingId;
      }

      id = R.id.button_login;
      ArtButtonView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      ArtButtonView buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // layoutItem needs no lookup because it is the root, cast to RelativeLayout; a root of any
      // other type throws ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      return new ConstantLoginLayoutBinding((RelativeLayout) rootView, androidView, buttonLogin,
          buttonRegister, composeView, layoutItem);
    }
    // The message uses the resource name of the missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
