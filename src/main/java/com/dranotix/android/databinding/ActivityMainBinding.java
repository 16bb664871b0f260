/*
 * Inflates activity_main and looks up its five required child views by id, wrapping the toolbar
 * include in its own ViewMainToolbarBinding. inflate passes false for attaching, adds the root
 * itself only when asked, and then delegates to bind. bind either returns a binding with every
 * view set or throws, naming the first id it could not find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.bottom_navigation.MafBottomNavigationView;

/**
 * View binding for activity_main. Every field is required and set once in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView activityMainNavHostFragment;

  @NonNull
  public final MafBottomNavigationView bottomNavigation;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewMainToolbarBinding toolbar;

  @NonNull
  public final View viewShadow;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView activityMainNavHostFragment,
      @NonNull MafBottomNavigationView bottomNavigation, @NonNull View divider,
      @NonNull ViewMainToolbarBinding toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.activityMainNavHostFragment = activityMainNavHostFragment;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no parent to resolve against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching needs a non-null parent; the parent passed to the inflater is used only to resolve
    // the root's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without
    // nesting.
    missingId: {
      id = R.id.activity_main_nav_host_fragment;
      FragmentContainerView activityMainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      MafBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root is wrapped in its own binding class instead
      // of being stored as a plain View.
      ViewMainToolbarBinding binding_toolbar = ViewMainToolbarBinding.bind(toolbar);

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, activityMainNavHostFragment,
          bottomNavigation, divider, binding_toolbar, viewShadow);
    }
    // getResourceName turns the id into its full resource name for the message, for example one
    // ending in id/view_shadow when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
