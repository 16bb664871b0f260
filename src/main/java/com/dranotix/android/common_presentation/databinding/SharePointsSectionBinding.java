/*
 * Holds typed references to the eight views of the share_points_section layout, whose root must be
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated view to bind. Both paths end in bind, which looks up every required
 * child by id and only then calls the private constructor, so a built instance never holds a null
 * view. The two Group fields let a caller show or hide the registered and unregistered sets of
 * views together, since a ConstraintLayout Group applies its visibility to the views it
 * references. If any id is absent, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class SharePointsSectionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final Button shareComponentRegisteredActionButton;

  @NonNull
  public final Group shareComponentRegisteredGroup;

  @NonNull
  public final TextView shareComponentRegisteredTitleText;

  @NonNull
  public final TextView shareComponentRegisteredValueText;

  @NonNull
  public final Button shareComponentUnregisteredActionButton;

  @NonNull
  public final TextView shareComponentUnregisteredDescriptionText;

  @NonNull
  public final Group shareComponentUnregisteredGroup;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SharePointsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShareLogo,
      @NonNull Button shareComponentRegisteredActionButton,
      @NonNull Group shareComponentRegisteredGroup, @NonNull TextView shareComponentRegisteredTitleText,
      @NonNull TextView shareComponentRegisteredValueText,
      @NonNull Button shareComponentUnregisteredActionButton,
      @NonNull TextView shareComponentUnregisteredDescriptionText,
      @NonNull Group shareComponentUnregisteredGroup) {
    this.rootView = rootView;
    this.ivShareLogo = ivShareLogo;
    this.shareComponentRegisteredActionButton = shareComponentRegisteredActionButton;
    this.shareComponentRegisteredGroup = shareComponentRegisteredGroup;
    this.shareComponentRegisteredTitleText = shareComponentRegisteredTitleText;
    this.shareComponentRegisteredValueText = shareComponentRegisteredValueText;
    this.shareComponentUnregisteredActionButton = shareComponentUnregisteredActionButton;
    this.shareComponentUnregisteredDescriptionText = shareComponentUnregisteredDescriptionText;
    this.shareComponentUnregisteredGroup = shareComponentUnregisteredGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; the same as the
   * three-argument form with null and false.
   */
  @NonNull
  public static SharePointsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true the root is added here
   * with addView, and parent is still passed so the root's layout params fit that container;
   * attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static SharePointsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_points_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written below, so when several are missing the exception names the
   * first of them, for example iv_share_logo before share_component_registered_action_button.
   */
  @NonNull
  public static SharePointsSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = R.id.share_component_registered_action_button;
      Button shareComponentRegisteredActionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentRegisteredActionButton == null) {
        break missingId;
      }

      id = R.id.share_component_registered_group;
      Group shareComponentRegisteredGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentRegisteredGroup == null) {
        break missingId;
      }

      id = R.id.share_component_registered_title_text;
      TextView shareComponentRegisteredTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentRegisteredTitleText == null) {
        break missingId;
      }

      id = R.id.share_component_registered_value_text;
      TextView shareComponentRegisteredValueText = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentRegisteredValueText == null) {
        break missingId;
      }

      id = R.id.share_component_unregistered_action_button;
      Button shareComponentUnregisteredActionButton = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentUnregisteredActionButton == null) {
        break missingId;
      }

      id = R.id.share_component_unregistered_description_text;
      TextView shareComponentUnregisteredDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentUnregisteredDescriptionText == null) {
        break missingId;
      }

      id = R.id.share_component_unregistered_group;
      Group shareComponentUnregisteredGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareComponentUnregisteredGroup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // when every child was found.
      return new SharePointsSectionBinding((ConstraintLayout) rootView, ivShareLogo,
          shareComponentRegisteredActionButton, shareComponentRegisteredGroup,
          shareComponentRegisteredTitleText, shareComponentRegisteredValueText,
          shareComponentUnregisteredActionButton, shareComponentUnregisteredDescriptionText,
          shareComponentUnregisteredGroup);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
