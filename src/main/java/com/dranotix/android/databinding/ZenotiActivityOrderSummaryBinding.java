/*
 * Inflates a layout with a RelativeLayout root and binds fourteen required child views to public
 * final fields. The fourteen views are three ArtButtonViews, layouts, text views and several
 * custom summary, terms and total views. inflate creates the view tree and hands it to bind. bind
 * looks up each id in a fixed order and either builds the binding or throws naming the first id it
 * could not find. The instance holds no other state, so its fields stay fixed to the views found
 * at bind time.
 */
package com.dranotix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.ArtButtonView;
import com.dranotix.android.common_presentation.views.SelectableButton;
import com.dranotix.android.packeges.zenoti.views.ViewSummaryTreatments;
import com.dranotix.android.packeges.zenoti.views.ViewTermsAndConditions;
import com.dranotix.android.packeges.zenoti.views.ViewTotal;

/**
 * The private constructor leaves bind as the only way to build one, and both inflate overloads
 * call bind after inflating.
 */
public final class ZenotiActivityOrderSummaryBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it as RelativeLayout instead of the View declared by
     * ViewBinding.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and the thirteen view fields below it are assigned once in the constructor. Each
     * is non-null in any instance, because bind throws before construction when a lookup returns
     * null.
     */
    @NonNull
    public final ArtButtonView buttonViewCancelBooking;

    @NonNull
    public final ArtButtonView buttonViewRepeatBooking;

    @NonNull
    public final ArtButtonView buttonViewReschedule;

    @NonNull
    public final ImageView imageViewTreatmentSummaryVisibilityStatus;

    @NonNull
    public final LinearLayout linearLayoutBookingDetails;

    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final LinearLayout linearLayoutCancelRescheduleButton;

    @NonNull
    public final LinearLayout linearLayoutTreatmentSummary;

    @NonNull
    public final SelectableButton selectableButtonViewPromoCode;

    @NonNull
    public final ViewSummaryTreatments summaryTreatmentsView;

    @NonNull
    public final ViewTermsAndConditions termsAndConditionsView;

    @NonNull
    public final TextView textViewBookingId;

    @NonNull
    public final TextView textViewPayment;

    @NonNull
    public final ViewTotal totalView;

    /**
     * Stores the arguments as given, with no checks of its own; the non-null guarantee comes from
     * bind.
     */
    private ZenotiActivityOrderSummaryBinding(@NonNull RelativeLayout rootView, @NonNull ArtButtonView buttonViewCancelBooking, @NonNull ArtButtonView buttonViewRepeatBooking, @NonNull ArtButtonView buttonViewReschedule, @NonNull ImageView imageViewTreatmentSummaryVisibilityStatus, @NonNull LinearLayout linearLayoutBookingDetails, @NonNull LinearLayout linearLayoutBottom, @NonNull LinearLayout linearLayoutCancelRescheduleButton, @NonNull LinearLayout linearLayoutTreatmentSummary, @NonNull SelectableButton selectableButtonViewPromoCode, @NonNull ViewSummaryTreatments summaryTreatmentsView, @NonNull ViewTermsAndConditions termsAndConditionsView, @NonNull TextView textViewBookingId, @NonNull TextView textViewPayment, @NonNull ViewTotal totalView) {
        this.rootView = rootView;
        this.buttonViewCancelBooking = buttonViewCancelBooking;
        this.buttonViewRepeatBooking = buttonViewRepeatBooking;
        this.buttonViewReschedule = buttonViewReschedule;
        this.imageViewTreatmentSummaryVisibilityStatus = imageViewTreatmentSummaryVisibilityStatus;
        this.linearLayoutBookingDetails = linearLayoutBookingDetails;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutCancelRescheduleButton = linearLayoutCancelRescheduleButton;
        this.linearLayoutTreatmentSummary = linearLayoutTreatmentSummary;
        this.selectableButtonViewPromoCode = selectableButtonViewPromoCode;
        this.summaryTreatmentsView = summaryTreatmentsView;
        this.termsAndConditionsView = termsAndConditionsView;
        this.textViewBookingId = textViewBookingId;
        this.textViewPayment = textViewPayment;
        this.totalView = totalView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ZenotiActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenotiActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns its own root rather than
        // parent; attaching is then done by hand. Passing attachToParent as true requires a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.zenoti_activity_order_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required id is missing, the root is already in
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ZenotiActivityOrderSummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. id is
        // written before each lookup, so after a break it still holds the id that failed.
        missingId: {
            // Lookups run in the order of the constructor parameters, and only the first missing
            // id is reported. For example, if the three buttons and the image are found but
            // linearLayoutBookingDetails is absent, the message names that id and the remaining
            // nine lookups are skipped.
            id = R.id.buttonViewCancelBooking;
            // findChildViewById looks for the id among the views beneath rootView and yields null
            // when none has it, which is the only case that breaks out.
            ArtButtonView buttonViewCancelBooking = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewCancelBooking == null) {
                break missingId;
            }

            id = R.id.buttonViewRepeatBooking;
            ArtButtonView buttonViewRepeatBooking = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewRepeatBooking == null) {
                break missingId;
            }

            id = R.id.buttonViewReschedule;
            ArtButtonView buttonViewReschedule = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewReschedule == null) {
                break missingId;
            }

            id = R.id.imageViewTreatmentSummaryVisibilityStatus;
            ImageView imageViewTreatmentSummaryVisibilityStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTreatmentSummaryVisibilityStatus == null) {
                break missingId;
            }

            id = R.id.linearLayoutBookingDetails;
            LinearLayout linearLayoutBookingDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBookingDetails == null) {
                break missingId;
            }

            id = R.id.linearLayoutBottom;
            LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBottom == null) {
                break missingId;
            }

            id = R.id.linearLayoutCancelRescheduleButton;
            LinearLayout linearLayoutCancelRescheduleButton = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCancelRescheduleButton == null) {
                break missingId;
            }

            id = R.id.linearLayoutTreatmentSummary;
            LinearLayout linearLayoutTreatmentSummary = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTreatmentSummary == null) {
                break missingId;
            }

            id = R.id.selectableButtonViewPromoCode;
            SelectableButton selectableButtonViewPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (selectableButtonViewPromoCode == null) {
                break missingId;
            }

            id = R.id.summaryTreatmentsView;
            ViewSummaryTreatments summaryTreatmentsView = ViewBindings.findChildViewById(rootView, id);
            if (summaryTreatmentsView == null) {
                break missingId;
            }

            id = R.id.termsAndConditionsView;
            ViewTermsAndConditions termsAndConditionsView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsView == null) {
                break missingId;
            }

            id = R.id.textViewBookingId;
            TextView textViewBookingId = ViewBindings.findChildViewById(rootView, id);
            if (textViewBookingId == null) {
                break missingId;
            }

            id = R.id.textViewPayment;
            TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
            if (textViewPayment == null) {
                break missingId;
            }

            id = R.id.totalView;
            ViewTotal totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; casting rootView to RelativeLayout
            // throws ClassCastException if the tree has a different root type.
            return new ZenotiActivityOrderSummaryBinding((RelativeLayout) rootView, buttonViewCancelBooking,
                    buttonViewRepeatBooking, buttonViewReschedule, imageViewTreatmentSummaryVisibilityStatus,
                    linearLayoutBookingDetails, linearLayoutBottom, linearLayoutCancelRescheduleButton,
                    linearLayoutTreatmentSummary, selectableButtonViewPromoCode, summaryTreatmentsView,
                    termsAndConditionsView, textViewBookingId, textViewPayment, totalView);
        }
        // getResourceName turns the int id into its full resource name for the message; for an id
        // with no resource entry it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by this exception rather than by a null return, so bind never
        // returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
