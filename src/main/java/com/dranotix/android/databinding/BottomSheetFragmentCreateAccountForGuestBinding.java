/*
 * Gives typed access to the bottom_sheet_fragment_create_account_for_guest layout, whose root must
 * be a RelativeLayout, and to four required children: two ArtButtonView buttons, a
 * BottomSheetFragmentHeaderView and a TextView. Both inflate overloads create the tree from the
 * layout resource and funnel into bind, which also accepts a view inflated elsewhere. bind
 * resolves the children in a fixed order and constructs the holder only when all are present.
 * Otherwise it throws a NullPointerException that names the first ID not found.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

/**
 * Instances are immutable holders: every field is final and is assigned once by the private
 * constructor.
 */
public final class BottomSheetFragmentCreateAccountForGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonViewCreateAccount;

  @NonNull
  public final ArtButtonView buttonViewLogin;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  @NonNull
  public final TextView textViewContinueAsGuest;

  private BottomSheetFragmentCreateAccountForGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonViewCreateAccount, @NonNull ArtButtonView buttonViewLogin,
      @NonNull BottomSheetFragmentHeaderView headerView, @NonNull TextView textViewContinueAsGuest) {
    this.rootView = rootView;
    this.buttonViewCreateAccount = buttonViewCreateAccount;
    this.buttonViewLogin = buttonViewLogin;
    this.headerView = headerView;
    this.textViewContinueAsGuest = textViewContinueAsGuest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the returned root is unattached and the
   * caller must add it to a container.
   */
  @NonNull
  public static BottomSheetFragmentCreateAccountForGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCreateAccountForGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: parent lends layout parameters only, and
    // addView below attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_create_account_for_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCreateAccountForGuestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonViewCreateAccount;
      ArtButtonView buttonViewCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewCreateAccount == null) {
        break missingId;
      }

      id = R.id.buttonViewLogin;
      ArtButtonView buttonViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewLogin == null) {
        break missingId;
      }

      id = R.id.headerView;
      // findChildViewById is generic, so the declared type of this local decides the cast. A view
      // of another class under headerView's ID fails with ClassCastException, not with the
      // missing-view error.
      BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.textViewContinueAsGuest;
      TextView textViewContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueAsGuest == null) {
        break missingId;
      }

      // The cast of the root happens after every lookup has passed, so a root that is not a
      // RelativeLayout surfaces only once all four children are found.
      return new BottomSheetFragmentCreateAccountForGuestBinding((RelativeLayout) rootView,
          buttonViewCreateAccount, buttonViewLogin, headerView, textViewContinueAsGuest);
    }
    // Because id keeps the last value assigned, the message names the first absent view. For
    // example, if buttonViewLogin is absent, the text ends in :id/buttonViewLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
