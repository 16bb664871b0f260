/*
 * A checkbox view whose title and checked state come from XML attributes and whose check is shown
 * only by the selection mark's visibility, with no background change. Unlike the other checkbox
 * views here, editability defaults to false, so clicks do nothing until the attribute or
 * setEditable enables them. Only the toggling click mode is offered.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewYellowCheckboxBinding;

public class CheckboxViewYellow extends BaseView<ViewYellowCheckboxBinding>{

    private String text;
    private boolean isChecked;
    private boolean isEditable;

    public CheckboxViewYellow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewYellowCheckboxBinding inflateLayout() {
        return ViewYellowCheckboxBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckboxViewYellow);

        try {
            isChecked = typedArray.getBoolean(R.styleable.CheckboxViewYellow_CheckboxViewYellowSelected, false);
            // With no attribute set this is false, and the click handler returns at once.
            isEditable = typedArray.getBoolean(R.styleable.CheckboxViewYellow_CheckboxViewYellowEditable, false);
            text = typedArray.getString(R.styleable.CheckboxViewYellow_CheckboxViewYellowText);
        } finally {
            typedArray.recycle();
        }
        setText(text);
        setChecked(isChecked);
    }

    public void setText(String boxTitle){
        binding.textItem.setText(boxTitle);
    }

    /**
     * Updates both the field and the mark; the click handler reads the mark to pick the next state
     * and then reports the field.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        if(isChecked){
            binding.viewSelected.setVisibility(VISIBLE);
        }else{
            binding.viewSelected.setVisibility(GONE);
        }
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public void setClickListener(@NonNull ClickListener clickListener){
        binding.layoutRoot.setOnClickListener(v -> {
            if(!isEditable) return;
            // Example: with the mark GONE, a click checks the box and the listener receives true;
            // a second click sends false.
            if(binding.viewSelected.getVisibility() == GONE){
                setChecked(true);
            }else {
                setChecked(false);
            }
            clickListener.onClick(isChecked);
        });
    }

    public interface ClickListener{
        void onClick(boolean selected);
    }
}
