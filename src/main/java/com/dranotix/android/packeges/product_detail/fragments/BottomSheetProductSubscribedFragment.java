/*
 * Shows a short confirmation bottom sheet that closes itself three seconds after its view is
 * created, or earlier when the header's close control is tapped.
 */
package com.dranotix.android.packeges.product_detail.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentProductSubscribedBinding;

public class BottomSheetProductSubscribedFragment extends IBaseBottomSheetFragment {

    private BottomSheetFragmentProductSubscribedBinding binding;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private final Handler dismissHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance because removeCallbacks matches the exact Runnable that was posted.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public static BottomSheetProductSubscribedFragment get() {
        return new BottomSheetProductSubscribedFragment();
    }

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetFragmentProductSubscribedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses after 3000 ms (3 s). The runnable is removed when the view is destroyed.
        dismissHandler.postDelayed(dismissRunnable, 3000);
        configureCallbacks();
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView, so no dismiss is left queued once view teardown starts.
        dismissHandler.removeCallbacks(dismissRunnable);
        super.onDestroyView();
    }

    private void configureCallbacks() {
        binding.headerView.setDidSelectCloseCallback(() -> {
            dismiss();
            // The callback type declares a return value, so the lambda must return one, and null
            // is used.
            return null;
        });
    }
}
