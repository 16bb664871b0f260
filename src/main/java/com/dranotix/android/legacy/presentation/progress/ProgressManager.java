/*
 * Shows and hides a single non-cancelable loading dialog and keeps an isShowing flag, so repeated
 * show or hide calls do nothing. showProgress creates a LoaderDialog on first use and shows it.
 * hideProgress dismisses the dialog and drops the reference, so the next show builds a new dialog
 * for the context passed at that time. INSTANCE offers a shared instance, but the public
 * constructor allows others with separate state.
 */
package com.dranotix.android.legacy.presentation.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.dranotix.android.legacy.R;
import com.dranotix.android.legacy.databinding.ConstantDialogProgressLoadingBinding;

public class ProgressManager {

    public static final ProgressManager INSTANCE =  new ProgressManager();
    private boolean isShowing = false;
    private LoaderDialog mDialog;

    public ProgressManager() {

    }

    public ProgressManager showProgress(Context ctx) {
        if(!isShowing()) {
            try {

                // The dialog keeps the Context given when it was created, and is reused only while
                // the reference is still held.
                if (mDialog == null) {
                    mDialog = new LoaderDialog(ctx);
                }

                mDialog.show();
                isShowing = true;
            } catch (Exception e) {
                // isShowing is still false at this point, so hideProgress does nothing; clearing
                // mDialog directly forces a fresh dialog on the next attempt.
                hideProgress();
                mDialog = null;
                e.printStackTrace();
            }
        }
        return this;
    }

    public void hideProgress() {
        if(isShowing()) {
            try {

                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }

                isShowing = false;
            } catch (Exception e) {
                mDialog = null;
                isShowing = false;
                e.printStackTrace();
            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Uses the TransparentDialog style; its content is inflated in onCreate, which Dialog runs on
     * the first show.
     */
    static final class LoaderDialog extends Dialog {

        private ConstantDialogProgressLoadingBinding binding;

       LoaderDialog(Context context) {
            super(context, R.style.TransparentDialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            binding = ConstantDialogProgressLoadingBinding.inflate(LayoutInflater.from(getContext()));
            setContentView(binding.getRoot());
            setCancelable(false);

            // Glide loads the loading drawable into the binding's loader ImageView, using the
            // dialog's context.
            Glide.with(getContext())
                    .load(R.drawable.loading)
                    .into(binding.loader);



            setCanceledOnTouchOutside(false);
        }
    }

}
