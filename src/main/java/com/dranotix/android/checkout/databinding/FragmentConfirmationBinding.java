/*
 * Binds the order-confirmation fragment layout to twenty public typed fields plus the private
 * root. Nineteen of them come from id lookups, and containerConfirmation is the root itself.
 * inflate creates the layout and passes its root to bind. bind walks the lookups in a fixed order,
 * stops at the first missing view and throws with that view's resource name; otherwise it builds a
 * binding whose fields are all non-null. Five of the fields are ViewStub placeholders, so what
 * they point at depends on whether the stubs have been inflated when bind runs.
 */
package com.dranotix.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.checkout.R;
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView;
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView;
import com.dranotix.android.product_common_presentation.ui.views.YourOrderProductListView;

public final class FragmentConfirmationBinding implements ViewBinding {
  /**
   * Private and served by getRoot. It is the same object as containerConfirmation, since bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, but it carries an id and
   * is required like any other child.
   */
  @NonNull
  public final Barrier barrierDeliveryMethod;

  @NonNull
  public final View confirmationHeaderDelimiter;

  @NonNull
  public final TextView confirmationOrderNumber;

  @NonNull
  public final TextView confirmationOrderNumberTitle;

  @NonNull
  public final Button confirmationViewKeepShoppingButton;

  @NonNull
  public final Button confirmationViewOrderButton;

  @NonNull
  public final YourOrderProductListView confirmationYourOrderProducts;

  @NonNull
  public final ConstraintLayout containerConfirmation;

  @NonNull
  public final FrameLayout containerConfirmationButtons;

  @NonNull
  public final OrderTotalPriceView containerConfirmationTotalPrice;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * Holds the placeholder stub itself. ViewStub.inflate replaces the stub in its parent with the
   * inflated layout, and this field keeps pointing at the stub, not at the view that replaced it.
   * The same holds for the other four stub fields.
   */
  @NonNull
  public final ViewStub stubViewCollectLocation;

  @NonNull
  public final ViewStub stubViewDeliveryLocation;

  @NonNull
  public final ViewStub stubViewExpectedDeliveryTime;

  @NonNull
  public final ViewStub stubViewOrderProcessing;

  @NonNull
  public final ViewStub stubViewWhoCollect;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvThankYou;

  @NonNull
  public final TextView tvThankYouMsg;

  @NonNull
  public final OrderSummaryControllerView viewTotalBreakDown;

