/*
 * A hexagon-shaped checkbox view that takes its title, initial checked state and editability from
 * XML attributes. setChecked keeps the isChecked field, the selection mark's visibility and the
 * hexagon background (filled or plain) in step. setBoldChecked also switches the title between a
 * medium and a regular font before calling setChecked. Clicking the root layout either flips the
 * state and reports it, or only notifies; a non-editable view ignores clicks in both modes.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewCheckboxHexagonBinding;

public class CheckboxHexagonView extends BaseView<ViewCheckboxHexagonBinding>{

    private String text;
    private boolean isChecked;
    private boolean isEditable;

    public CheckboxHexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewCheckboxHexagonBinding inflateLayout() {
        return ViewCheckboxHexagonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckboxHexagonView);

        try {
            text = typedArray.getString(R.styleable.CheckboxHexagonView_checkboxHexagonViewText);
            isChecked = typedArray.getBoolean(R.styleable.CheckboxHexagonView_checkboxHexagonViewSelected, false);
            // Editability defaults to true, so clicks are accepted unless the XML attribute or
            // setEditable turns them off.
            isEditable = typedArray.getBoolean(R.styleable.CheckboxHexagonView_checkboxViewIsEditable, true);
        } finally {
            typedArray.recycle();
        }
        // Applying the values through the setters renders them. The typeface is not touched here,
        // so it stays as the layout defines it until setBoldChecked is called.
        setText(text);
        setChecked(isChecked);
    }

    public void setText(String boxTitle){
        binding.textItem.setText(boxTitle);
    }

    public void setBoldChecked(boolean isChecked){
        // Example: setBoldChecked(true) loads the medium font and shows the filled hexagon, and
        // setBoldChecked(false) restores the regular font and the plain hexagon. Calling
        // setChecked on its own leaves the font unchanged.
        Typeface tBold = ResourcesCompat.getFont(getContext(),isChecked? R.font.aktiv_grotesk_medium : R.font.aktiv_grotesk_regular);
        binding.textItem.setTypeface(tBold);
        setChecked(isChecked);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean selected) {
        isChecked = selected;
        if (selected){
            binding.viewSelected.setVisibility(VISIBLE);
            binding.layoutBox.setBackground(getDrawable(R.drawable.hexagon_solid_black_filled_yellow));
        } else {
            binding.viewSelected.setVisibility(GONE);
            binding.layoutBox.setBackground(getDrawable(R.drawable.hexagon_solid_black));
        }
    }

    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * View.setOnClickListener replaces any earlier listener, so this and setClickListenerWithoutToggle
     * override each other. isEditable is read at click time.
     */
    public void setClickListener(@NonNull ClickListener clickListener){
        binding.layoutRoot.setOnClickListener(v -> {
            if(!isEditable) return;
            // The next state comes from the mark's visibility, which setChecked updates together
            // with isChecked, so the listener receives the state just shown.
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
