/*
 * Bottom sheet that shows a ShareModel's points, its member ID drawn one character per box, and a
 * Code 128 barcode of that ID. The model is passed in through get and held in a field. If it is
 * absent, only the close button is wired. The barcode is built in a posted task, once the image
 * view has a size, and rendered pixel by pixel into a bitmap.
 */
package com.dranotix.android.packeges.account.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.share.ShareModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.databinding.BottomSheetFragmentSheetShareInformationBinding;
import com.dranotix.android.helpers.utils.ShareUtilKt;

import java.util.Hashtable;

public class BottomSheetShareInformationFragment extends IBaseBottomSheetFragment {

    private BottomSheetFragmentSheetShareInformationBinding binding;
    private ShareModel share;

    /**
     * The model is kept in a field rather than in arguments, so it is null after the system
     * recreates the sheet, and onViewCreated then stops early.
     */
    public static BottomSheetShareInformationFragment get(ShareModel share) {
        BottomSheetShareInformationFragment fragment = new BottomSheetShareInformationFragment();
        fragment.share = share;
        return fragment;
    }

    @Override
    public RelativeLayout layoutResource(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetFragmentSheetShareInformationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //config callbacks
        binding.imageClose.setOnClickListener(v -> {
            dismiss();
        });

        if(share == null)return;
        // Only a positive total is formatted through ShareUtilKt; zero or a negative total shows
        // the fixed text "0.00".
        if(share.getTotalPoints() > 0){
            binding.textSharePoint.setText(ShareUtilKt.getTotalPointsValue(share));
        }else {
            binding.textSharePoint.setText("0.00");
        }
        if (share.getShareMemberId() != null) {
            // On Java 8 and later, split("") gives one single-character string per character, so
            // "A12" yields "A", "1", "2" and pieces[i] matches index i of the loop.
            String[]     pieces = share.getShareMemberId().split("");
            LinearLayout item;
            // Earlier boxes are removed first so the ID is not drawn twice if this code runs again
            // on the same layout.
            binding.layoutShareID.removeAllViews();
            for (int i = 0; i < share.getShareMemberId().length(); i++) {
                item = (LinearLayout) LayoutInflater.from(requireContext()).inflate(R.layout.view_share_number_item, binding.layoutShareID, false);
                TextView digitTextView = item.findViewById(R.id.tetxNumber);
                digitTextView.setText(pieces[i]);
                binding.layoutShareID.addView(item);

            }

            configureBarcode();
        }

    }

    private void configureBarcode() {
        // Posting defers encoding until the view has been laid out, so getWidth and getHeight give
        // the measured size that the barcode matrix is scaled to.
        binding.imageBarcode.post(() -> {
            try {

                String         id             = share.getShareMemberId();
                Hashtable<EncodeHintType, ErrorCorrectionLevel> hintMap        = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                Code128Writer  codeWriter     = new Code128Writer();
                BitMatrix      bitMatrix      = codeWriter.encode(id, BarcodeFormat.CODE_128, binding.imageBarcode.getWidth(), binding.imageBarcode.getHeight(), hintMap);
                int            width          = bitMatrix.getWidth();
                int            height         = bitMatrix.getHeight();
                Bitmap         bmp            = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Each matrix cell maps to one pixel, black where the bit is set and white
                // elsewhere, so the cost grows with the view's width times its height.
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }
                binding.imageBarcode.setImageBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
