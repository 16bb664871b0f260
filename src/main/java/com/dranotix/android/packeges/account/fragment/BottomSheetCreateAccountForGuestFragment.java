/*
 * Bottom sheet that offers a guest four actions. Closing the sheet and continuing as a guest both
 * dismiss it and reset UserHelper.guestEmail to an empty string, and the guest path also sends an
 * analytics event. Login and account creation hand off to UserServices with a callback that
 * refreshes the more tab on success and shows a snackbar on failure. Those two buttons act only
 * while the fragment is attached to an activity, and they dismiss the sheet right after starting
 * the request.
 */
package com.dranotix.android.packeges.account.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.extensions.ViewExtensionsKt;
import com.dranotix.android.databinding.BottomSheetFragmentCreateAccountForGuestBinding;
import com.dranotix.android.legacy.analytics.AdjustEventsHelper;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.packeges.mainSection.ui.MainActivity;

public class BottomSheetCreateAccountForGuestFragment extends IBaseBottomSheetFragment {

    BottomSheetFragmentCreateAccountForGuestBinding binding;

    public BottomSheetCreateAccountForGuestFragment() {}

    public static BottomSheetCreateAccountForGuestFragment get() {
        BottomSheetCreateAccountForGuestFragment fragment = new BottomSheetCreateAccountForGuestFragment();
        return fragment;
    }

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetFragmentCreateAccountForGuestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureCallbacks();
    }

    private void configureCallbacks() {

        // The header callback type needs a return value, so the lambda returns null after
        // dismissing.
        binding.headerView.setDidSelectCloseCallback(() -> {
            dismiss();
            UserHelper.guestEmail = "";
            return null;
        });
        binding.textViewContinueAsGuest.setOnClickListener(v -> {
            AdjustEventsHelper.INSTANCE.sendEventContinueAsAGuestTap();
            dismiss();
            UserHelper.guestEmail = "";
        });
        binding.buttonViewLogin.setClickListener(() -> {
            // Without an attached activity the tap does nothing, and the sheet stays open.
            if (getActivity() != null) {
                UserServices.INSTANCE.login(getActivity(), mafIdResponseContract());
                dismiss();
            }
        });
        binding.buttonViewCreateAccount.setClickListener(() -> {
            if (getActivity() != null) {
                // Account creation runs with the same callback as login, so both refresh the same
                // tab on success.
                UserServices.INSTANCE.register(getActivity(), false, mafIdResponseContract());
                dismiss();
            }
        });
    }

    /**
     * Progress is shown as soon as the callback is built, which is before login or register is
     * called. The activity is captured now because the sheet is dismissed straight away, and
     * getActivity may no longer return it when the response arrives.
     */
    private ServiceCallback<String> mafIdResponseContract() {
        showProgress();
        final Activity host = getActivity();
        return new ServiceCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The host is cast to MainActivity, so this callback expects to be used from that
                // activity.
                MainActivity activity = (MainActivity) host;
                if (activity != null) {
                    UserServices.INSTANCE.updateMoreTab(activity);
                }
                hideProgress();
            }

            @Override
            public void onFailure(String message, ErrorList errorsList) {
                hideProgress();
                // The error message is shown in a snackbar anchored to the activity's content
                // root.
                ViewExtensionsKt.showSnackBar(host.findViewById(android.R.id.content), message);
            }
        };
    }
}
