/*
 * Binds zenoti_view_what_happens_next: a LinearLayout root whose one required child is a
 * RecyclerView. inflate passes its result to bind, and bind is the only way to reach the private
 * constructor.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

/**
 * View binding for zenoti_view_what_happens_next. Every field is required and set once in bind.
 */
public final class ZenotiViewWhatHappensNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ZenotiViewWhatHappensNextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenotiViewWhatHappensNextBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent. Use the three-argument form with a parent when the
    // root's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenotiViewWhatHappensNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zenoti_view_what_happens_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenotiViewWhatHappensNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search starts from rootView. If no view is found, id keeps this value for the error
      // message.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ZenotiViewWhatHappensNextBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the int ID into its readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
