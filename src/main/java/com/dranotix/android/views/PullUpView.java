/*
 * A form field whose value is picked from a bottom sheet rather than typed. onViewCreated reads
 * the title, required, enabled and input-type attributes, marks required titles with a star, and
 * wires the field's listeners. The show button opens a BottomSheetPickerFragment for titles or
 * nationalities; the picked item is written into the field and reported with its id through
 * TextListener. A built-in watcher clears the error and changes the border on every edit, while
 * the public textWatcher passes text to an EditTextView.TextListener only after setTextWatcher
 * attaches it.
 */
package com.dranotix.android.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.common_presentation.views.EditTextView;
import com.dranotix.android.databinding.ViewPullupBinding;
import com.dranotix.android.packeges.account.fragment.BottomSheetPickerFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

public class PullUpView extends BaseView<ViewPullupBinding> implements View.OnClickListener {

    /**
     * Gets the picked item's text and id from the picker in showPullup.
     */
    private TextListener listener;
    private String title;
    private boolean isEnabled;
    /**
     * Compared with GENDER in showPullup: 0 opens the title page, and any other value opens the
     * nationality page.
     */
    private int inputType;
    private DialogInterface.OnDismissListener dialogDismissListener;
    private EditTextView.FocusListener focusListener;
    private boolean isRequired;

    /**
     * Target of the public textWatcher; it stays silent until setTextWatcher attaches that
     * watcher.
     */
    private EditTextView.TextListener textListener;
    private static final String STAR = "*";
    private static final int DEFAULT_INT_VALUE = 0;
    private static final int MIN_TEXT_LENGTH = 1;
    private static final int GENDER = 0;
    private static final int NATIONALTY = 1;

    public void setFocusListener(EditTextView.FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setDialogDismissListener(DialogInterface.OnDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    public void setListener(TextListener listener) {
        this.listener = listener;
    }

    public PullUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewPullupBinding inflateLayout() {
        return ViewPullupBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        // Reads the attributes by position: 0 is the title, 1 the input type, 2 the enabled flag
        // and 3 the required flag. These indices must match the order of the PullUpView styleable
        // entries.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullUpView);
        try {
            title = a.getString(0);
            isRequired = a.getBoolean(3, false);
            isEnabled = a.getBoolean(2, true);
            inputType = a.getInt(1, DEFAULT_INT_VALUE);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }

        if (isRequired) {
            // A missing title attribute leaves title null, so a required field with no title shows
            // "null*".
            title = title + STAR;
        }

        // Only disables the field; the default of true leaves the field's existing enabled state
        // alone.
        if (!isEnabled) {
            binding.editText.setEnabled(isEnabled);
        }
        binding.textTitle.setText(title);

        // This view's own onClick is empty, so a tap does nothing until setClickListener replaces
        // this listener.
        binding.editText.setOnClickListener(this);
        binding.editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (focusListener != null) {
                focusListener.onFocusChanged(hasFocus);
            }
        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text gets the 1dp border and any text gets the 2dp border. In the else
                // branch, setError must run first because it resets the background to 1dp, which
                // the 2dp border then overrides.
                if (s.length() < MIN_TEXT_LENGTH) {
                    binding.layoutEditText.setBackground(getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white));
                    setError("", false);
                } else {
                    setError("", false);
                    binding.layoutEditText.setBackground(getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.buttonShowPullup.setOnClickListener(v -> showPullup());
    }

    /**
     * Public and not attached at first; setTextWatcher and setTextWithTextWatcher are the places
     * that add and remove it.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (textListener != null) {
                textListener.onTextChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setClickListener(EditTextView.ClickListener listener) {
        // Replaces the click listener set in onViewCreated. A null listener leaves a click handler
        // that does nothing rather than removing it.
        binding.editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void setClickListener() {

    }

    public void setEditTextEnable(boolean isEnable) {
        // Changes focusability only; the field stays enabled, so click listeners still fire.
        binding.editText.setFocusable(isEnable);
    }

    /**
     * Both branches set the message text. Passing false hides the error row and resets the 1dp
     * border, which replaces the 2dp border of a non-empty field until the next edit.
     */
    public void setError(String errorMessage, boolean isError) {
        if (isError) {
            binding.textError.setText(errorMessage);
            binding.relativeLayoutErrorMessage.setVisibility(VISIBLE);
            binding.layoutEditText.setBackgroundResource(R.drawable.bg_text_error);
        } else {
            binding.textError.setText(errorMessage);
            binding.relativeLayoutErrorMessage.setVisibility(GONE);
            binding.layoutEditText.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white);
        }
    }

    public void setMaxLength(int length) {
        // Replaces all existing input filters with one length filter; for example setMaxLength(3)
        // limits the field to 3 characters.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        binding.editText.setFilters(filterArray);
    }

    public String getString() {
        // Returns "" when the field's text is null, so callers always get a non-null string.
        if (binding.editText.getText() != null) {
            return binding.editText.getText().toString();
        }
        return "";
    }

    public void setText(String text) {
        // A null text is ignored and the current text stays; an empty string clears the field.
        if (text != null) {
            binding.editText.setText(text);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void showKeyboard() {
        // Focus is requested first so that the field is the focused view when the keyboard is
        // asked for.
        binding.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public MaterialEditText getEditText() {
        return binding.editText;
    }

    /**
     * Only the latest textListener receives text, because the field is overwritten on each call
     * and textWatcher is attached only once.
     */
    public void setTextWatcher(EditTextView.TextListener textListener) {
        this.textListener = textListener;
        // Removing before adding keeps repeated calls from attaching the watcher twice, which
        // would send every change twice.
        binding.editText.removeTextChangedListener(textWatcher);
        binding.editText.addTextChangedListener(textWatcher);
    }

    public void setTextWithTextWatcher(String text) {
        // Detaching around setText keeps this change from reaching textListener, while the
        // built-in watcher from onViewCreated still resets the error and border.
        binding.editText.removeTextChangedListener(textWatcher);
        binding.editText.setText(text);
        binding.editText.addTextChangedListener(textWatcher);
    }

    private void showPullup() {
        // inputType 0 (GENDER) opens the title page; 1 or any other value opens the nationality
        // page.
        BottomSheetPickerFragment fragment = BottomSheetPickerFragment.get((inputType == GENDER) ? BottomSheetPickerFragment.PageType.title : BottomSheetPickerFragment.PageType.nationality);
        fragment.setOnClickListener((item, id) -> {
            // If textWatcher is attached, this setText reaches textListener first, and then
            // listener receives the item together with its id.
            binding.editText.setText(item);
            if (listener != null) {
                listener.onTextChanged(item, id);
            }
        });
        fragment.setDismissListener(dialogDismissListener);
        // Works only when the view's context is a FragmentActivity; any other context throws
        // ClassCastException here.
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager());
    }

    /**
     * Callback for a picker choice, giving the shown text and the item's id.
     */
    public interface TextListener {
        void onTextChanged(String text, String id);
    }
}
