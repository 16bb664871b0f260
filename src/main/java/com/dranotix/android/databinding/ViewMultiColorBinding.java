/*
 * Binds a layout whose views are added straight into a caller-supplied parent. The parent itself
 * serves as the binding root, and three color images and a more-colors text are found beneath it.
 * Unlike the other bindings here, there is no parentless inflate and no attach flag: inflation
 * always attaches into the parent and then binds that parent. bind can also be given any view that
 * already contains these children.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;

public final class ViewMultiColorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView colorFirst;

  @NonNull
  public final AppCompatImageView colorSecond;

  @NonNull
  public final AppCompatImageView colorThird;

  @NonNull
  public final TextView textMoreColors;

  private ViewMultiColorBinding(@NonNull View rootView, @NonNull AppCompatImageView colorFirst,
      @NonNull AppCompatImageView colorSecond, @NonNull AppCompatImageView colorThird,
      @NonNull TextView textMoreColors) {
    this.rootView = rootView;
    this.colorFirst = colorFirst;
    this.colorSecond = colorSecond;
    this.colorThird = colorThird;
    this.textMoreColors = textMoreColors;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiColorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, because the inflated views have
    // nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent now holds the
    // layout's views and the return value is not needed.
    inflater.inflate(R.layout.view_multi_color, parent);
    // Binding parent makes it the root. If parent already held other views with these ids, the
    // lookups may return those views instead of the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewMultiColorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color_first;
      // The color images are looked up first, in order first, second, third, so a missing
      // color_first is reported even if the text is missing as well.
      AppCompatImageView colorFirst = ViewBindings.findChildViewById(rootView, id);
      if (colorFirst == null) {
        break missingId;
      }

      id = R.id.color_second;
      AppCompatImageView colorSecond = ViewBindings.findChildViewById(rootView, id);
      if (colorSecond == null) {
        break missingId;
      }

      id = R.id.color_third;
      AppCompatImageView colorThird = ViewBindings.findChildViewById(rootView, id);
      if (colorThird == null) {
        break missingId;
      }

      id = R.id.text_more_colors;
      TextView textMoreColors = ViewBindings.findChildViewById(rootView, id);
      if (textMoreColors == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any view type can serve as root as long as
      // the four children exist under it.
      return new ViewMultiColorBinding(rootView, colorFirst, colorSecond, colorThird,
          textMoreColors);
    }
    // The id left from the last assignment is the missing one; getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
