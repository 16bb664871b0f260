/*
 * Binds the bottom_sheet_maf_share_points layout to eighteen typed view references under a
 * LinearLayout root. inflate builds the tree and forwards its root to bind, which finds each
 * required view by id in a fixed order and stops at the first one that is absent. Only a fully
 * found set reaches the private constructor, which fills the public final fields once. Besides
 * visible widgets, bind also requires three Barrier views and a Guideline, so they cannot be
 * dropped from the layout without breaking binding.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class BottomSheetMafSharePointsBinding implements ViewBinding {
    /**
     * The root passed to bind, kept as a LinearLayout and returned by getRoot; the eighteen fields
     * below are views found inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper view, but bind treats it like any other required view:
     * if barrier_share_points_disclaimer_content is not found, binding fails on this very first
     * lookup.
     */
    @NonNull
    public final Barrier barrierSharePointsDisclaimerContent;

    /**
     * Looked up second, right after the disclaimer barrier. Its absence is reported only if that
     * barrier was found.
     */
    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final TextView sharePointsBodyText;

    @NonNull
    public final ImageView sharePointsCloseImage;

    @NonNull
    public final TextView sharePointsDisclaimerText;

    @NonNull
    public final TextView sharePointsEarnText;

    @NonNull
    public final Barrier sharePointsInputBarrier;

    @NonNull
    public final TextView sharePointsInputCurrencyText;

    /**
     * Declared as EditText, so the view under share_points_input_edittext must be an EditText or a
     * subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EditText sharePointsInputEdittext;

    @NonNull
    public final ImageView sharePointsLogoImage;

    /**
     * Declared as Button. Like the other typed fields, a mismatched view class under
     * share_points_redeem_button fails in bind rather than later when the field is used.
     */
    @NonNull
    public final Button sharePointsRedeemButton;

    @NonNull
    public final Barrier sharePointsSeparatorBarrier;

    /**
     * Typed as plain View, so any kind of view under share_points_separator_view is accepted
     * without a cast failure.
     */
    @NonNull
    public final View sharePointsSeparatorView;

    @NonNull
    public final TextView sharePointsTitleText;

    @NonNull
    public final TextView sharePointsUseAllText;

    @NonNull
    public final TextView sharePointsValueCurrencyText;

    @NonNull
    public final TextView sharePointsValueText;

    /**
     * Looked up last in bind, so it is reported as missing only when all seventeen earlier views
     * were found.
     */
    @NonNull
    public final TextView textSharePointsInsufficientError;

    /**
     * Private: bind is the only caller, and it passes each view only after confirming it is not
     * null.
     */
    private BottomSheetMafSharePointsBinding(@NonNull LinearLayout rootView,
            @NonNull Barrier barrierSharePointsDisclaimerContent, @NonNull Guideline guideTop,
            @NonNull TextView sharePointsBodyText, @NonNull ImageView sharePointsCloseImage,
            @NonNull TextView sharePointsDisclaimerText, @NonNull TextView sharePointsEarnText,
            @NonNull Barrier sharePointsInputBarrier,
            @NonNull TextView sharePointsInputCurrencyText,
            @NonNull EditText sharePointsInputEdittext, @NonNull ImageView sharePointsLogoImage,
            @NonNull Button sharePointsRedeemButton,
            @NonNull Barrier sharePointsSeparatorBarrier, @NonNull View sharePointsSeparatorView,
            @NonNull TextView sharePointsTitleText, @NonNull TextView sharePointsUseAllText,
            @NonNull TextView sharePointsValueCurrencyText,
            @NonNull TextView sharePointsValueText,
            @NonNull TextView textSharePointsInsufficientError) {
        this.rootView = rootView;
        this.barrierSharePointsDisclaimerContent = barrierSharePointsDisclaimerContent;
        this.guideTop = guideTop;
        this.sharePointsBodyText = sharePointsBodyText;
        this.sharePointsCloseImage = sharePointsCloseImage;
        this.sharePointsDisclaimerText = sharePointsDisclaimerText;
        this.sharePointsEarnText = sharePointsEarnText;
        this.sharePointsInputBarrier = sharePointsInputBarrier;
        this.sharePointsInputCurrencyText = sharePointsInputCurrencyText;
        this.sharePointsInputEdittext = sharePointsInputEdittext;
        this.sharePointsLogoImage = sharePointsLogoImage;
        this.sharePointsRedeemButton = sharePointsRedeemButton;
        this.sharePointsSeparatorBarrier = sharePointsSeparatorBarrier;
        this.sharePointsSeparatorView = sharePointsSeparatorView;
        this.sharePointsTitleText = sharePointsTitleText;
        this.sharePointsUseAllText = sharePointsUseAllText;
        this.sharePointsValueCurrencyText = sharePointsValueCurrencyText;
        this.sharePointsValueText = sharePointsValueText;
        this.textSharePointsInsufficientError = textSharePointsInsufficientError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMafSharePointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout attributes that depend on a
        // parent's layout params are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMafSharePointsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root;
        // attachment is left to the next step.
        View root = inflater.inflate(R.layout.bottom_sheet_maf_share_points, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException,
        // because the inflate call does not check for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root whether or not it was attached, so both paths produce
        // an equivalent binding.
        return bind(root);
    }

    @NonNull
    public static BottomSheetMafSharePointsBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress, so the error path can name the exact view that
        // was missing.
        int id;
        // Each failed check jumps past the return to the code after this labeled block; the return
        // is reached only when all eighteen lookups succeed.
        missingId: {
            id = R.id.barrier_share_points_disclaimer_content;
            // findChildViewById searches below rootView and returns null when nothing carries the
            // id, which the next check turns into a break.
            Barrier barrierSharePointsDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
            if (barrierSharePointsDisclaimerContent == null) {
                break missingId;
            }

            id = R.id.guideTop;
            Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
            if (guideTop == null) {
                break missingId;
            }

            id = R.id.share_points_body_text;
            TextView sharePointsBodyText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsBodyText == null) {
                break missingId;
            }

            id = R.id.share_points_close_image;
            ImageView sharePointsCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsCloseImage == null) {
                break missingId;
            }

            id = R.id.share_points_disclaimer_text;
            TextView sharePointsDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsDisclaimerText == null) {
                break missingId;
            }

            id = R.id.share_points_earn_text;
            TextView sharePointsEarnText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsEarnText == null) {
                break missingId;
            }

            id = R.id.share_points_input_barrier;
            Barrier sharePointsInputBarrier = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsInputBarrier == null) {
                break missingId;
            }

            id = R.id.share_points_input_currency_text;
            TextView sharePointsInputCurrencyText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsInputCurrencyText == null) {
                break missingId;
            }

            id = R.id.share_points_input_edittext;
            // The EditText type is checked here at assignment, so a wrong view class under this id
            // throws ClassCastException before the null check.
            EditText sharePointsInputEdittext = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsInputEdittext == null) {
                break missingId;
            }

            id = R.id.share_points_logo_image;
            ImageView sharePointsLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsLogoImage == null) {
                break missingId;
            }

            id = R.id.share_points_redeem_button;
            Button sharePointsRedeemButton = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsRedeemButton == null) {
                break missingId;
            }

            id = R.id.share_points_separator_barrier;
            Barrier sharePointsSeparatorBarrier = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsSeparatorBarrier == null) {
                break missingId;
            }

            id = R.id.share_points_separator_view;
            View sharePointsSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsSeparatorView == null) {
                break missingId;
            }

            id = R.id.share_points_title_text;
            TextView sharePointsTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsTitleText == null) {
                break missingId;
            }

            id = R.id.share_points_use_all_text;
            TextView sharePointsUseAllText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsUseAllText == null) {
                break missingId;
            }

            id = R.id.share_points_value_currency_text;
            TextView sharePointsValueCurrencyText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsValueCurrencyText == null) {
                break missingId;
            }

            id = R.id.share_points_value_text;
            TextView sharePointsValueText = ViewBindings.findChildViewById(rootView, id);
            if (sharePointsValueText == null) {
                break missingId;
            }

            id = R.id.text_share_points_insufficient_error;
            TextView textSharePointsInsufficientError = ViewBindings.findChildViewById(rootView, id);
            if (textSharePointsInsufficientError == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after all lookups, so a missing child is
            // reported ahead of any ClassCastException for a root of another type.
            return new BottomSheetMafSharePointsBinding((LinearLayout) rootView,
                    barrierSharePointsDisclaimerContent, guideTop, sharePointsBodyText,
                    sharePointsCloseImage, sharePointsDisclaimerText, sharePointsEarnText,
                    sharePointsInputBarrier, sharePointsInputCurrencyText, sharePointsInputEdittext,
                    sharePointsLogoImage, sharePointsRedeemButton, sharePointsSeparatorBarrier,
                    sharePointsSeparatorView, sharePointsTitleText, sharePointsUseAllText,
                    sharePointsValueCurrencyText, sharePointsValueText,
                    textSharePointsInsufficientError);
        }
        // Turns the id left over from the failed lookup into its resource name. For example, if
        // share_points_use_all_text were absent, fourteen lookups succeed, id holds
        // R.id.share_points_use_all_text, and the message ends in id/share_points_use_all_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
