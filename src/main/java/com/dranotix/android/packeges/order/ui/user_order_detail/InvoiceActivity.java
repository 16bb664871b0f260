/*
 * Shows a PDF invoice that arrives as a byte array in the launching Intent and offers a toolbar
 * action that hands the same bytes to an external PDF app. start packs the bytes and order id as
 * extras, and onCreate reads them into pdfByteData and orderId before it wires the toolbar and
 * renders. The in-app viewer and the download action therefore share one byte array. The download
 * path runs storeToPdfAndOpen, then saveTmpPdfFile, then sharePdfFile, writing a cache file named
 * after the order id and opening it through a content URI.
 */
package com.dranotix.android.packeges.order.ui.user_order_detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.bases.BaseActivity;
import com.dranotix.android.databinding.ActivityInvoiceBinding;
import com.dranotix.android.helpers.resource.ResourceHelper;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.domain.callbacks.Listener;

import java.io.File;
import java.io.FileOutputStream;

public class InvoiceActivity extends BaseActivity {
    private static final String PROVIDER_EXT = ".provider";

    private ActivityInvoiceBinding binding;

    public byte[] pdfByteData;
    public String orderId;

    /**
     * Uses the BundleKeys names, so onCreate reads back exactly these two extras; the PDF bytes
     * travel inside the Intent itself.
     */
    public static void start(
        Context context,
        byte[] data,
        String orderId
    ) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra(BundleKeys.extraData, data);
        intent.putExtra(BundleKeys.extraOrderId, orderId);
        context.startActivity(intent);
    }

    @Override
    public RelativeLayout layoutResource() {
        // Stores the binding in a field because openPdfViewer later reads binding.pdfView; this
        // inflation must have happened before onCreate reaches openPdfViewer.
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; getByteArrayExtra and getStringExtra return null when an
        // extra is absent, and those nulls flow on to the viewer and the file name.
        pdfByteData = getIntent().getByteArrayExtra(BundleKeys.extraData);
        orderId = getIntent().getStringExtra(BundleKeys.extraOrderId);
        // An empty title hides the title view, and the download icon's click runs
        // storeToPdfAndOpen.
        setupContentToolbar("", R.drawable.ic_file_download_black, arg -> {
            storeToPdfAndOpen();
        });
        openPdfViewer();
    }

    private static class BundleKeys {
        public static final String extraData = "extra_data";
        public static final String extraOrderId = "extra_order_id";
    }

    private void setupContentToolbar(
        String title,
        int drawableRes,
        Listener<Object> listener) {

        // getSupportActionBar is null when the theme has no action bar, and then none of the
        // toolbar views are set up.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Showing only DISPLAY_SHOW_CUSTOM replaces the default title and home views with the
            // custom layout inflated on the next line.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.toolbar_content_with_custom);

            ImageView backImageView = actionBar.getCustomView().findViewById(R.id.imageViewBack);
            backImageView.setOnClickListener(v -> {
                // Records the header as the event location before finishing, so the back tap is
                // attributed to the header.
                EventUniversalHandler.INSTANCE.setEventLocation(
                    EventLocation.HEADER
                );
                finish();
            });

            TextView textViewTitle = actionBar.getCustomView().findViewById(R.id.textViewTitle);
            if (TextUtils.isEmpty(title)) {
                textViewTitle.setVisibility(View.GONE);
            } else {
                textViewTitle.setVisibility(View.VISIBLE);
                textViewTitle.setText(title);
            }

            ImageView customImageView = actionBar.getCustomView().findViewById(R.id.imageViewCustom);
            // A drawableRes of 0 means "no action icon", so the view is hidden and gets no click
            // listener.
            if (drawableRes != 0) {
                customImageView.setVisibility(View.VISIBLE);
                customImageView.setImageDrawable(ResourceHelper.getDrawable(drawableRes));
                customImageView.setOnClickListener(v -> {
                    // The listener is optional and is always called with a null argument.
                    if (listener != null)
                        listener.onVoid(null);
                });
            } else {
                customImageView.setVisibility(View.GONE);
            }
        }
    }

    private void openPdfViewer() {
        // Renders straight from the in-memory bytes, so on-screen viewing needs no file on disk.
        binding.pdfView.fromBytes(pdfByteData).load();
    }

    public void storeToPdfAndOpen() {
        // For orderId "A12" this gives "A12-INVOICE.pdf" in the cache dir; a null orderId yields
        // "null-INVOICE.pdf" through string concatenation. The same name is reused on every tap,
        // overwriting the earlier file.
        String fileName = orderId + "-INVOICE.pdf";
        File tmpFile = new File(getCacheDir(), fileName);
        saveTmpPdfFile(tmpFile);
        sharePdfFile(tmpFile);
    }

    private void saveTmpPdfFile(File tmpPdfFile) {
        // FileOutputStream truncates an existing file, and try-with-resources closes it; any
        // failure is printed and swallowed, so sharePdfFile still runs afterwards.
        try (FileOutputStream fos = new FileOutputStream(tmpPdfFile)) {
            fos.write(pdfByteData);
            fos.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void sharePdfFile(File tmpPdfFile) {
        // Other apps cannot read this app's cache directory by path, so the file is exposed as a
        // content URI under this authority.
        Uri uri = FileProvider.getUriForFile(
            this,
            "com.dranotix.thatandroid.provider",
            tmpPdfFile
        );

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // NEW_TASK starts the viewer in its own task, and the read grant lets the receiving
            // app open the content URI. The catch also covers the case where no app can handle
            // application/pdf.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String screenName() {
        // A fixed label handed to BaseActivity through this override.
        return "Invoice Activity";
    }
}
