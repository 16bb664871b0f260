/*
 * Gives typed access to the wishlist fragment layout. inflate builds the tree from
 * R.layout.fragment_wishlist and hands its root to bind. bind looks up the three ViewStub slots
 * and the toolbar once, failing fast with the missing view's resource name. The resulting holder
 * keeps only these references. bind can also wrap a root that was inflated elsewhere, as long as
 * it came from this layout.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The stub is held as it was found at bind time; after ViewStub.inflate the stub leaves the
   * hierarchy, so this field still points to the stub, not to the content that replaced it.
   */
  @NonNull
  public final ViewStub stubViewWishlistEmpty;

  @NonNull
  public final ViewStub stubViewWishlistGuest;

  @NonNull
  public final ViewStub stubViewWishlistItems;

  /**
   * Nested binding for the included toolbar, built from the view found under toolbar_wishlist so
   * callers reach its children without another lookup.
   */
  @NonNull
  public final ToolbarContentBinding toolbarWishlist;

  private FragmentWishlistBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub stubViewWishlistEmpty, @NonNull ViewStub stubViewWishlistGuest,
      @NonNull ViewStub stubViewWishlistItems, @NonNull ToolbarContentBinding toolbarWishlist) {
    this.rootView = rootView;
    this.stubViewWishlistEmpty = stubViewWishlistEmpty;
    this.stubViewWishlistGuest = stubViewWishlistGuest;
    this.stubViewWishlistItems = stubViewWishlistItems;
    this.toolbarWishlist = toolbarWishlist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params generated by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // from parent, while attaching is done below only on request; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure names the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so if both the empty and guest stubs are
      // absent, the message names stub_view_wishlist_empty.
      id = R.id.stub_view_wishlist_empty;
      ViewStub stubViewWishlistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubViewWishlistEmpty == null) {
        break missingId;
      }

      id = R.id.stub_view_wishlist_guest;
      ViewStub stubViewWishlistGuest = ViewBindings.findChildViewById(rootView, id);
      if (stubViewWishlistGuest == null) {
        break missingId;
      }

      id = R.id.stub_view_wishlist_items;
      ViewStub stubViewWishlistItems = ViewBindings.findChildViewById(rootView, id);
      if (stubViewWishlistItems == null) {
        break missingId;
      }

      id = R.id.toolbar_wishlist;
      View toolbarWishlist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWishlist == null) {
        break missingId;
      }
      // The toolbar view is turned into its own binding only after all four lookups succeed; any
      // exception thrown by ToolbarContentBinding.bind propagates from here rather than through
      // the missing-id path.
      ToolbarContentBinding binding_toolbarWishlist = ToolbarContentBinding.bind(toolbarWishlist);

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is handed a root from a different layout.
      return new FragmentWishlistBinding((FrameLayout) rootView, stubViewWishlistEmpty,
          stubViewWishlistGuest, stubViewWishlistItems, binding_toolbarWishlist);
    }
    // Reached only through a break; id then holds the failing lookup, e.g. a missing toolbar
    // leaves R.id.toolbar_wishlist, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
