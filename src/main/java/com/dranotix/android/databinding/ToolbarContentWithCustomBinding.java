/*
 * Gives typed access to the back image, the custom image and the title text inside a layout whose
 * root is a Toolbar. Both inflate overloads build the view tree and pass it to bind. Bind looks up
 * each child once, stops at the first id it cannot find, and only then calls the private
 * constructor, so an instance never holds a null view.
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

public final class ToolbarContentWithCustomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCustom;

  @NonNull
  public final TextView textViewTitle;

  private ToolbarContentWithCustomBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCustom,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewCustom = imageViewCustom;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContentWithCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContentWithCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: a given parent only supplies layout params, and the add
    // happens below. So attachToParent set to true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_content_with_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContentWithCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing child.
    // If imageViewCustom is absent, the message ends in a name such as
    // com.dranotix.android:id/imageViewCustom.
    missingId: {
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewCustom;
      ImageView imageViewCustom = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCustom == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if bind
      // was handed a root that is not a Toolbar.
      return new ToolbarContentWithCustomBinding((Toolbar) rootView, imageViewBack, imageViewCustom,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
