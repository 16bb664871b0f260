/*
 * Binds the fragment_brands layout to typed references. inflate builds the layout and passes its
 * root to bind, which looks up the five required child views by id. bind then either builds the
 * binding or throws, naming the first view that is missing. The root must be a RelativeLayout,
 * since bind casts it to that class.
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

public final class FragmentBrandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final LinearLayout linearLayoutFirstLetters;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutFirstLetters;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private FragmentBrandsBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTextSearch,
      @NonNull LinearLayout linearLayoutFirstLetters, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutFirstLetters, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.linearLayoutFirstLetters = linearLayoutFirstLetters;
    this.recyclerView = recyclerView;
    this.relativeLayoutFirstLetters = relativeLayoutFirstLetters;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the new root instead of parent; parent, if
    // given, only supplies layout params, and the attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    // Passing attachToParent true with a null parent fails at parent.addView, so callers must pass
    // a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // The order here decides which id is reported: if editTextSearch and recyclerView are both
      // missing, the message names editTextSearch.
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirstLetters;
      LinearLayout linearLayoutFirstLetters = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirstLetters == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFirstLetters;
      RelativeLayout relativeLayoutFirstLetters = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirstLetters == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of the wrong
      // type surfaces as a ClassCastException, not as the missing-view error.
      return new FragmentBrandsBinding((RelativeLayout) rootView, editTextSearch,
          linearLayoutFirstLetters, recyclerView, relativeLayoutFirstLetters, textViewTitle);
    }
    // The resource name comes from the root view's Resources, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
