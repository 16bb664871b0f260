/*
 * Binds the share-in block: a LinearLayout root with an ArtButtonView and two TextViews. inflate
 * produces the root and hands it to bind. bind looks up the three children in order and either
 * builds the binding or throws a NullPointerException carrying the resource name of the first
 * child it could not find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;

public final class ViewShareInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtButtonView buttonShareIn;

  @NonNull
  public final TextView textViewShareLearnMore;

  @NonNull
  public final TextView textViewShareTermsAndConditions;

  private ViewShareInBinding(@NonNull LinearLayout rootView,
      @NonNull ArtButtonView buttonShareIn, @NonNull TextView textViewShareLearnMore,
      @NonNull TextView textViewShareTermsAndConditions) {
    this.rootView = rootView;
    this.buttonShareIn = buttonShareIn;
    this.textViewShareLearnMore = textViewShareLearnMore;
    this.textViewShareTermsAndConditions = textViewShareTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw; id records which lookup failed.
    missingId: {
      id = R.id.buttonShareIn;
      // The result is assigned to ArtButtonView, so a view of another type under this id fails
      // with ClassCastException instead of the missing-view error.
      ArtButtonView buttonShareIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareIn == null) {
        break missingId;
      }

      id = R.id.textViewShareLearnMore;
      TextView textViewShareLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareLearnMore == null) {
        break missingId;
      }

      id = R.id.textViewShareTermsAndConditions;
      TextView textViewShareTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareTermsAndConditions == null) {
        break missingId;
      }

      return new ViewShareInBinding((LinearLayout) rootView, buttonShareIn, textViewShareLearnMore,
          textViewShareTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
