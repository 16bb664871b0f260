/*
 * Shows a guest a bottom sheet that collects an email address and registers interest in a product,
 * identified by the code passed to get(). The code travels in the fragment arguments and is read
 * back in onViewCreated, after which the listeners are wired. Typing enables the notify button
 * only while the text passes email validation, and pressing it shows progress and calls
 * ProductNotificationService.addProductInterest. On success the confirmation sheet opens and this
 * one closes; on failure this one just closes.
 */
package com.dranotix.android.packeges.product_detail.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranotix.android.common_domain.utils.EmailValidationKt;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentNotifyMeForGuestBinding;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.navigation.static_pages.StaticPageType;
import com.dranotix.android.packeges.static_page.StaticPagesActivity;
import com.dranotix.android.repositories.ProductNotificationService;

public class BottomSheetNotifyMeForGuestFragment extends IBaseBottomSheetFragment {
    private static final String PRODUCT_CODE = "productCode";
    private String productCode;

    private BottomSheetFragmentNotifyMeForGuestBinding binding;

    public static BottomSheetNotifyMeForGuestFragment get(String productCode) {
        BottomSheetNotifyMeForGuestFragment fragment = new BottomSheetNotifyMeForGuestFragment();
        // Kept in the fragment arguments, so a fragment recreated by the system still has it.
        Bundle arguments = new Bundle();
        arguments.putString(PRODUCT_CODE, productCode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetFragmentNotifyMeForGuestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must come from get().
        productCode = requireArguments().getString(PRODUCT_CODE);
        configureCallbacks();
    }

    private void configureCallbacks() {
        binding.imageViewClose.setOnClickListener(view -> dismiss());
        // The enabled state is recomputed from the full current text on every text change.
        binding.editTextEmail.setTextWatcher(text -> binding.buttonNotifyMe.setEnable(EmailValidationKt.validateEmail(text)));
        binding.textViewPrivacyPolicy.setOnClickListener(
                view -> StaticPagesActivity.Companion.start(requireContext(), StaticPageType.PRIVACY_POLICY)
        );
        binding.buttonNotifyMe.setClickListener(() -> {
            showProgress();
            ProductNotificationService.addProductInterest(productCode, binding.editTextEmail.getString(), new ServiceCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // The confirmation is shown before dismiss() because getParentFragmentManager
                    // throws IllegalStateException once this fragment is no longer attached to a
                    // fragment manager.
                    BottomSheetProductSubscribedFragment.get().show(getParentFragmentManager());
                    hideProgress();
                    dismiss();
                }

                @Override
                public void onFailure(String message, ErrorList errors) {
                    // The message and errors are not shown; the user only sees the sheet close.
                    hideProgress();
                    dismiss();
                }
            });
        });
    }
}
