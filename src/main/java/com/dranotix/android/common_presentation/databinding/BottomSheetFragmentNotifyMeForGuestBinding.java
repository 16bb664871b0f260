/*
 * Binds the bottom_sheet_fragment_notify_me_for_guest layout: a RelativeLayout root holding a
 * notify button, an EditTextView for an email, a close image and a privacy-policy text, each
 * exposed as a public final field. inflate inflates the layout detached, attaches it to the parent
 * when asked, and delegates to bind. bind looks the four children up in order and either returns a
 * complete binding or throws, naming the first id it did not find, so callers never see a partly
 * filled binding.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.EditTextView;

public final class BottomSheetFragmentNotifyMeForGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArtButtonView buttonNotifyMe;

  @NonNull
  public final EditTextView editTextEmail;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Only bind calls this, once every child view has been found.
   */
  private BottomSheetFragmentNotifyMeForGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull ArtButtonView buttonNotifyMe, @NonNull EditTextView editTextEmail,
      @NonNull ImageView imageViewClose, @NonNull TextView textViewPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonNotifyMe = buttonNotifyMe;
    this.editTextEmail = editTextEmail;
    this.imageViewClose = imageViewClose;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentNotifyMeForGuestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentNotifyMeForGuestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachRoot false keeps the returned view as
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_notify_me_for_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentNotifyMeForGuestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is button, email field, close image, privacy text. If imageViewClose is missing,
    // the block exits with id equal to R.id.imageViewClose, and textViewPrivacyPolicy is never
    // looked up.
    missingId: {
      id = R.id.buttonNotifyMe;
      ArtButtonView buttonNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifyMe == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditTextView editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewPrivacyPolicy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      // This is reached only when all four views were found; the cast requires a RelativeLayout
      // root.
      return new BottomSheetFragmentNotifyMeForGuestBinding((RelativeLayout) rootView,
          buttonNotifyMe, editTextEmail, imageViewClose, textViewPrivacyPolicy);
    }
    // The exception message carries the full resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
