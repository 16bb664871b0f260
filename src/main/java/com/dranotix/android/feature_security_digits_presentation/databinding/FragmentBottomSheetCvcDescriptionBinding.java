/*
 * Holds typed references to the views of a bottom-sheet layout: the root ConstraintLayout plus
 * eleven children, namely a divider, four guidelines, two images and four text views. inflate
 * creates the layout from R.layout.fragment_bottom_sheet_cvc_description and passes its root to
 * bind. bind looks each child up by id in a fixed order and builds the binding only once all
 * eleven are found. A missing child stops binding with a NullPointerException that names the id,
 * so every field of any binding that exists is non-null.
 */
package com.dranotix.android.feature_security_digits_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_security_digits_presentation.R;

public final class FragmentBottomSheetCvcDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imageAmericanExpress;

  @NonNull
  public final ImageView imageCommon;

  @NonNull
  public final TextView textAmericanExpressDescribe;

  @NonNull
  public final TextView textAmericanExpressTitle;

  @NonNull
  public final TextView textCommonDescribe;

  @NonNull
  public final TextView textCommonTitle;

  /**
   * Private, so bind is the only way an instance is created and every field has passed its null
   * check.
   */
  private FragmentBottomSheetCvcDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideBottom, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull Guideline guideTop,
      @NonNull ImageView imageAmericanExpress, @NonNull ImageView imageCommon,
      @NonNull TextView textAmericanExpressDescribe, @NonNull TextView textAmericanExpressTitle,
      @NonNull TextView textCommonDescribe, @NonNull TextView textCommonTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideBottom = guideBottom;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.imageAmericanExpress = imageAmericanExpress;
    this.imageCommon = imageCommon;
    this.textAmericanExpressDescribe = textAmericanExpressDescribe;
    this.textAmericanExpressTitle = textAmericanExpressTitle;
    this.textCommonDescribe = textCommonDescribe;
    this.textCommonTitle = textCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCvcDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCvcDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. root is therefore always the
    // layout's own root, never the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_cvc_description, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a ConstraintLayout holding all
   * eleven ids.
   */
  @NonNull
  public static FragmentBottomSheetCvcDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.divider;
      // Looks the id up among the views under rootView; null means the layout lacks it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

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

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.image_american_express;
      ImageView imageAmericanExpress = ViewBindings.findChildViewById(rootView, id);
      if (imageAmericanExpress == null) {
        break missingId;
      }

      id = R.id.image_common;
      ImageView imageCommon = ViewBindings.findChildViewById(rootView, id);
      if (imageCommon == null) {
        break missingId;
      }

      id = R.id.text_american_express_describe;
      TextView textAmericanExpressDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textAmericanExpressDescribe == null) {
        break missingId;
      }

      id = R.id.text_american_express_title;
      TextView textAmericanExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmericanExpressTitle == null) {
        break missingId;
      }

      id = R.id.text_common_describe;
      TextView textCommonDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textCommonDescribe == null) {
        break missingId;
      }

      id = R.id.text_common_title;
      TextView textCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommonTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentBottomSheetCvcDescriptionBinding((ConstraintLayout) rootView, divider,
          guideBottom, guideEnd, guideStart, guideTop, imageAmericanExpress, imageCommon,
          textAmericanExpressDescribe, textAmericanExpressTitle, textCommonDescribe,
          textCommonTitle);
    }
    // Example: if divider is found but guideBottom is not, id still holds R.id.guideBottom and the
    // message names that entry. Views after the first miss are never looked up, so at most one
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
