/*
 * Custom LinearLayout button with a text label, optional left and right arrow images and an
 * optional barcode icon, configured from XML attributes. BaseView's constructor inflates the
 * binding and then calls onViewCreated, which reads the styled attributes and applies enabled
 * state, text, icon, text size and arrow visibility. setEnable switches between the chosen
 * background with black or white content and a gray disabled look. setClickListener drops clicks
 * while the button is disabled.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewArtButtonBinding;
import com.dranotix.android.common_presentation.utils.CommonExtentionsKt;
import com.dranotix.android.common_presentation.utils.extensions.ClickListenerKt;

public class ArtButtonView extends BaseView<ViewArtButtonBinding> {

    private final int ART_BUTTON_ARROW_WIDTH;

    /**
     * These fields have no initializers on purpose. onViewCreated sets them during the superclass
     * constructor, and an initializer would run afterwards and overwrite those values.
     */
    private boolean isEnable;
    private boolean isBarcodeIconEnable;
    private int backgroundColor;
    private String text;

    private boolean isArrowsEnabled;

    private float textSize;

    private boolean showCamelCaseText;

    public ArtButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ART_BUTTON_ARROW_WIDTH =context.getResources().getDimensionPixelSize(R.dimen.art_button_arrow_width);
        // During onViewCreated this final field was still 0, so setTextSize gave the arrows zero
        // width. Repeating the call here, after the width is read, restores the real arrow width.
        if (textSize > 0) setTextSize(textSize);
    }

    @Override
    public ViewArtButtonBinding inflateLayout() {
        return ViewArtButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ArtButtonView);
        try {
            isEnable = typedArray.getBoolean(R.styleable.ArtButtonView_artButtonIsEnable, true);
            isBarcodeIconEnable = typedArray.getBoolean(R.styleable.ArtButtonView_artLeftBarcodeIconEnable, false);
            isArrowsEnabled = typedArray.getBoolean(R.styleable.ArtButtonView_artIsArrowsEnabled,true);
            backgroundColor = typedArray.getColor(R.styleable.ArtButtonView_artButtonBackgroundColor, getColor(R.color.yellow));
            // The attribute is read as a resource id rather than a dimension, so it must reference
            // a dimen resource; when it is absent, art_button_default_text_size is used.
            int textSizeId = typedArray.getResourceId(R.styleable.ArtButtonView_artTextSize, R.dimen.art_button_default_text_size);
            textSize = getResources().getDimensionPixelSize(textSizeId);
            // At this point showCamelCaseText still holds its default false, so the raw text is
            // shown. The setText call after the try block repeats the work once the title-case
            // flag has been read.
            setText(typedArray.getString(R.styleable.ArtButtonView_artButtonText));
            showCamelCaseText = typedArray.getBoolean(R.styleable.ArtButtonView_artShowCamelCaseText, true);
            text = typedArray.getString(R.styleable.ArtButtonView_artButtonText);
        } finally {
            typedArray.recycle();
        }

        // setEnable must follow the attribute reads because it depends on backgroundColor being
        // loaded.
        setEnable(isEnable);
        setText(text);
        showBarcodeIcon(isBarcodeIconEnable);
        if (textSize > 0) setTextSize(textSize);
        if(!isArrowsEnabled)
        {
            binding.imageLeftArrow.setVisibility(GONE);
            binding.imageRightArrow.setVisibility(GONE);
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;

        if (enable) {
            // The ripple foreground is added only in the enabled state and cleared when disabled,
            // so a disabled button gives no touch feedback.
            if (binding.layoutItem == null) return;

            binding.layoutItem.setBackgroundColor(backgroundColor);
            binding.layoutItem.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_white));
            // Contrast rule: a background exactly equal to R.color.black gets white arrows and
            // text, and any other color gets black ones.
            if (backgroundColor == getColor(R.color.black)) {
                binding.imageLeftArrow.setColorFilter(getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                binding.imageRightArrow.setColorFilter(getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                binding.textItem.setTextColor(getColor(R.color.white));
            } else {
                binding.imageLeftArrow.setColorFilter(getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                binding.imageRightArrow.setColorFilter(getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                binding.textItem.setTextColor(getColor(R.color.black));
            }
        } else {
            binding.layoutItem.setBackgroundColor(getColor(R.color.light_gray));
            binding.layoutItem.setForeground(null);
            binding.imageLeftArrow.setColorFilter(getColor(R.color.dark_gray), PorterDuff.Mode.SRC_IN);
            binding.imageRightArrow.setColorFilter(getColor(R.color.dark_gray), PorterDuff.Mode.SRC_IN);
            binding.textItem.setTextColor(getColor(R.color.dark_gray));
        }
    }

    /**
     * Sets the label size in raw pixels and resets both arrow widths to the fixed dimen, so arrow
     * width does not scale with the text.
     */
    public void setTextSize(float value) {
        binding.textItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
        binding.imageLeftArrow.getLayoutParams().width = ART_BUTTON_ARROW_WIDTH;
        binding.imageLeftArrow.requestLayout();
        binding.imageRightArrow.getLayoutParams().width = ART_BUTTON_ARROW_WIDTH;
        binding.imageRightArrow.requestLayout();
    }

    public void setText(String value) {
        // The title-case flag is read on every call, so text set before the flag changes is not
        // reformatted.
        String text = showCamelCaseText ? CommonExtentionsKt.toDisplayTitleCase(value) : value;

        binding.textItem.setText(text);
    }

    /**
     * Returns the displayed text, which may already be title-cased, not the string originally
     * passed to setText.
     */
    public String getText() {
        if (binding.textItem.getText() != null)
            return binding.textItem.getText().toString();
        else
            return "";
    }

    public void showBarcodeIcon(Boolean isShowBarcodeIcon) {
        binding.barcode.setVisibility(isShowBarcodeIcon ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundColor(int value) {
        // Storing the value in backgroundColor means a later setEnable(true) restores this color
        // instead of the XML one.
        binding.layoutItem.setBackgroundColor(backgroundColor = value);
    }

    public void setClickListener(final ClickListener listener) {
        // isEnable is checked when the click fires, not when the listener is set, so toggling
        // setEnable later takes effect without re-registering.
        ClickListenerKt.setSingleClickListener(binding.layoutItem, v -> {
            if (!isEnable) return;
            if (listener != null) listener.onClick();
        });
    }

    public interface ClickListener {
        void onClick();
    }
}
