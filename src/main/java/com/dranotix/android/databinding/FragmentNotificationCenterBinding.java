/*
 * Binds the fragment_notification_center layout, whose root is a ConstraintLayout holding a
 * toolbar, an ImageView, a RecyclerView and a TextView. inflate builds the layout and passes it to
 * bind, or bind is called on a tree that already exists. bind finds each child by id in order and
 * wraps the toolbar's view in its own LayoutToolbarBinding. If any child cannot be found, it
 * throws a NullPointerException naming the first missing id.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.databinding.LayoutToolbarBinding;

public final class FragmentNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view. The toolbar's own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ImageView imageNoNotifications;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoNotifications;

  private FragmentNotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull ImageView imageNoNotifications,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNoNotifications) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageNoNotifications = imageNoNotifications;
    this.recyclerView = recyclerView;
    this.textNoNotifications = textNoNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_center, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws. Attachment happens
    // before bind, so a missing view is reported after root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in 'id' so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to LayoutToolbarBinding.bind before the
      // remaining lookups run. The field stores the resulting binding, not the view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      // Ids here are written in snake_case while the fields are camelCase, so
      // image_no_notifications becomes imageNoNotifications.
      id = R.id.image_no_notifications;
      ImageView imageNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imageNoNotifications == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_no_notifications;
      TextView textNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNoNotifications == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new FragmentNotificationCenterBinding((ConstraintLayout) rootView, binding_appbar,
          imageNoNotifications, recyclerView, textNoNotifications);
    }
    // Reached only through a break. id then holds the first id in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
