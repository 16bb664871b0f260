/*
 * Binds a layout of thirteen text views, textViewNumber00 through textViewNumber12, under a
 * LinearLayout root. Either inflate overload expands the layout and calls bind, which looks up the
 * thirteen ids in ascending order and stops at the first one not found. When all are present, the
 * private constructor stores them in final fields, one per position, so callers address each text
 * view by the index in its name. The root is cast only after the lookups succeed.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class SearchViewBarcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a LinearLayout, or bind fails on the final
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The thirteen fields are separate references, with no array or count tying them together.
   * Adding a position means a new field, constructor parameter, lookup and argument.
   */
  @NonNull
  public final TextView textViewNumber00;

  @NonNull
  public final TextView textViewNumber01;

  @NonNull
  public final TextView textViewNumber02;

  @NonNull
  public final TextView textViewNumber03;

  @NonNull
  public final TextView textViewNumber04;

  @NonNull
  public final TextView textViewNumber05;

  @NonNull
  public final TextView textViewNumber06;

  @NonNull
  public final TextView textViewNumber07;

  @NonNull
  public final TextView textViewNumber08;

  @NonNull
  public final TextView textViewNumber09;

  @NonNull
  public final TextView textViewNumber10;

  @NonNull
  public final TextView textViewNumber11;

  @NonNull
  public final TextView textViewNumber12;

  /**
   * Parameters arrive in the same 00 to 12 order as the fields. A swapped argument would still
   * compile, since all are TextView, yet would put text in the wrong position.
   */
  private SearchViewBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewNumber00, @NonNull TextView textViewNumber01,
      @NonNull TextView textViewNumber02, @NonNull TextView textViewNumber03,
      @NonNull TextView textViewNumber04, @NonNull TextView textViewNumber05,
      @NonNull TextView textViewNumber06, @NonNull TextView textViewNumber07,
      @NonNull TextView textViewNumber08, @NonNull TextView textViewNumber09,
      @NonNull TextView textViewNumber10, @NonNull TextView textViewNumber11,
      @NonNull TextView textViewNumber12) {
    this.rootView = rootView;
    this.textViewNumber00 = textViewNumber00;
    this.textViewNumber01 = textViewNumber01;
    this.textViewNumber02 = textViewNumber02;
    this.textViewNumber03 = textViewNumber03;
    this.textViewNumber04 = textViewNumber04;
    this.textViewNumber05 = textViewNumber05;
    this.textViewNumber06 = textViewNumber06;
    this.textViewNumber07 = textViewNumber07;
    this.textViewNumber08 = textViewNumber08;
    this.textViewNumber09 = textViewNumber09;
    this.textViewNumber10 = textViewNumber10;
    this.textViewNumber11 = textViewNumber11;
    this.textViewNumber12 = textViewNumber12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Adding it to parent
    // happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search_view_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because id is overwritten before each lookup, a break always leaves it holding the failing
    // id. For example, if textViewNumber05 is the first absent view, ids 00 through 04 were found
    // and id equals R.id.textViewNumber05 at the throw.
    missingId: {
      id = R.id.textViewNumber00;
      // findChildViewById searches below the root and returns null when no view carries the id.
      TextView textViewNumber00 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber00 == null) {
        break missingId;
      }

      id = R.id.textViewNumber01;
      TextView textViewNumber01 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber01 == null) {
        break missingId;
      }

      id = R.id.textViewNumber02;
      TextView textViewNumber02 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber02 == null) {
        break missingId;
      }

      id = R.id.textViewNumber03;
      TextView textViewNumber03 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber03 == null) {
        break missingId;
      }

      id = R.id.textViewNumber04;
      TextView textViewNumber04 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber04 == null) {
        break missingId;
      }

      id = R.id.textViewNumber05;
      TextView textViewNumber05 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber05 == null) {
        break missingId;
      }

      id = R.id.textViewNumber06;
      TextView textViewNumber06 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber06 == null) {
        break missingId;
      }

      id = R.id.textViewNumber07;
      TextView textViewNumber07 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber07 == null) {
        break missingId;
      }

      id = R.id.textViewNumber08;
      TextView textViewNumber08 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber08 == null) {
        break missingId;
      }

      id = R.id.textViewNumber09;
      TextView textViewNumber09 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber09 == null) {
        break missingId;
      }

      id = R.id.textViewNumber10;
      TextView textViewNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber10 == null) {
        break missingId;
      }

      id = R.id.textViewNumber11;
      TextView textViewNumber11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber11 == null) {
        break missingId;
      }

      id = R.id.textViewNumber12;
      TextView textViewNumber12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber12 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new SearchViewBarcodeBinding((LinearLayout) rootView, textViewNumber00,
          textViewNumber01, textViewNumber02, textViewNumber03, textViewNumber04, textViewNumber05,
          textViewNumber06, textViewNumber07, textViewNumber08, textViewNumber09, textViewNumber10,
          textViewNumber11, textViewNumber12);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/textViewNumber05.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
