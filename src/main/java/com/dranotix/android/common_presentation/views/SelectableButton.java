/*
 * A custom view for a selectable option: a text label in a stroked frame, with tick and check
 * images. On creation it reads the label, the starting selected state and whether the tick may
 * show from XML attributes, then applies them through setChecked. From then on, setChecked is
 * where the frame switches between a 2dp and a 1dp stroke and the images are shown or hidden.
 * Clicks on the item area go to a caller's Listener, and the selected state changes only when a
 * caller invokes setChecked.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewSelectableButtonBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

public class SelectableButton
        extends BaseView<ViewSelectableButtonBinding>
        implements View.OnClickListener {

    /**
     * These boxed values are filled from XML in onViewCreated; setChecked and isChecked unbox
     * them, so both rely on that having run first.
     */
    private String title;
    private Boolean checked;
    private Boolean editable;
    private Boolean imageVisibility;

    public SelectableButton(
            Context context,
            AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    public ViewSelectableButtonBinding inflateLayout() {

        return ViewSelectableButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {

        // Defaults when an attribute is absent: not selected, editable, and the tick image
        // allowed. A missing title leaves the layout's own text in place.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckboxView);
        try {
            title = typedArray.getString(R.styleable.CheckboxView_checkbox_view_title);
            checked = typedArray.getBoolean(R.styleable.CheckboxView_checkbox_view_selected, false);
            editable = typedArray.getBoolean(R.styleable.CheckboxView_checkboxViewIsEditable, true);
            imageVisibility = typedArray.getBoolean(R.styleable.CheckboxView_checkboxViewIsVisibleImage, true);
        } catch (Exception e) {
        } finally {
            // Recycled in finally so the TypedArray is released whether or not reading the
            // attributes succeeds.
            typedArray.recycle();
        }
        // Hiding the tick here is not enough on its own; setChecked checks the same flag before
        // showing it again.
        if (!imageVisibility) {
            binding.imageTick.setVisibility(View.GONE);
        }
        if (title != null) {
            binding.textButtonName.setText(title);
        }
        setChecked(checked);
    }

    public void setChecked(boolean checked) {

        this.checked = checked;

        if (checked) {
            binding.layoutSelectable.setBackground(getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black));
            binding.layoutItem.setBackground(getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black));
            // The tick appears only when imageVisibility allows it, while the check image follows
            // the selected state alone.
            if (imageVisibility) {
                binding.imageTick.setVisibility(View.VISIBLE);
            }
            binding.imageCheck.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelectable.setBackground(getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black));
            binding.layoutItem.setBackground(getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black));
            binding.imageTick.setVisibility(View.GONE);
            binding.imageCheck.setVisibility(View.GONE);
        }
    }

    public void setCheckboxVisibility(int visibility) {

        binding.layoutSelectableFrame.setVisibility(visibility);
    }

    public boolean isChecked() {

        return checked;
    }

    public void setItemClickListener(Listener<Object> callback) {

        // Each call replaces any earlier click listener on the item area, and the callback always
        // receives null.
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onVoid(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    public String getTextButtonName() {

        return binding.textButtonName.getText().toString();
    }

    public void setTextButtonName(String name) {

        binding.textButtonName.setText(name);
    }
}
