/*
 * Holds typed references to the three children of the share_poinst_section layout: a button, an
 * image and a text view. inflate loads the layout and passes its top view to bind. bind finds each
 * child by ID and builds the binding only if all three exist. Otherwise it throws a
 * NullPointerException and returns nothing.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class SharePoinstSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps referring to the view
   * found during bind.
   */
  @NonNull
  public final Button buttonContinueWithShare;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final TextView tvAbout;

  private SharePoinstSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinueWithShare, @NonNull ImageView ivShareLogo,
      @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.buttonContinueWithShare = buttonContinueWithShare;
    this.ivShareLogo = ivShareLogo;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePoinstSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePoinstSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the section itself, not the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.share_poinst_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePoinstSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The checks run button, logo, then text. If both the logo and the text are absent, the
    // message names iv_share_logo.
    missingId: {
      id = R.id.button_continue_with_share;
      Button buttonContinueWithShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithShare == null) {
        break missingId;
      }

      id = R.id.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      // The root is cast only after all three children were found. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new SharePoinstSectionBinding((ConstraintLayout) rootView, buttonContinueWithShare,
          ivShareLogo, tvAbout);
    }
    // id holds the ID whose lookup returned null. Its resource name is appended to the message of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
