/*
 * Binds a refine item layout rooted at a LinearLayout: a title row with an indicator image and
 * title text, a view-more text, and a list container holding a RecyclerView. Both inflate
 * overloads end in bind, which finds six children by id in declaration order. bind throws a
 * NullPointerException naming the first missing id, or else returns a holder of final typed
 * references.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewRefineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final LinearLayout layoutRecyclerView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvViewMore;

  private ViewRefineItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIndicator,
      @NonNull LinearLayout layoutRecyclerView, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and the caller attaches the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the layout's own LinearLayout, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.view_refine_item, parent, false);
    // A true attachToParent with a null parent fails in addView before binding starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefineItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so the order here decides which missing id the message
      // reports.
      id = R.id.imageIndicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      // layoutRecyclerView and recyclerView are found independently under rootView; whether the
      // list actually sits inside that container is not checked.
      id = R.id.layoutRecyclerView;
      LinearLayout layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six lookups succeed.
      return new ViewRefineItemBinding((LinearLayout) rootView, imageIndicator, layoutRecyclerView,
          layoutTitle, recyclerView, textTitle, tvViewMore);
    }
    // For example, a layout without tvViewMore passes the five earlier lookups and then reports
    // that id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
