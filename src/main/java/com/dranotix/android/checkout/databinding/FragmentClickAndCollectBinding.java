/*
 * Binds the click-and-collect fragment layout to typed final fields, one per required child view
 * plus the private root. inflate builds the layout and hands the root to bind. bind runs eight id
 * lookups in a fixed order and either returns a binding with every field set or throws naming the
 * first id it could not find. The root must be a ConstraintLayout, but that cast only happens once
 * all eight lookups have succeeded.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.user_common_presentation.views.PersonalInfoView;

public final class FragmentClickAndCollectBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Unlike the cell binding, this root has no public id-named
   * field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmStore;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but they are still views with ids, so
   * they are required and looked up like every other child.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final RecyclerView recyclerClickCollect;

  @NonNull
  public final NestedScrollView scrollClickCollectContainer;

  @NonNull
  public final TextView textClickCollectTitle;

  @NonNull
  public final View viewClickCollect;

  @NonNull
  public final PersonalInfoView viewClickCollectPersonalInfo;

  private FragmentClickAndCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmStore, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull RecyclerView recyclerClickCollect,
      @NonNull NestedScrollView scrollClickCollectContainer,
      @NonNull TextView textClickCollectTitle, @NonNull View viewClickCollect,
      @NonNull PersonalInfoView viewClickCollectPersonalInfo) {
    this.rootView = rootView;
    this.buttonConfirmStore = buttonConfirmStore;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.recyclerClickCollect = recyclerClickCollect;
    this.scrollClickCollectContainer = scrollClickCollectContainer;
    this.textClickCollectTitle = textClickCollectTitle;
    this.viewClickCollect = viewClickCollect;
    this.viewClickCollectPersonalInfo = viewClickCollectPersonalInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent. Its
    // layout_ size attributes are not applied until whoever adds it supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClickAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of parent, which is the
    // view bind expects. parent, when given, still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_click_and_collect, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickAndCollectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. If several views are absent, only the earliest in this
      // order is reported; for example, a layout missing both button_confirm_store and guideEnd is
      // reported for button_confirm_store.
      id = R.id.button_confirm_store;
      // The generic lookup's type comes from the assignment target. A view that has this id but a
      // different class fails with ClassCastException here, not through the null branch.
      Button buttonConfirmStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmStore == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.recycler_click_collect;
      RecyclerView recyclerClickCollect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClickCollect == null) {
        break missingId;
      }

      id = R.id.scroll_click_collect_container;
      NestedScrollView scrollClickCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollClickCollectContainer == null) {
        break missingId;
      }

      id = R.id.text_click_collect_title;
      TextView textClickCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textClickCollectTitle == null) {
        break missingId;
      }

      id = R.id.view_click_collect;
      View viewClickCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewClickCollect == null) {
        break missingId;
      }

      id = R.id.view_click_collect_personal_info;
      PersonalInfoView viewClickCollectPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewClickCollectPersonalInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException only when all eight children
      // exist.
      return new FragmentClickAndCollectBinding((ConstraintLayout) rootView, buttonConfirmStore,
          guideEnd, guideStart, recyclerClickCollect, scrollClickCollectContainer,
          textClickCollectTitle, viewClickCollect, viewClickCollectPersonalInfo);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName turns it into the
    // package:id/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
