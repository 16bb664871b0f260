/*
 * A titled single-line input whose behaviour is set from XML attributes: title, a required star,
 * maximum length, one of seven input-type codes, and the enabled state. onViewCreated applies the
 * length filter before the input type so the alphanumeric type can add to it. Each edit resets the
 * border by emptiness and hides any error shown by setError(). Focus changes go to an optional
 * FocusListener. A password eye icon toggles visibility through a Boolean view tag. A separate
 * public textWatcher forwards text to a TextListener, and setTextWithTextWatcher() detaches it so
 * text set in code does not reach that listener.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewEditTextBinding;
import com.dranotix.android.common_presentation.utils.InputFiltersKt;
import com.rengwuxian.materialedittext.MaterialEditText;

public class EditTextView extends BaseView<ViewEditTextBinding> implements View.OnClickListener {
    /**
     * Codes for the editTextViewInputType attribute as read by setInputType(); any other value,
     * including DEFAULT_INT_VALUE, falls to the switch default.
     */
    private static final int INPUT_TYPE_EMAIL = 0;
    private static final int INPUT_TYPE_PASSWORD = 1;
    private static final int INPUT_TYPE_NUMBER = 2;
    private static final int INPUT_TYPE_PHONE = 3;
    private static final int INPUT_TYPE_DATE = 4;
    private static final int INPUT_TYPE_PULLUP = 5;
    private static final int INPUT_TYPE_ALPHANUMERIC = 6;
    /**
     * Fallback when an integer attribute is absent; for length it means no length filter is
     * installed.
     */
    private static final int DEFAULT_INT_VALUE = -1;
    private static final String STAR = "*";
    private static final String PHONE_MASK = "+971 500 0000 00";
    private static final String NUMBER_MASK = "0123456789";
    private static final int MIN_TEXT_LENGTH = 1;
    private String title;
    private Integer inputType;
    private Integer length;
    private boolean isRequired;
    private boolean isEnabled;
    private boolean validation;
    private TextListener textListener;
    private FocusListener focusListener;

    public void setFocusListener(final FocusListener listener) {
        this.focusListener = listener;
    }

    public EditTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public ViewEditTextBinding inflateLayout() {
        return ViewEditTextBinding.inflate(LayoutInflater.from(getContext()), EditTextView.this, true);
    }

    @Override
    public void onViewCreated(final AttributeSet attrs) {
        // Recycled in finally so the attribute array is released even if reading an attribute
        // throws.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextView);
        try {
            title = typedArray.getString(R.styleable.EditTextView_editTextViewInputTitle);
            inputType = typedArray.getInt(R.styleable.EditTextView_editTextViewInputType, DEFAULT_INT_VALUE);
            length = typedArray.getInt(R.styleable.EditTextView_editTextViewLength, DEFAULT_INT_VALUE);
            isRequired = typedArray.getBoolean(R.styleable.EditTextView_editTextViewIsRequired, false);
            isEnabled = typedArray.getBoolean(R.styleable.EditTextView_editTextViewIsEnabled, true);
            validation = typedArray.getBoolean(R.styleable.EditTextView_editTextViewIsValidation, false);
        } finally {
            typedArray.recycle();
        }
        // This must run before setInputType. The alphanumeric type then adds its filter after the
        // length filter, so both apply.
        if (length != DEFAULT_INT_VALUE) {
            // Installs a single length filter; see setMaxLength for how it replaces earlier
            // filters.
            setMaxLength(length);
        }
        setInputType(inputType);

        // Tag false means the password is hidden; onEyeClick() reads and flips it.
        binding.imageEdittextEye.setTag(false);

        // Required fields show a star after the title.
        if (isRequired) {
            title += STAR;
        }
        // Only a false attribute changes the field; it is left enabled and focusable otherwise.
        if (!isEnabled) {
            binding.editText.setEnabled(isEnabled);
            binding.editText.setFocusable(isEnabled);

        }

        binding.textTitle.setText(title);
        // This view's own onClick is empty; setClickListener(ClickListener) replaces this
        // listener.
        binding.editText.setOnClickListener(this);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onEditTextTextChange(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Forwards the edit text's focus changes to focusListener.
        binding.editText.setOnFocusChangeListener((view, hasFocus) -> {
            onEditTextFocusChange(hasFocus);
        });

        binding.imageEdittextEye.setOnClickListener(view -> {
            onEyeClick();
        });


    }

    private void onEyeClick() {
        // Tag true means the text is shown, so this click hides it again and restores the open-eye
        // icon.
        if ((boolean) binding.imageEdittextEye.getTag()) {
            binding.imageEdittextEye.setImageResource(R.mipmap.icon_eye);
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.imageEdittextEye.setTag(false);
        } else {
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.imageEdittextEye.setImageResource(R.mipmap.icon_eye_deactive);
            binding.imageEdittextEye.setTag(true);
        }
        // Moves the cursor to the end of the text after the input type switch.
        binding.editText.setSelection(binding.editText.getText().length());
    }

    public void setClickListener(final ClickListener listener) {
        // Replaces the listener set in onViewCreated; a null listener makes clicks do nothing.
        binding.editText.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    public void setEditTextEnable(boolean enabled) {
        // Only focusability changes; the enabled state set in onViewCreated stays as it was.
        binding.editText.setFocusable(enabled);
    }

    public void setInputType(final int inputType) {

        switch (inputType) {
            case INPUT_TYPE_PASSWORD:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.imageEdittextEye.setVisibility(View.VISIBLE);
                // Resets the eye state so the password starts hidden even if the type is set again
                // later.
                binding.imageEdittextEye.setTag(false);

                break;
            case INPUT_TYPE_EMAIL:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case INPUT_TYPE_PHONE:
                binding.editText.setInputType(InputType.TYPE_CLASS_PHONE);
                // The phone mask string is only shown as a hint; it does not format the input.
                binding.editText.setHint(PHONE_MASK);
                break;
            case INPUT_TYPE_NUMBER:
                binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The key listener limits typing to the digits in NUMBER_MASK, beyond what the
                // number input type alone sets.
                binding.editText.setKeyListener(DigitsKeyListener.getInstance(NUMBER_MASK));
                break;
            case INPUT_TYPE_DATE:
                binding.editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                binding.editText.setKeyListener(DigitsKeyListener.getInstance(NUMBER_MASK));
                break;
            case INPUT_TYPE_PULLUP:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                binding.imageEdittextArrow.setVisibility(View.VISIBLE);
                break;
            case INPUT_TYPE_ALPHANUMERIC:
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                // Appends to the current filters so a length filter installed earlier by
                // setMaxLength stays active.
                final InputFilter[] current = binding.editText.getFilters();
                final InputFilter[] filters = Arrays.copyOf(current, current.length + 1);
                filters[current.length] = InputFiltersKt.getAlphanumericInputFilter();
                binding.editText.setFilters(filters);
                break;
            default:
                // Used for unknown codes and for an absent attribute.
                binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
    }

    /**
     * With isVisible false, the block is hidden but error is still stored as its text. The error
     * background is only ever set here. It is reset on the next edit by onEditTextTextChange.
     */
    public void setError(String error, boolean isVisible) {
        if (isVisible) {
            binding.textError.setText(error);
            binding.relativeLayoutErrorMessage.setVisibility(View.VISIBLE);
            binding.layoutEditText.setBackgroundResource(R.drawable.bg_text_error);

        } else {
            binding.textError.setText(error);
            binding.relativeLayoutErrorMessage.setVisibility(View.GONE);
        }
    }

    public void setBackGround() {

    }

    public void setMaxLength(final int maxLength) {
        // Replaces all existing filters, so calling this after an alphanumeric setInputType drops
        // the alphanumeric filter.
        final InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(maxLength);
        binding.editText.setFilters(inputFilters);
    }

    public String getString() {
        if (binding.editText.getText() != null) {
            return binding.editText.getText().toString();
        }
        return "";
    }

    public void setText(final String text) {
        // Null is ignored and the current text is kept.
        if (text != null) {
            binding.editText.setText(text);
        }
    }

    public MaterialEditText getEditText() {
        return binding.editText;
    }

    private void onEditTextTextChange(final CharSequence s) {
        // Example: deleting the last character gives length 0 and the thin 1dp border; any text
        // gives the 2dp border.
        if (s.length() < MIN_TEXT_LENGTH) {
            binding.layoutEditText.setBackground(getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white));
            // Both branches hide the message and replace the error background set by setError().
            setError("", false);
        } else {
            binding.layoutEditText.setBackground(getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white));
             setError("", false);
        }
    }

    private void onEditTextFocusChange(final boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChanged(hasFocus);
        }
    }

    /**
     * Kept as a field so the same instance can be removed and re-added by setTextWatcher() and
     * setTextWithTextWatcher().
     */
    public TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The watcher can be attached by setTextWithTextWatcher() before any listener is set,
            // so the listener may be null.
            if (textListener != null){
                textListener.onTextChanged(charSequence.toString());
            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Only the latest textListener receives text, and textWatcher is attached only once.
     */
    public void setTextWatcher(TextListener textListener) {
        this.textListener = textListener;
        binding.editText.removeTextChangedListener(textWatcher);
        binding.editText.addTextChangedListener(textWatcher);
    }

    public void setTextWithTextWatcher(String txt) {
        // Detaching first keeps this setText from reaching textListener, while the border and
        // error watcher from onViewCreated still runs.
        binding.editText.removeTextChangedListener(textWatcher);
        binding.editText.setText(txt);
        // Re-adds the watcher even if setTextWatcher() was never called, so later typing reaches
        // textListener once one is set.
        binding.editText.addTextChangedListener(textWatcher);
    }

    public interface FocusListener {

        void onFocusChanged(final boolean hasFocus);
    }

    public void setClickListener() {

    }

    public interface ClickListener {

        void onClick(View view);
    }

    public interface TextListener {

        void onTextChanged(final String text);
    }

    @Override
    public void onClick(final View view) {

    }


}
