/*
 * Binds the search screen layout, rooted in a RelativeLayout, to nine typed child views: an
 * EditText, an ImageView, three LinearLayouts, two RecyclerViews and two TextViews. Both inflate
 * overloads expand the layout and pass the root to bind, which looks up each child by id in
 * declaration order and stops at the first one absent. A complete set goes to the private
 * constructor and is held in final fields for the binding's lifetime. An incomplete set produces a
 * NullPointerException naming the missing id.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class SearchActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the child fields, it is not looked up but
   * cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final LinearLayout linearLayoutNoResult;

  @NonNull
  public final LinearLayout linearLayoutRecentSearchItems;

  @NonNull
  public final LinearLayout linearLayoutSuggestions;

  @NonNull
  public final RecyclerView recyclerViewRecentSearchItems;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TextView textViewClearRecentSearchItems;

  @NonNull
  public final TextView textViewNoResult;

  /**
   * Called only from bind after every lookup succeeded, so no argument reaches it as null.
   */
  private SearchActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewSearch,
      @NonNull LinearLayout linearLayoutNoResult,
      @NonNull LinearLayout linearLayoutRecentSearchItems,
      @NonNull LinearLayout linearLayoutSuggestions,
      @NonNull RecyclerView recyclerViewRecentSearchItems,
      @NonNull RecyclerView recyclerViewSuggestions,
      @NonNull TextView textViewClearRecentSearchItems, @NonNull TextView textViewNoResult) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.linearLayoutNoResult = linearLayoutNoResult;
    this.linearLayoutRecentSearchItems = linearLayoutRecentSearchItems;
    this.linearLayoutSuggestions = linearLayoutSuggestions;
    this.recyclerViewRecentSearchItems = recyclerViewRecentSearchItems;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.textViewClearRecentSearchItems = textViewClearRecentSearchItems;
    this.textViewNoResult = textViewNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than the parent.
    // The explicit addView below then attaches it when requested, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.search_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order matters: with both editTextSearch and textViewNoResult missing, only editTextSearch is
    // reported, since checking stops at the first failure and the later ids are never assigned.
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoResult;
      LinearLayout linearLayoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoResult == null) {
        break missingId;
      }

      id = R.id.linearLayoutRecentSearchItems;
      LinearLayout linearLayoutRecentSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRecentSearchItems == null) {
        break missingId;
      }

      id = R.id.linearLayoutSuggestions;
      LinearLayout linearLayoutSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecentSearchItems;
      RecyclerView recyclerViewRecentSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentSearchItems == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.textViewClearRecentSearchItems;
      TextView textViewClearRecentSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewClearRecentSearchItems == null) {
        break missingId;
      }

      id = R.id.textViewNoResult;
      TextView textViewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResult == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than a missing-view error.
      return new SearchActivitySearchBinding((RelativeLayout) rootView, editTextSearch,
          imageViewSearch, linearLayoutNoResult, linearLayoutRecentSearchItems,
          linearLayoutSuggestions, recyclerViewRecentSearchItems, recyclerViewSuggestions,
          textViewClearRecentSearchItems, textViewNoResult);
    }
    // getResourceName yields the full package:type/entry name of the failed id, which is appended
    // to the exception message. An id without a name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
