/*
 * Binds the fragment_categories layout to typed final fields: a RelativeLayout root holding a
 * search field, a SegmentedView, a RecyclerView, an image layout and three text views. inflate
 * creates the layout and hands its root to bind. bind finds each of the seven views by id in field
 * order and builds the binding only if all of them exist; otherwise it throws, naming the first
 * absent id.
 */
package com.dranotix.android.databinding;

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

import com.dranotix.android.R;
import com.dranotix.android.views.SegmentedView;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout layoutViewCategoryImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SegmentedView, so if a view of another class carries this id, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SegmentedView segmentedView;

  @NonNull
  public final TextView textCategorySubTitle;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textViewViewAll;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull LinearLayout layoutViewCategoryImage,
      @NonNull RecyclerView recyclerView, @NonNull SegmentedView segmentedView,
      @NonNull TextView textCategorySubTitle, @NonNull TextView textCategoryTitle,
      @NonNull TextView textViewViewAll) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.layoutViewCategoryImage = layoutViewCategoryImage;
    this.recyclerView = recyclerView;
    this.segmentedView = segmentedView;
    this.textCategorySubTitle = textCategorySubTitle;
    this.textCategoryTitle = textCategoryTitle;
    this.textViewViewAll = textViewViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent layout params; the caller attaches it
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind requires; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // The first missing view in this order is the one reported: with both recyclerView and
      // textViewViewAll absent, the message names recyclerView.
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.layoutViewCategoryImage;
      LinearLayout layoutViewCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCategoryImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.segmentedView;
      SegmentedView segmentedView = ViewBindings.findChildViewById(rootView, id);
      if (segmentedView == null) {
        break missingId;
      }

      id = R.id.textCategorySubTitle;
      TextView textCategorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategorySubTitle == null) {
        break missingId;
      }

      id = R.id.textCategoryTitle;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewViewAll;
      TextView textViewViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of the root to RelativeLayout is
      // the last check.
      return new FragmentCategoriesBinding((RelativeLayout) rootView, editTextSearch,
          layoutViewCategoryImage, recyclerView, segmentedView, textCategorySubTitle,
          textCategoryTitle, textViewViewAll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
