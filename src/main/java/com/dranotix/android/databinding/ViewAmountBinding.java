/*
 * Gives typed access to two RelativeLayout children and an amount text view inside a
 * LinearLayout-rooted layout. Inflate creates the tree and delegates to bind. Bind finds all three
 * children before building the instance and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMinus;

  @NonNull
  public final RelativeLayout layoutPlus;

  @NonNull
  public final TextView textAmount;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutMinus,
      @NonNull RelativeLayout layoutPlus, @NonNull TextView textAmount) {
    this.rootView = rootView;
    this.layoutMinus = layoutMinus;
    this.layoutPlus = layoutPlus;
    this.textAmount = textAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A given parent only shapes layout params, and the add
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are recorded before each lookup and checked in order: if layoutPlus and textAmount are
    // both missing, the exception names layoutPlus.
    missingId: {
      id = R.id.layoutMinus;
      RelativeLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus == null) {
        break missingId;
      }

      id = R.id.layoutPlus;
      RelativeLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ViewAmountBinding((LinearLayout) rootView, layoutMinus, layoutPlus, textAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
