/*
 * A header view that inflates the header title layout into itself. setTitle makes the title
 * visible and fills it in, and setButtonBagEnable passes the enabled state to the bag button and
 * also makes the title visible when the button is disabled.
 */
package com.dranotix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.databinding.ViewHeaderTitleBinding;

public class HeaderTitleView extends BaseView<ViewHeaderTitleBinding> {

    public HeaderTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewHeaderTitleBinding inflateLayout() {
        // Inflates with this view as parent and attaches the result, so the layout's views become
        // children of this header.
        return ViewHeaderTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {

    }

    public void setTitle(String title) {
        binding.textTitle.setVisibility(VISIBLE);
        binding.textTitle.setText(title);
    }

    public void setButtonBagEnable(boolean isEnabled) {
        binding.buttonBag.setButtonEnable(isEnabled);
        // Enabling the button never hides the title; the title's visibility is only ever set to
        // VISIBLE here.
        if (!isEnabled) {
            binding.textTitle.setVisibility(VISIBLE);
        }

    }

}
