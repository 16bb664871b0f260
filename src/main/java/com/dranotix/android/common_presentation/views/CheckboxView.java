package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.dranotix.android.common_domain.entities.CheckBoxSelectStatus;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewCheckboxBinding;
import com.dranotix.android.legacy.domain.callbacks.Listener;

/**
 * A view containing clickable state change and specific checkbox
 */
public class CheckboxView extends BaseLinearLayout {

    /**
     * Assigned in onCreateView. Every setter here dereferences it.
     */
    private ViewCheckboxBinding binding;

    public CheckboxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, AttributeSet attrs) {
        // The layout is inflated before the attributes are read because setTitle, setChecked and
        // setEditable all use the binding.
        binding = ViewCheckboxBinding.inflate(inflater, this, true);
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.CheckboxView);

        String title;
        boolean selected, enabled;

        try {
            title = arr.getString(R.styleable.CheckboxView_checkbox_view_title);
            // Selected defaults to true when the attribute is absent.
            selected = arr.getBoolean(R.styleable.CheckboxView_checkbox_view_selected, true);
            enabled = arr.getBoolean(R.styleable.CheckboxView_checkboxViewIsEditable, true);
        } finally {
            arr.recycle();
        }

        // setEditable runs last so its gray background replaces the one setChecked just set.
        // Calling setChecked later puts the black stroke back.
        setTitle(title);
        setChecked(selected);
        setEditable(enabled);
    }

    /**
     * To set the title for the checkbox view
     * @param title string value for the title of checkbox
     */
    public void setTitle(String title) {
        binding.textViewCheckbox.setText(title);
    }

    /**
     * Always uses the bold font, whatever the checked state.
     */
    public void setBoldChecked(boolean isChecked, boolean isAccounting){
        Typeface tBold = ResourcesCompat.getFont(getContext(), R.font.aktiv_grotesk_bold);
        binding.textViewCheckbox.setTypeface(tBold);
        setChecked(isChecked, isAccounting);
    }

    public void setBoldChecked(boolean isChecked){
        Typeface tBold = ResourcesCompat.getFont(getContext(),isChecked? R.font.aktiv_grotesk_bold : R.font.aktiv_grotesk_regular);
        binding.textViewCheckbox.setTypeface(tBold);
        setChecked(isChecked);
    }

    /**
     * Acts on the binding's root, and super is not called. A disabled root delivers no clicks to
     * the listener set in setChangeCallback. The child listeners from setBoxChangeCallback are not
     * affected.
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.getRoot().setEnabled(enabled);
        binding.getRoot().setClickable(enabled);
    }

    /**
     * To set the correct state icons to represent the checkbox state
     * @param isChecked true to show ticked checkbox, otherwise false
     */
    public void setChecked(boolean isChecked) {

            if(isChecked){
                binding.linearLayoutCheckbox.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
                binding.imageViewCheckbox.setVisibility(VISIBLE);
            }else{
                binding.linearLayoutCheckbox.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
                binding.imageViewCheckbox.setVisibility(GONE);
            }

    }

    /**
     * The extra tick image shows only when the box is checked and isAccounting is true. Unchecking
     * always hides it.
     */
    public void setChecked(boolean isChecked, boolean isAccounting) {
        if (isChecked) {
            binding.linearLayoutCheckbox.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
            binding.imageViewCheckbox.setVisibility(VISIBLE);
            binding.imageViewTick.setVisibility(isAccounting ? VISIBLE : GONE);
        } else {
            binding.linearLayoutCheckbox.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black);
            binding.imageViewCheckbox.setVisibility(GONE);
            binding.imageViewTick.setVisibility(GONE);
        }
    }

    /**
     * To set whether it can be toggled or not
     * @param isEditable false to grey out the box and disable clicks, true leaves the view unchanged
     */
    public void setEditable(boolean isEditable) {
        if (!isEditable) {
            binding.linearLayoutCheckbox.setBackgroundResource(R.drawable.rectangle_solid_light_gray_non_stroke);
            setEnabled(false);
        }
    }

    /**
     * To perform certain events when a check is toggled
     * @param listener listener to deal with criteria to be done when a check is toggled
     */
    public void setChangeCallback(Listener<Boolean> listener) {

        binding.getRoot().setOnClickListener(v -> {
            toggle();

            if (listener != null) {
                listener.onVoid(isChecked());
            }
        });
    }

    /**
     * A tap on the text toggles only when isReadOnly is false, but it always notifies, passing
     * !isReadOnly as the second flag. A tap on the box always toggles and always passes true.
     */
    public void setBoxChangeCallback(Listener<CheckBoxSelectStatus> listener, boolean isAccounting, boolean isReadOnly) {

        binding.textViewCheckbox.setOnClickListener(v -> {
            if (!isReadOnly) {
                toggle(isAccounting);
            }
            if (listener != null) {
                listener.onVoid(new CheckBoxSelectStatus(isChecked(), !isReadOnly));
            }
        });
        binding.linearLayoutCheckbox.setOnClickListener(v -> {
            toggle(isAccounting);
            if (listener != null) {
                listener.onVoid(new CheckBoxSelectStatus(isChecked(), true));
            }
        });
    }

    public void setChangeCallback(Listener<Boolean> listener, boolean isAccounting) {

        binding.getRoot().setOnClickListener(v -> {
            toggle(isAccounting);

            if (listener != null) {
                listener.onVoid(isChecked());
            }
        });
    }

    /**
     * For the checkbox to check which view is visible to the user, and change the correct state
     */
    private void toggle() {
        // No field holds the state. The checkbox icon's visibility is the only record, so the new
        // state is its inverse.
        boolean isChecked = binding.imageViewCheckbox.getVisibility() != VISIBLE;
        setChecked(isChecked);
    }

    private void toggle(boolean isAccounting) {
        boolean isChecked = binding.imageViewCheckbox.getVisibility() != VISIBLE;
        setChecked(isChecked, isAccounting);
    }

    /**
     * Getter method for check icon
     * @return true if checkbox is in ticked state, otherwise false
     */
    public boolean isChecked() {
        // Reads the same visibility that toggle() and setChecked() write.
        return binding.imageViewCheckbox.getVisibility() == VISIBLE;
    }
}
