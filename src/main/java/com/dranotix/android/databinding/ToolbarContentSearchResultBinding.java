/*
 * Binds the search result toolbar layout, rooted in an androidx Toolbar, to a bag button, a back
 * image and a title text view. The child ids match those of the toolbar content binding, but there
 * is no extra field holding the root a second time. bind checks the three ids in order, and the
 * Toolbar cast on the root happens only once all are found.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ViewBagButton;

public final class ToolbarContentSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a Toolbar; a root of any other class fails the final cast in bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  private ToolbarContentSearchResultBinding(@NonNull Toolbar rootView,
      @NonNull ViewBagButton buttonBag, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, while adding the view to parent waits for
    // attachToParent. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.toolbar_content_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With imageViewBack and textViewTitle both absent, only imageViewBack is named in the
    // exception, because the block stops at the first null.
    missingId: {
      id = R.id.buttonBag;
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ToolbarContentSearchResultBinding((Toolbar) rootView, buttonBag, imageViewBack,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
