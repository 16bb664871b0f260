/*
 * Gives typed access to the views of the bottom_sheet_delivery_mode layout. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind; bind can also be called
 * directly on a view that was inflated elsewhere. bind looks up six required children by ID and
 * only then builds the holder, keeping the root alongside them. The root must be a
 * ConstraintLayout, and it is also stored as constraintDeliveryModeContainer. A missing child ends
 * in a NullPointerException that names its ID.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.common_presentation.views.BaseTabLayout;
import com.dranotix.android.common_presentation.views.checkout.AlertView;

/**
 * Only references are held: every field is final and is set once by the private constructor, so
 * each bind call returns a new holder over whatever tree it is given.
 */
public final class BottomSheetDeliveryModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertView alertDeliveryMode;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of looking up a
   * child, so both names refer to one view.
   */
  @NonNull
  public final ConstraintLayout constraintDeliveryModeContainer;

  @NonNull
  public final Guideline guideDeliveryModeEnd;

  @NonNull
  public final Guideline guideDeliveryModeStart;

  @NonNull
  public final ViewPager2 pagerDeliveryMode;

  @NonNull
  public final BaseTabLayout tabsDeliveryMode;

  @NonNull
  public final BaseDialogHeader viewDeliveryModeHeader;

  /**
   * The constructor is private, so bind is the only caller, and bind has already checked each view
   * argument for null.
   */
  private BottomSheetDeliveryModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertView alertDeliveryMode,
      @NonNull ConstraintLayout constraintDeliveryModeContainer,
      @NonNull Guideline guideDeliveryModeEnd, @NonNull Guideline guideDeliveryModeStart,
      @NonNull ViewPager2 pagerDeliveryMode, @NonNull BaseTabLayout tabsDeliveryMode,
      @NonNull BaseDialogHeader viewDeliveryModeHeader) {
    this.rootView = rootView;
    this.alertDeliveryMode = alertDeliveryMode;
    this.constraintDeliveryModeContainer = constraintDeliveryModeContainer;
    this.guideDeliveryModeEnd = guideDeliveryModeEnd;
    this.guideDeliveryModeStart = guideDeliveryModeStart;
    this.pagerDeliveryMode = pagerDeliveryMode;
    this.tabsDeliveryMode = tabsDeliveryMode;
    this.viewDeliveryModeHeader = viewDeliveryModeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's root layout_* attributes therefore get no container to
   * resolve against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetDeliveryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // addView below does the attaching. A null parent with attachToParent true therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_delivery_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeliveryModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.alert_delivery_mode;
      AlertView alertDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (alertDeliveryMode == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup. If alert_delivery_mode is absent, the
      // missing-view error is raised before a non-ConstraintLayout root could cause a
      // ClassCastException.
      ConstraintLayout constraintDeliveryModeContainer = (ConstraintLayout) rootView;

      id = R.id.guide_delivery_mode_end;
      Guideline guideDeliveryModeEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideDeliveryModeEnd == null) {
        break missingId;
      }

      id = R.id.guide_delivery_mode_start;
      Guideline guideDeliveryModeStart = ViewBindings.findChildViewById(rootView, id);
      if (guideDeliveryModeStart == null) {
        break missingId;
      }

      id = R.id.pager_delivery_mode;
      ViewPager2 pagerDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeliveryMode == null) {
        break missingId;
      }

      id = R.id.tabs_delivery_mode;
      BaseTabLayout tabsDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (tabsDeliveryMode == null) {
        break missingId;
      }

      id = R.id.view_delivery_mode_header;
      BaseDialogHeader viewDeliveryModeHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryModeHeader == null) {
        break missingId;
      }

      return new BottomSheetDeliveryModeBinding((ConstraintLayout) rootView, alertDeliveryMode,
          constraintDeliveryModeContainer, guideDeliveryModeEnd, guideDeliveryModeStart,
          pagerDeliveryMode, tabsDeliveryMode, viewDeliveryModeHeader);
    }
    // id still holds the last ID tried, which is the first one not found. For example, if
    // tabs_delivery_mode is absent, the message ends in a resource name of the form
    // <package>:id/tabs_delivery_mode. The label and this local share the name missingId, which
    // Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
