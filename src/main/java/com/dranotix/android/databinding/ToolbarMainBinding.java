/*
 * Gives typed, non-null access to the twelve child views of a Toolbar-rooted layout: a
 * ViewBagButton, three CheckboxHexagonView instances, four images, a title layout and title text,
 * a background view and a ViewSeparatorGrey. Callers either inflate, which creates the tree and
 * then binds it, or call bind directly on a tree they already hold. Bind resolves every child
 * before the constructor runs. A single missing id therefore aborts the whole binding with a
 * NullPointerException rather than leaving some fields null.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.CheckboxHexagonView;
import com.dranotix.android.common_presentation.views.ViewBagButton;
import com.dranotix.android.common_presentation.views.separator.ViewSeparatorGrey;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ViewBagButton buttonBag;

  @NonNull
  public final CheckboxHexagonView checkboxViewItemLifestyle;

  @NonNull
  public final CheckboxHexagonView checkboxViewItemMen;

  @NonNull
  public final CheckboxHexagonView checkboxViewItemWomen;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed only as View, so callers get just View methods on it unless they cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Filled from the layout id vsg_men_and_lifestyle; the field name is the camel-case form, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ViewSeparatorGrey vsgMenAndLifestyle;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull ViewBagButton buttonBag,
      @NonNull CheckboxHexagonView checkboxViewItemLifestyle,
      @NonNull CheckboxHexagonView checkboxViewItemMen,
      @NonNull CheckboxHexagonView checkboxViewItemWomen, @NonNull ImageView imageLogo,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewSearch, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull View viewBackground,
      @NonNull ViewSeparatorGrey vsgMenAndLifestyle) {
    this.rootView = rootView;
    this.buttonBag = buttonBag;
    this.checkboxViewItemLifestyle = checkboxViewItemLifestyle;
    this.checkboxViewItemMen = checkboxViewItemMen;
    this.checkboxViewItemWomen = checkboxViewItemWomen;
    this.imageLogo = imageLogo;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBack = imageViewBack;
    this.imageViewSearch = imageViewSearch;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.viewBackground = viewBackground;
    this.vsgMenAndLifestyle = vsgMenAndLifestyle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so parent only supplies layout params. When
    // attachToParent is true the root is added to parent below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in a fixed order, and each records its id first, so when several
    // children are missing only the earliest is reported. With imageLogo and titleLayout both
    // absent, the exception names imageLogo.
    missingId: {
      id = R.id.buttonBag;
      // findChildViewById is generic, so this assignment casts to ViewBagButton and throws
      // ClassCastException if the view with this id is of another class.
      ViewBagButton buttonBag = ViewBindings.findChildViewById(rootView, id);
      if (buttonBag == null) {
        break missingId;
      }

      id = R.id.checkboxViewItemLifestyle;
      CheckboxHexagonView checkboxViewItemLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewItemLifestyle == null) {
        break missingId;
      }

      id = R.id.checkboxViewItemMen;
      CheckboxHexagonView checkboxViewItemMen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewItemMen == null) {
        break missingId;
      }

      id = R.id.checkboxViewItemWomen;
      CheckboxHexagonView checkboxViewItemWomen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxViewItemWomen == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.vsg_men_and_lifestyle;
      ViewSeparatorGrey vsgMenAndLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (vsgMenAndLifestyle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if bind was
      // given a root that is not a Toolbar.
      return new ToolbarMainBinding((Toolbar) rootView, buttonBag, checkboxViewItemLifestyle,
          checkboxViewItemMen, checkboxViewItemWomen, imageLogo, imageViewArrow, imageViewBack,
          imageViewSearch, titleLayout, titleTextView, viewBackground, vsgMenAndLifestyle);
    }
    // getResourceName turns the stored int into a name such as com.dranotix.android:id/buttonBag,
    // so the thrown message points at the absent layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
