/*
 * Binds the bottom_sheet_fragment_alert layout: a RelativeLayout root holding a header view, a
 * content text, a button row with two ArtButtonViews, and two plain Views, each exposed as a
 * public final field. Callers either inflate, which hands the new root to bind, or call bind on a
 * root that is already inflated. bind looks up the seven children in a fixed order and either
 * returns a binding with every child found or throws. The private constructor only stores what
 * bind found, so no child field is ever null.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

public final class BottomSheetFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonViewNegative;

  @NonNull
  public final ArtButtonView buttonViewPositive;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private BottomSheetFragmentAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonViewNegative, @NonNull ArtButtonView buttonViewPositive,
      @NonNull BottomSheetFragmentHeaderView headerView,
      @NonNull LinearLayout linearLayoutButtons, @NonNull TextView textViewContent,
      @NonNull View viewHorizontal, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.buttonViewNegative = buttonViewNegative;
    this.buttonViewPositive = buttonViewPositive;
    this.headerView = headerView;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewContent = textViewContent;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is kept false so that inflate returns the inflated root itself, which bind then
    // searches. A non-null parent still supplies layout parameters, and when attachToParent is
    // true the root is added to it afterwards.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAlertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id still set to the view that was not found. For example, if
    // textViewContent is absent, the first four lookups succeed, id is left at
    // R.id.textViewContent, and the two Views after it are never checked.
    missingId: {
      id = R.id.buttonViewNegative;
      ArtButtonView buttonViewNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewNegative == null) {
        break missingId;
      }

      id = R.id.buttonViewPositive;
      ArtButtonView buttonViewPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPositive == null) {
        break missingId;
      }

      id = R.id.headerView;
      BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded; the cast assumes the layout's root
      // is a RelativeLayout.
      return new BottomSheetFragmentAlertBinding((RelativeLayout) rootView, buttonViewNegative,
          buttonViewPositive, headerView, linearLayoutButtons, textViewContent, viewHorizontal,
          viewVertical);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
