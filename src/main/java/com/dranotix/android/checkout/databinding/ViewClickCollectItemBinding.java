/*
 * Maps the view_click_collect_item layout onto typed fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * looks up each required child by id and either builds the binding through the private constructor
 * or throws. The fields are final, so an instance keeps the views that were found when it was
 * bound.
 */
package com.dranotix.android.checkout.databinding;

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

import com.dranotix.android.checkout.R;

public final class ViewClickCollectItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; in this layout it is the same object as rootSelectStore.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final ImageView imgStore;

  /**
   * Not looked up by id: bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootSelectStore;

  @NonNull
  public final TextView textInformationButton;

  @NonNull
  public final TextView tvSubtitleStore;

  @NonNull
  public final TextView tvTitleStore;

  private ViewClickCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideEnd, @NonNull ImageView imgStore,
      @NonNull ConstraintLayout rootSelectStore, @NonNull TextView textInformationButton,
      @NonNull TextView tvSubtitleStore, @NonNull TextView tvTitleStore) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.imgStore = imgStore;
    this.rootSelectStore = rootSelectStore;
    this.textInformationButton = textInformationButton;
    this.tvSubtitleStore = tvSubtitleStore;
    this.tvTitleStore = tvTitleStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is never added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClickCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the inflated
    // layout root is what gets bound, not the parent. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_click_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickCollectItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.imgStore;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      // The root doubles as rootSelectStore. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout rootSelectStore = (ConstraintLayout) rootView;

      id = R.id.text_information_button;
      TextView textInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (textInformationButton == null) {
        break missingId;
      }

      id = R.id.tvSubtitleStore;
      TextView tvSubtitleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleStore == null) {
        break missingId;
      }

      id = R.id.tvTitleStore;
      TextView tvTitleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStore == null) {
        break missingId;
      }

      return new ViewClickCollectItemBinding((ConstraintLayout) rootView, guideEnd, imgStore,
          rootSelectStore, textInformationButton, tvSubtitleStore, tvTitleStore);
    }
    // id still holds the value set before the failed lookup. If imgStore and tvTitleStore are both
    // missing, the message names imgStore, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
