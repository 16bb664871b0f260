/*
 * Binds the promo code component layout and gives typed access to its 17 children. These are two
 * guidelines, four groups, and the text, image, button and edit views that go with them. inflate
 * loads the layout and passes its top view to bind. bind resolves each child by ID in alphabetical
 * order of resource name and calls the private constructor only once all succeed, so no field is
 * null. The guidelines and groups are ConstraintLayout helpers that bind requires in the same way
 * as visible views.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class PromoCodeComponentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other views. It has no content, but bind
   * still fails if it is absent.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextView promoCodeAppliedDescriptionText;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   * One call on this field can show or hide a whole set of views.
   */
  @NonNull
  public final Group promoCodeAppliedGroup;

  @NonNull
  public final Button promoCodeAppliedRemoveButton;

  @NonNull
  public final TextView promoCodeAppliedText;

  /**
   * This field is typed as plain View, so only View methods are available without a cast, and any
   * view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View promoCodeContentView;

  @NonNull
  public final Group promoCodeErrorGroup;

  @NonNull
  public final TextView promoCodeErrorMessageText;

  /**
   * This field is an ImageView, while promoCodeAppliedRemoveButton is a Button. Code that handles
   * both remove controls alike must use methods common to View.
   */
  @NonNull
  public final ImageView promoCodeErrorRemoveButton;

  @NonNull
  public final TextView promoCodeErrorText;

  @NonNull
  public final ImageView promoCodeIconImage;

  @NonNull
  public final Button promoCodeInputApplyButton;

  /**
   * The only editable field in the binding; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText promoCodeInputEdittext;

  @NonNull
  public final Group promoCodeInputGroup;

  @NonNull
  public final Group promoCodeUnfocusedGroup;

  @NonNull
  public final TextView promoCodeUnfocusedText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded. Parameter order matches
   * field order, so adding a view means changing the field list, this parameter list, the
   * assignments and the call in bind together.
   */
  private PromoCodeComponentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull TextView promoCodeAppliedDescriptionText, @NonNull Group promoCodeAppliedGroup,
      @NonNull Button promoCodeAppliedRemoveButton, @NonNull TextView promoCodeAppliedText,
      @NonNull View promoCodeContentView, @NonNull Group promoCodeErrorGroup,
      @NonNull TextView promoCodeErrorMessageText, @NonNull ImageView promoCodeErrorRemoveButton,
      @NonNull TextView promoCodeErrorText, @NonNull ImageView promoCodeIconImage,
      @NonNull Button promoCodeInputApplyButton, @NonNull EditText promoCodeInputEdittext,
      @NonNull Group promoCodeInputGroup, @NonNull Group promoCodeUnfocusedGroup,
      @NonNull TextView promoCodeUnfocusedText) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.promoCodeAppliedDescriptionText = promoCodeAppliedDescriptionText;
    this.promoCodeAppliedGroup = promoCodeAppliedGroup;
    this.promoCodeAppliedRemoveButton = promoCodeAppliedRemoveButton;
    this.promoCodeAppliedText = promoCodeAppliedText;
    this.promoCodeContentView = promoCodeContentView;
    this.promoCodeErrorGroup = promoCodeErrorGroup;
    this.promoCodeErrorMessageText = promoCodeErrorMessageText;
    this.promoCodeErrorRemoveButton = promoCodeErrorRemoveButton;
    this.promoCodeErrorText = promoCodeErrorText;
    this.promoCodeIconImage = promoCodeIconImage;
    this.promoCodeInputApplyButton = promoCodeInputApplyButton;
    this.promoCodeInputEdittext = promoCodeInputEdittext;
    this.promoCodeInputGroup = promoCodeInputGroup;
    this.promoCodeUnfocusedGroup = promoCodeUnfocusedGroup;
    this.promoCodeUnfocusedText = promoCodeUnfocusedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the component's own root for bind instead of the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.promo_code_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeComponentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null, so later IDs are never checked. For example, if both
    // promo_code_error_text and promo_code_input_group are missing, promo_code_error_text comes
    // first alphabetically and is the only one reported.
    missingId: {
      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_description_text;
      TextView promoCodeAppliedDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedDescriptionText == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_group;
      Group promoCodeAppliedGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedGroup == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_remove_button;
      Button promoCodeAppliedRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedRemoveButton == null) {
        break missingId;
      }

      id = R.id.promo_code_applied_text;
      TextView promoCodeAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeAppliedText == null) {
        break missingId;
      }

      id = R.id.promo_code_content_view;
      // Declared as View, this lookup accepts whatever view carries the ID. The typed lookups
      // around it would instead fail with ClassCastException on a type mismatch.
      View promoCodeContentView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContentView == null) {
        break missingId;
      }

      id = R.id.promo_code_error_group;
      Group promoCodeErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeErrorGroup == null) {
        break missingId;
      }

      id = R.id.promo_code_error_message_text;
      TextView promoCodeErrorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeErrorMessageText == null) {
        break missingId;
      }

      id = R.id.promo_code_error_remove_button;
      ImageView promoCodeErrorRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeErrorRemoveButton == null) {
        break missingId;
      }

      id = R.id.promo_code_error_text;
      TextView promoCodeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeErrorText == null) {
        break missingId;
      }

      id = R.id.promo_code_icon_image;
      ImageView promoCodeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeIconImage == null) {
        break missingId;
      }

      id = R.id.promo_code_input_apply_button;
      Button promoCodeInputApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputApplyButton == null) {
        break missingId;
      }

      id = R.id.promo_code_input_edittext;
      EditText promoCodeInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputEdittext == null) {
        break missingId;
      }

      id = R.id.promo_code_input_group;
      Group promoCodeInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputGroup == null) {
        break missingId;
      }

      id = R.id.promo_code_unfocused_group;
      Group promoCodeUnfocusedGroup = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeUnfocusedGroup == null) {
        break missingId;
      }

      id = R.id.promo_code_unfocused_text;
      TextView promoCodeUnfocusedText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeUnfocusedText == null) {
        break missingId;
      }

      // The root cast happens only after all 17 lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new PromoCodeComponentViewBinding((ConstraintLayout) rootView, guideEnd, guideStart,
          promoCodeAppliedDescriptionText, promoCodeAppliedGroup, promoCodeAppliedRemoveButton,
          promoCodeAppliedText, promoCodeContentView, promoCodeErrorGroup, promoCodeErrorMessageText,
          promoCodeErrorRemoveButton, promoCodeErrorText, promoCodeIconImage, promoCodeInputApplyButton,
          promoCodeInputEdittext, promoCodeInputGroup, promoCodeUnfocusedGroup, promoCodeUnfocusedText);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its package:type/entry
    // form, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
