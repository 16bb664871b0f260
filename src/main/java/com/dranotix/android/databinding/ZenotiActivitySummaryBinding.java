/*
 * Inflates a layout with a RelativeLayout root and binds nine required child views, including a
 * confirm button, an expiry text view and summary, terms and total views, to public final fields.
 * Each inflate overload inflates unattached, optionally adds the root to a parent, and then calls
 * bind. bind looks up the nine ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it passes all nine views to the private constructor.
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
 * Built only by bind, since the constructor is private.
 */
public final class ZenotiActivitySummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot already typed as RelativeLayout, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like the eight view fields after it, this is set once and never null in a constructed
     * instance, because bind refuses to construct when any lookup fails.
     */
    @NonNull
    public final ArtButtonView buttonViewConfirmBooking;

    @NonNull
    public final ImageView imageViewTreatmentSummaryVisibilityStatus;

    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final LinearLayout linearLayoutTreatmentSummary;

    @NonNull
    public final SelectableButton selectableButtonViewPromoCode;

    @NonNull
    public final ViewSummaryTreatments summaryTreatmentsView;

    @NonNull
    public final ViewTermsAndConditions termsAndConditionsView;

    @NonNull
    public final TextView textViewExpireIn;

    @NonNull
    public final ViewTotal totalView;

    /**
     * Copies each argument into its field without checking it; bind has already made sure none is
     * null.
     */
    private ZenotiActivitySummaryBinding(@NonNull RelativeLayout rootView, @NonNull ArtButtonView buttonViewConfirmBooking, @NonNull ImageView imageViewTreatmentSummaryVisibilityStatus, @NonNull LinearLayout linearLayoutBottom, @NonNull LinearLayout linearLayoutTreatmentSummary, @NonNull SelectableButton selectableButtonViewPromoCode, @NonNull ViewSummaryTreatments summaryTreatmentsView, @NonNull ViewTermsAndConditions termsAndConditionsView, @NonNull TextView textViewExpireIn, @NonNull ViewTotal totalView) {
        this.rootView = rootView;
        this.buttonViewConfirmBooking = buttonViewConfirmBooking;
        this.imageViewTreatmentSummaryVisibilityStatus = imageViewTreatmentSummaryVisibilityStatus;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutTreatmentSummary = linearLayoutTreatmentSummary;
        this.selectableButtonViewPromoCode = selectableButtonViewPromoCode;
        this.summaryTreatmentsView = summaryTreatmentsView;
        this.termsAndConditionsView = termsAndConditionsView;
        this.textViewExpireIn = textViewExpireIn;
        this.totalView = totalView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the inflated root is left detached and its layout attributes have no
     * parent to resolve against.
     */
    @NonNull
    public static ZenotiActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenotiActivitySummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root that bind expects. An
        // attachToParent of true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.zenoti_activity_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id still leaves the root attached to parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ZenotiActivitySummaryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so breaking out of this block leaves it naming
        // exactly the view that was not found.
        missingId: {
            // Order matters for the report: if buttonViewConfirmBooking is found but
            // imageViewTreatmentSummaryVisibilityStatus is missing, the message names the image id
            // and the seven later lookups never happen.
            id = R.id.buttonViewConfirmBooking;
            // Searches the views beneath rootView for this id; a null result is the only case that
            // leads to the error path.
            ArtButtonView buttonViewConfirmBooking = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewConfirmBooking == null) {
                break missingId;
            }

            id = R.id.imageViewTreatmentSummaryVisibilityStatus;
            ImageView imageViewTreatmentSummaryVisibilityStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTreatmentSummaryVisibilityStatus == null) {
                break missingId;
            }

            id = R.id.linearLayoutBottom;
            LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBottom == null) {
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

            id = R.id.textViewExpireIn;
            TextView textViewExpireIn = ViewBindings.findChildViewById(rootView, id);
            if (textViewExpireIn == null) {
                break missingId;
            }

            id = R.id.totalView;
            ViewTotal totalView = ViewBindings.findChildViewById(rootView, id);
            if (totalView == null) {
                break missingId;
            }

            // Runs only when all nine views were found; the RelativeLayout cast throws
            // ClassCastException if the root has another type.
            return new ZenotiActivitySummaryBinding((RelativeLayout) rootView, buttonViewConfirmBooking,
                    imageViewTreatmentSummaryVisibilityStatus, linearLayoutBottom, linearLayoutTreatmentSummary,
                    selectableButtonViewPromoCode, summaryTreatmentsView, termsAndConditionsView, textViewExpireIn,
                    totalView);
        }
        // Resolves the int id to its full resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled only by this exception, so a returned binding always has all nine
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
