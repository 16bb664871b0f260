/*
 * Inflates or wraps the fragment_search layout and exposes its child views as typed final fields,
 * so callers need no repeated id lookups or casts. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required child in a fixed order and throws as soon as
 * one is absent. The view_latest_drops child is held as a nested ViewEmptyCartBinding rather than
 * a raw view, and getRoot returns the same root that bind received.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dranotix.android.R;
import com.dranotix.android.common_presentation.databinding.ViewEmptyCartBinding;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Held as the stub itself. Once the stub is inflated it leaves the hierarchy, and this reference
   * does not follow the view that replaces it.
   */
  @NonNull
  public final ViewStub stubViewSuggestions;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Nested binding built by passing the found view_latest_drops child to
   * ViewEmptyCartBinding.bind, so that layout's views are reached through this field.
   */
  @NonNull
  public final ViewEmptyCartBinding viewLatestDrops;

  @NonNull
  public final View viewToolbarBg;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivBack,
      @NonNull ImageView ivClear, @NonNull ViewStub stubViewSuggestions,
      @NonNull TabLayout tlTabs, @NonNull ViewEmptyCartBinding viewLatestDrops,
      @NonNull View viewToolbarBg) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.stubViewSuggestions = stubViewSuggestions;
    this.tlTabs = tlTabs;
    this.viewLatestDrops = viewLatestDrops;
    this.viewToolbarBg = viewToolbarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and its layout_* attributes get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent still supplies
    // layout params, and the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out of this labeled block
    // past the return to the throw, so only the first missing view in this order is reported. For
    // example, if iv_back is absent, the et_search, guideEnd and guideStart checks pass, id holds
    // the iv_back id, and later ids are never checked.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.stub_view_suggestions;
      ViewStub stubViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (stubViewSuggestions == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.view_latest_drops;
      View viewLatestDrops = ViewBindings.findChildViewById(rootView, id);
      if (viewLatestDrops == null) {
        break missingId;
      }
      // The view is null-checked as a plain View first, then wrapped, and the wrapper is what the
      // field stores.
      ViewEmptyCartBinding binding_viewLatestDrops = ViewEmptyCartBinding.bind(viewLatestDrops);

      id = R.id.view_toolbar_bg;
      View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, guideEnd, guideStart,
          ivBack, ivClear, stubViewSuggestions, tlTabs, binding_viewLatestDrops, viewToolbarBg);
    }
    // Turns the numeric id still held in id into its full resource name, so the message identifies
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
