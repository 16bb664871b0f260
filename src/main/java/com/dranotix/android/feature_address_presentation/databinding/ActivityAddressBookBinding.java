/*
 * View binding for the address book activity layout. inflate turns the layout resource into a view
 * tree and passes it to bind, which finds the nav host container by ID and wraps it together with
 * the root. If that child is absent, bind throws NullPointerException naming the resource, so the
 * layout and this class must keep matching IDs.
 */
package com.dranotix.android.feature_address_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.feature_address_presentation.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView activityAddressBookNavHostFragment;

  private ActivityAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityAddressBookNavHostFragment) {
    this.rootView = rootView;
    this.activityAddressBookNavHostFragment = activityAddressBookNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the layout's own root and not
    // the parent; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_address_book_nav_host_fragment;
      FragmentContainerView activityAddressBookNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityAddressBookNavHostFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ActivityAddressBookBinding((ConstraintLayout) rootView,
          activityAddressBookNavHostFragment);
    }
    // Reached only through the break; getResourceName turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
