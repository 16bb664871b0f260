/*
 * Binds the bottom_sheet_join_share layout to typed view references. inflate builds the view tree
 * and passes its root to bind, or a caller runs bind on a tree it already inflated. bind looks up
 * twelve required views by id below a ConstraintLayout root and hands them to the private
 * constructor, which stores them in public final fields. The fields are never reassigned, so an
 * instance stays tied to the one tree it was bound to. A missing id stops binding with a
 * NullPointerException that names that id.
 */
package com.dranotix.android.common_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.android.common_presentation.R;

public final class BottomSheetJoinShareBinding implements ViewBinding {
    /**
     * Top view of the bound tree, returned by getRoot. It is the very object passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final TextView joinShareDisclaimerText;

    @NonNull
    public final ImageView joinShareIndicator;

    @NonNull
    public final ImageView joinShareLogoImage;

    /**
     * Declared as CheckBox, so the view under join_share_privacy_policy_checkbox must be a
     * CheckBox or a subclass of it. Otherwise the assignment in bind throws ClassCastException
     * instead of the missing-view NullPointerException.
     */
    @NonNull
    public final CheckBox joinSharePrivacyPolicyCheckbox;

    @NonNull
    public final TextView joinSharePrivacyPolicyText;

    /**
     * Typed as plain View, so any kind of view under join_share_separator is accepted.
     */
    @NonNull
    public final View joinShareSeparator;

    @NonNull
    public final Button joinShareSubmitButton;

    @NonNull
    public final CheckBox joinShareTermsConditionsCheckbox;

    @NonNull
    public final TextView joinShareTermsConditionsText;

    @NonNull
    public final TextView joinShareTitleText;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check has passed.
     */
    private BottomSheetJoinShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
            @NonNull TextView joinShareDisclaimerText, @NonNull ImageView joinShareIndicator,
            @NonNull ImageView joinShareLogoImage,
            @NonNull CheckBox joinSharePrivacyPolicyCheckbox,
            @NonNull TextView joinSharePrivacyPolicyText, @NonNull View joinShareSeparator,
            @NonNull Button joinShareSubmitButton,
            @NonNull CheckBox joinShareTermsConditionsCheckbox,
            @NonNull TextView joinShareTermsConditionsText, @NonNull TextView joinShareTitleText) {
        this.rootView = rootView;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.joinShareDisclaimerText = joinShareDisclaimerText;
        this.joinShareIndicator = joinShareIndicator;
        this.joinShareLogoImage = joinShareLogoImage;
        this.joinSharePrivacyPolicyCheckbox = joinSharePrivacyPolicyCheckbox;
        this.joinSharePrivacyPolicyText = joinSharePrivacyPolicyText;
        this.joinShareSeparator = joinShareSeparator;
        this.joinShareSubmitButton = joinShareSubmitButton;
        this.joinShareTermsConditionsCheckbox = joinShareTermsConditionsCheckbox;
        this.joinShareTermsConditionsText = joinShareTermsConditionsText;
        this.joinShareTitleText = joinShareTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetJoinShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is not attached;
        // the caller has to add it somewhere later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetJoinShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build the root's layout
        // params from the parent, while attaching stays a separate step, so bind receives the same
        // root in both cases.
        View root = inflater.inflate(R.layout.bottom_sheet_join_share, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetJoinShareBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. Each id is assigned before its lookup, so after a
        // break it still names the view that was not found.
        int id;
        // Every failed null check breaks out of this labeled block into the error code below; only
        // the path on which all twelve views are found reaches the return.
        missingId: {
            id = R.id.guideEnd;
            // findChildViewById returns null when no view with this id exists below rootView, and
            // also when rootView is not a ViewGroup.
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guideStart;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.join_share_disclaimer_text;
            TextView joinShareDisclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (joinShareDisclaimerText == null) {
                break missingId;
            }

            id = R.id.join_share_indicator;
            ImageView joinShareIndicator = ViewBindings.findChildViewById(rootView, id);
            if (joinShareIndicator == null) {
                break missingId;
            }

            id = R.id.join_share_logo_image;
            ImageView joinShareLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (joinShareLogoImage == null) {
                break missingId;
            }

            id = R.id.join_share_privacy_policy_checkbox;
            CheckBox joinSharePrivacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (joinSharePrivacyPolicyCheckbox == null) {
                break missingId;
            }

            id = R.id.join_share_privacy_policy_text;
            TextView joinSharePrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (joinSharePrivacyPolicyText == null) {
                break missingId;
            }

            id = R.id.join_share_separator;
            View joinShareSeparator = ViewBindings.findChildViewById(rootView, id);
            if (joinShareSeparator == null) {
                break missingId;
            }

            id = R.id.join_share_submit_button;
            Button joinShareSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (joinShareSubmitButton == null) {
                break missingId;
            }

            id = R.id.join_share_terms_conditions_checkbox;
            CheckBox joinShareTermsConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (joinShareTermsConditionsCheckbox == null) {
                break missingId;
            }

            id = R.id.join_share_terms_conditions_text;
            TextView joinShareTermsConditionsText = ViewBindings.findChildViewById(rootView, id);
            if (joinShareTermsConditionsText == null) {
                break missingId;
            }

            id = R.id.join_share_title_text;
            TextView joinShareTitleText = ViewBindings.findChildViewById(rootView, id);
            if (joinShareTitleText == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a layout that lacks a
            // child reports the missing id before any ClassCastException for a root that is not a
            // ConstraintLayout.
            return new BottomSheetJoinShareBinding((ConstraintLayout) rootView, guideEnd,
                    guideStart, joinShareDisclaimerText, joinShareIndicator, joinShareLogoImage,
                    joinSharePrivacyPolicyCheckbox, joinSharePrivacyPolicyText, joinShareSeparator,
                    joinShareSubmitButton, joinShareTermsConditionsCheckbox,
                    joinShareTermsConditionsText, joinShareTitleText);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if
        // join_share_separator were absent, the first seven lookups succeed, id still equals
        // R.id.join_share_separator, and the message ends in id/join_share_separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
