/*
 * A custom checkbox view that takes its title, checked state and editability from XML attributes
 * when it is created, and lets code change them afterwards. The checked state is held in two
 * places: the isChecked field, and the selection mark's visibility together with the box
 * background. setChecked is where both are updated together. Clicks on the root layout either
 * toggle the state and report it, or only notify without toggling. In both modes a non-editable
 * view ignores the click.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewCheckbox2Binding;

public class Checkbox2View extends BaseView<ViewCheckbox2Binding>{

    private String text;
    /**
     * setChecked keeps this in step with viewSelected's visibility; the click handler reads that
     * visibility, while isChecked() returns this field.
     */
    private boolean isChecked;
    /**
     * Defaults to true when the attribute is absent, so clicks are accepted unless the view is
     * made read-only.
     */
    private boolean isEditable;

    public Checkbox2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewCheckbox2Binding inflateLayout() {
        return ViewCheckbox2Binding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Checkbox2View);

        try {
            text = typedArray.getString(R.styleable.Checkbox2View_checkbox2ViewText);
            isChecked = typedArray.getBoolean(R.styleable.Checkbox2View_checkbox2ViewSelected, false);
            isEditable = typedArray.getBoolean(R.styleable.Checkbox2View_checkboxViewIsEditable, true);
        } finally {
            typedArray.recycle();
        }
        // The parsed values take effect on screen only once they go through these setters; a
        // missing text attribute gives null, which is passed on unchanged.
        setText(text);
        setChecked(isChecked);
    }

    public void setText(String boxTitle){
        binding.textItem.setText(boxTitle);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean selected) {
        isChecked = selected;
        if(selected){
            binding.viewSelected.setVisibility(VISIBLE);
            binding.layoutBox.setBackground(getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black));
        }else{
            binding.viewSelected.setVisibility(GONE);
            binding.layoutBox.setBackground(getDrawable(R.drawable.rectangle_2dp_stroke_gray_non_stroke));
        }
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * View.setOnClickListener replaces any earlier listener, so this and setClickListenerWithoutToggle
     * override each other. isEditable is read at click time, so a later setEditable call still
     * takes effect.
     */
    public void setClickListener(@NonNull ClickListener clickListener){
        binding.layoutRoot.setOnClickListener(v -> {
            if(!isEditable) return;
            // Example: with the mark VISIBLE, a click unchecks the box and the listener receives
            // false.
            if(binding.viewSelected.getVisibility() == GONE){
                setChecked(true);
            }else {
                setChecked(false);
            }
            clickListener.onClick(isChecked);
        });
    }

    public void setClickListenerWithoutToggle(@NonNull ClickWithoutToggleListener clickListener){
        binding.layoutRoot.setOnClickListener(v -> {
            if(!isEditable) return;
            clickListener.onClick();
        });
    }

    public interface ClickListener{
        void onClick(boolean selected);
    }

    public interface ClickWithoutToggleListener{
        void onClick();
    }
}
