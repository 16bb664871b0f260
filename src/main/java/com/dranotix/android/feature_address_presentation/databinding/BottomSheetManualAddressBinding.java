/*
 * Binds the manual address bottom sheet: a ConstraintLayout root, a FrameLayout content area and a
 * dialog header. bind takes the container from the root and requires the other two by ID, throwing
 * NullPointerException with the resource name of the first missing one. inflate produces the tree
 * and then calls bind.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.views.BaseDialogHeader;
import com.dranotix.android.feature_address_presentation.R;

public final class BottomSheetManualAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintManualAddressBottomContainer;

  @NonNull
  public final FrameLayout frameManualAddressContent;

  @NonNull
  public final BaseDialogHeader headerManualAddress;

  /**
   * Private and reached only from bind once both lookups have succeeded.
   */
  private BottomSheetManualAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintManualAddressBottomContainer,
      @NonNull FrameLayout frameManualAddressContent,
      @NonNull BaseDialogHeader headerManualAddress) {
    this.rootView = rootView;
    this.constraintManualAddressBottomContainer = constraintManualAddressBottomContainer;
    this.frameManualAddressContent = frameManualAddressContent;
    this.headerManualAddress = headerManualAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetManualAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManualAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always gets the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_manual_address, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManualAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, so it needs no check and cannot be the missing view.
      ConstraintLayout constraintManualAddressBottomContainer = (ConstraintLayout) rootView;

      id = R.id.frame_manual_address_content;
      // Checked first, so if both children are missing the message names
      // frame_manual_address_content.
      FrameLayout frameManualAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (frameManualAddressContent == null) {
        break missingId;
      }

      id = R.id.header_manual_address;
      BaseDialogHeader headerManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (headerManualAddress == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new BottomSheetManualAddressBinding((ConstraintLayout) rootView,
          constraintManualAddressBottomContainer, frameManualAddressContent, headerManualAddress);
    }
    // id is the ID of the lookup that returned null, turned into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
