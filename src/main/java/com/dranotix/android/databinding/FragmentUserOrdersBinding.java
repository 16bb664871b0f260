/*
 * Inflates or wraps the fragment_user_orders layout and exposes its order search field, order
 * list, scrollable tab view and toolbar as typed fields. inflate creates the view tree and passes
 * it to bind, which looks up each child by id and throws naming the first missing one. The toolbar
 * is wrapped in a nested ToolbarContentBinding rather than held as a raw view.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.views.ScrollableTabView;

public final class FragmentUserOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearchOrder;

  @NonNull
  public final RecyclerView recyclerUserOrder;

  @NonNull
  public final ScrollableTabView scrollableTabView;

  @NonNull
  public final ToolbarContentBinding toolbarUserOrders;

  private FragmentUserOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearchOrder, @NonNull RecyclerView recyclerUserOrder,
      @NonNull ScrollableTabView scrollableTabView,
      @NonNull ToolbarContentBinding toolbarUserOrders) {
    this.rootView = rootView;
    this.editTextSearchOrder = editTextSearchOrder;
    this.recyclerUserOrder = recyclerUserOrder;
    this.scrollableTabView = scrollableTabView;
    this.toolbarUserOrders = toolbarUserOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrdersBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break jumps past the return to the throw, with id still set to the
    // failing id. For example, if recycler_user_order is missing, editTextSearchOrder has already
    // been found, id holds the recycler_user_order id, and the last two ids are never checked.
    missingId: {
      id = R.id.editTextSearchOrder;
      EditText editTextSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearchOrder == null) {
        break missingId;
      }

      id = R.id.recycler_user_order;
      RecyclerView recyclerUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserOrder == null) {
        break missingId;
      }

      id = R.id.scrollableTabView;
      ScrollableTabView scrollableTabView = ViewBindings.findChildViewById(rootView, id);
      if (scrollableTabView == null) {
        break missingId;
      }

      id = R.id.toolbar_user_orders;
      View toolbarUserOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserOrders == null) {
        break missingId;
      }
      // The toolbar child is null-checked as a plain View first; the field stores the binding
      // built from it.
      ToolbarContentBinding binding_toolbarUserOrders = ToolbarContentBinding.bind(toolbarUserOrders);

      return new FragmentUserOrdersBinding((ConstraintLayout) rootView, editTextSearchOrder,
          recyclerUserOrder, scrollableTabView, binding_toolbarUserOrders);
    }
    // Converts the remaining id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
