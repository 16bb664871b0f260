/*
 * A layout that inflates its barcode search view into itself through view binding and keeps the
 * resulting binding.
 */
package com.dranotix.android.packeges.search.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.common_presentation.views.BaseLinearLayout;
import com.dranotix.android.databinding.SearchViewBarcodeBinding;

public class BarcodeView extends BaseLinearLayout {

    private SearchViewBarcodeBinding binding;

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, AttributeSet attrs) {
        // Passing true attaches the inflated views as children of this layout, so no separate
        // addView call is needed.
        binding = SearchViewBarcodeBinding.inflate(inflater, this, true);

    }
}
