/*
 * Binds the bottom_sheet_fragment_region layout: a RelativeLayout root holding a search EditText
 * inside a LinearLayout, a header view, a RecyclerView and a page-content text, each exposed as a
 * public final field. inflate inflates the layout detached, attaches it to the parent when
 * requested, and delegates to bind. bind resolves the five children in a fixed order and either
 * returns a complete binding or throws, naming the first missing id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.BottomSheetFragmentHeaderView;

public final class BottomSheetFragmentRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final BottomSheetFragmentHeaderView headerView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textPageContent;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private BottomSheetFragmentRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull BottomSheetFragmentHeaderView headerView,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView textPageContent) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.headerView = headerView;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.textPageContent = textPageContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters here; attaching is done separately, so
    // inflate returns the root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRegionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order search field, header, search layout, list, content text. For
    // example, a missing recyclerView leaves id at R.id.recyclerView after three successes, and
    // textPageContent is never checked.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      BottomSheetFragmentHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textPageContent;
      TextView textPageContent = ViewBindings.findChildViewById(rootView, id);
      if (textPageContent == null) {
        break missingId;
      }

      // This is reached only with all five views found; the cast requires the layout root to be a
      // RelativeLayout.
      return new BottomSheetFragmentRegionBinding((RelativeLayout) rootView, editTextSearch,
          headerView, layoutSearch, recyclerView, textPageContent);
    }
    // The missing view is reported by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