  private FragmentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDeliveryMethod, @NonNull View confirmationHeaderDelimiter,
      @NonNull TextView confirmationOrderNumber, @NonNull TextView confirmationOrderNumberTitle,
      @NonNull Button confirmationViewKeepShoppingButton,
      @NonNull Button confirmationViewOrderButton,
      @NonNull YourOrderProductListView confirmationYourOrderProducts,
      @NonNull ConstraintLayout containerConfirmation,
      @NonNull FrameLayout containerConfirmationButtons,
      @NonNull OrderTotalPriceView containerConfirmationTotalPrice, @NonNull ImageView ivSuccess,
      @NonNull ViewStub stubViewCollectLocation, @NonNull ViewStub stubViewDeliveryLocation,
      @NonNull ViewStub stubViewExpectedDeliveryTime, @NonNull ViewStub stubViewOrderProcessing,
      @NonNull ViewStub stubViewWhoCollect, @NonNull ScrollView svContent,
      @NonNull TextView tvThankYou, @NonNull TextView tvThankYouMsg,
      @NonNull OrderSummaryControllerView viewTotalBreakDown) {
    this.rootView = rootView;
    this.barrierDeliveryMethod = barrierDeliveryMethod;
    this.confirmationHeaderDelimiter = confirmationHeaderDelimiter;
    this.confirmationOrderNumber = confirmationOrderNumber;
    this.confirmationOrderNumberTitle = confirmationOrderNumberTitle;
    this.confirmationViewKeepShoppingButton = confirmationViewKeepShoppingButton;
    this.confirmationViewOrderButton = confirmationViewOrderButton;
    this.confirmationYourOrderProducts = confirmationYourOrderProducts;
    this.containerConfirmation = containerConfirmation;
    this.containerConfirmationButtons = containerConfirmationButtons;
    this.containerConfirmationTotalPrice = containerConfirmationTotalPrice;
    this.ivSuccess = ivSuccess;
    this.stubViewCollectLocation = stubViewCollectLocation;
    this.stubViewDeliveryLocation = stubViewDeliveryLocation;
    this.stubViewExpectedDeliveryTime = stubViewExpectedDeliveryTime;
    this.stubViewOrderProcessing = stubViewOrderProcessing;
    this.stubViewWhoCollect = stubViewWhoCollect;
    this.svContent = svContent;
    this.tvThankYou = tvThankYou;
    this.tvThankYouMsg = tvThankYouMsg;
    this.viewTotalBreakDown = viewTotalBreakDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching. Without a parent, the root's own
    // layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, which is what bind
    // must receive. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. When several views are missing,
      // only the first in this sequence appears in the exception, and later lookups are skipped.
      id = R.id.barrier_delivery_method;
      // The assignment target fixes the type of the generic lookup. A view found under this id but
      // of another class throws ClassCastException rather than taking the null branch.
      Barrier barrierDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (barrierDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.confirmation_header_delimiter;
      View confirmationHeaderDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (confirmationHeaderDelimiter == null) {
        break missingId;
      }

      id = R.id.confirmation_order_number;
      TextView confirmationOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderNumber == null) {
        break missingId;
      }

      id = R.id.confirmation_order_number_title;
      TextView confirmationOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.confirmation_view_keep_shopping_button;
      Button confirmationViewKeepShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewKeepShoppingButton == null) {
        break missingId;
      }

      id = R.id.confirmation_view_order_button;
      Button confirmationViewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewOrderButton == null) {
        break missingId;
      }

      id = R.id.confirmation_your_order_products;
      YourOrderProductListView confirmationYourOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (confirmationYourOrderProducts == null) {
        break missingId;
      }

      // The root is cast between lookups, so its type is checked only after the seven lookups
      // above have succeeded. If an earlier view is missing, the NullPointerException comes first;
      // otherwise a root that is not a ConstraintLayout throws ClassCastException here and the
      // remaining lookups never run.
      ConstraintLayout containerConfirmation = (ConstraintLayout) rootView;

      id = R.id.container_confirmation_buttons;
      FrameLayout containerConfirmationButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmationButtons == null) {
        break missingId;
      }

      id = R.id.container_confirmation_total_price;
      OrderTotalPriceView containerConfirmationTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirmationTotalPrice == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // Stubs are found by id like any other view, so bind is meant for a tree whose stubs are
      // still in place. An inflated stub is removed from the hierarchy, and the lookup no longer
      // yields that ViewStub.
      id = R.id.stub_view_collect_location;
      ViewStub stubViewCollectLocation = ViewBindings.findChildViewById(rootView, id);
      if (stubViewCollectLocation == null) {
        break missingId;
      }

      id = R.id.stub_view_delivery_location;
      ViewStub stubViewDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (stubViewDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.stub_view_expected_delivery_time;
      ViewStub stubViewExpectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (stubViewExpectedDeliveryTime == null) {
        break missingId;
      }

      id = R.id.stub_view_order_processing;
      ViewStub stubViewOrderProcessing = ViewBindings.findChildViewById(rootView, id);
      if (stubViewOrderProcessing == null) {
        break missingId;
      }

      id = R.id.stub_view_who_collect;
      ViewStub stubViewWhoCollect = ViewBindings.findChildViewById(rootView, id);
      if (stubViewWhoCollect == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_thank_you;
      TextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_msg;
      TextView tvThankYouMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouMsg == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all nineteen id lookups
      // returned non-null views of the expected types.
      id = R.id.view_total_break_down;
      OrderSummaryControllerView viewTotalBreakDown = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalBreakDown == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts act on the same object, so
      // getRoot and containerConfirmation return one view.
      return new FragmentConfirmationBinding((ConstraintLayout) rootView, barrierDeliveryMethod,
          confirmationHeaderDelimiter, confirmationOrderNumber, confirmationOrderNumberTitle,
          confirmationViewKeepShoppingButton, confirmationViewOrderButton,
          confirmationYourOrderProducts, containerConfirmation, containerConfirmationButtons,
          containerConfirmationTotalPrice, ivSuccess, stubViewCollectLocation,
          stubViewDeliveryLocation, stubViewExpectedDeliveryTime, stubViewOrderProcessing,
          stubViewWhoCollect, svContent, tvThankYou, tvThankYouMsg, viewTotalBreakDown);
    }
    // Runs only after a break, with id set to the lookup that failed. For example, if
    // tv_thank_you_msg is absent, id still holds R.id.tv_thank_you_msg and the message ends with
    // its resource name in the package:id/tv_thank_you_msg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
