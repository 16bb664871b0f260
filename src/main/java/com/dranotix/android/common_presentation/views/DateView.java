/*
 * Collects a date as three separate two-, two- and four-digit fields (day, month, year) and judges
 * it by the age it gives against the date captured when the view was built. Each field has a
 * length filter and a min/max filter. Each field has a text watcher that clears the error,
 * forwards the raw field text to the optional TextListener, moves focus forward when the field is
 * full, and thickens the field's border once it holds text. Delete keys and unchanged edits move
 * focus back one field. validation() and setError() both build the date through getString() and
 * compare the resulting age with ADULT_AGE and MAX_AGE, so they agree on the range.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewDateBinding;
import com.dranotix.android.common_presentation.utils.InputFilterMinMax;
import com.dranotix.android.legacy.domain.utils.DateManager;

import java.util.Calendar;

import static com.dranotix.android.common_presentation.consts.DateCostsKt.ADULT_AGE;
import static com.dranotix.android.common_presentation.consts.DateCostsKt.MAX_AGE;

public class DateView extends BaseView<ViewDateBinding> implements View.OnClickListener {
    /**
     * Two-digit zero placeholders; validation() rejects a day or month equal to these even though
     * they pass its length check.
     */
    private static final String MONTHS_DEFAULT = "00";
    private static final String DAYS_DEFAULT = "00";
    private static final String YEARS_DEFAULT = "0000";
    /**
     * Bounds handed to the min/max filters in onViewCreated; the year's upper bound is taken from
     * the calendar instead of a constant.
     */
    private static final int MIN_MONTHS = 0;
    private static final int MAX_MONTHS = 12;
    private static final int MIN_YEARS = 0;
    private static final int MIN_DAYS = 0;
    private static final int MAX_DAYS = 31;
    private static final int MIN_MONTHS_LENGTH = 0;
    private static final int MIN_DAYS_LENGTH = 0;
    private static final int MIN_YEARS_LENGTH = 0;
    /**
     * Maximum digit counts per field. Reaching the day or month maximum moves focus on, and
     * validation() requires all three fields to be exactly full.
     */
    private static final int MAX_MONTHS_LENGTH = 2;
    private static final int MAX_DAYS_LENGTH = 2;
    private static final int MAX_YEARS_LENGTH = 4;
    /**
     * Fixed once in onViewCreated, so every later age check in validation() and setError()
     * measures against that date, not the moment of the check.
     */
    String CurrentDate;
    /**
     * Receives only the text of whichever single field changed, not the assembled date.
     */
    private TextListener listener;
    private FocusListener focusListener;

    public void setFocusListener(final FocusListener listener) {
        this.focusListener = listener;
    }

    public void setListener(final TextListener listener) {
        this.listener = listener;
    }

    public DateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewDateBinding inflateLayout() {
        // Inflated with attachToParent true, so the layout's views become children of this view
        // and are reached through binding.
        return ViewDateBinding.inflate(LayoutInflater.from(getContext()), DateView.this, true);
    }

    @Override
    public void onViewCreated(final AttributeSet attrs) {
        CurrentDate = DateManager.getCurrentDate();
        // Upper bound for the year filter, read once here; the bound does not move if the view
        // outlives the year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        binding.editTextDay.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DAYS_LENGTH), new InputFilterMinMax(MIN_DAYS, MAX_DAYS)});
        binding.editTextMonth.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_MONTHS_LENGTH), new InputFilterMinMax(MIN_MONTHS, MAX_MONTHS)});
        binding.editTextYear.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_YEARS_LENGTH), new InputFilterMinMax(MIN_YEARS, year)});

        binding.editTextDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides a message shown by setError(), so the error only stays until the
                // user types again.
                setUnError();
                if (listener != null) {
                    listener.onTextChanged(charSequence.toString());
                }
                // Example: typing "0" then "7" gives length 2, and focus jumps to the month field
                // so the date can be typed without tapping.
                if (charSequence.toString().length() == MAX_DAYS_LENGTH) {
                    binding.editTextMonth.requestFocus();
                }

                // An empty field keeps the thin 1dp border; any text switches it to the 2dp
                // border.
                if (charSequence.toString().length() == MIN_DAYS_LENGTH) {
                    binding.layoutDay.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white);
                } else {
                    binding.layoutDay.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editTextMonth.addTextChangedListener(new TextWatcher() {
            // Text before each change, kept so onTextChanged can tell whether the change left the
            // text as it was.
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                setUnError();
                if (listener != null) {
                    listener.onTextChanged(charSequence.toString());
                }
                // When a change leaves the month text identical to what it was, focus goes back to
                // the day field.
                if (beforeText.equals(charSequence.toString())) {
                    binding.editTextDay.requestFocus();
                }
                if (charSequence.toString().length() == MAX_MONTHS_LENGTH) {
                    binding.editTextYear.requestFocus();
                }
                if (charSequence.toString().length() == MIN_MONTHS_LENGTH) {
                    binding.layoutMonth.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white);
                } else {
                    binding.layoutMonth.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
                }

            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Delete pressed in an already empty month field moves focus back to the day field, since
        // no text change fires in that case.
        binding.editTextMonth.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.editTextMonth.getText().toString().length() == MIN_MONTHS_LENGTH) {
                    binding.editTextDay.requestFocus();
                }
            }
            // Returning false leaves the key event unconsumed, so the field still handles the
            // delete itself.
            return false;
        });
        binding.editTextYear.addTextChangedListener(new TextWatcher() {
            String beforeText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                setUnError();
                if (listener != null) {
                    listener.onTextChanged(charSequence.toString());
                }
                // Same rule as the month field, one step back: an edit that leaves the year text
                // identical moves focus to the month.
                if (beforeText.equals(charSequence.toString())) {
                    binding.editTextMonth.requestFocus();
                }
                if (charSequence.toString().length() == MIN_YEARS_LENGTH) {
                    binding.layoutYear.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black_solid_white);
                } else {
                    binding.layoutYear.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.editTextYear.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (binding.editTextYear.getText().toString().length() == MIN_YEARS_LENGTH) {
                    binding.editTextMonth.requestFocus();
                }
            }
            return false;
        });
        // Only the year field reports focus changes to focusListener; day and month focus changes
        // are not forwarded.
        binding.editTextYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (focusListener != null) {
                focusListener.onFocusChanged(hasFocus);
            }
        });
    }


    public boolean validation() {
        // Passes only when day and month are each two characters other than "00" and the year has
        // four characters. Example: day "5", month "03", year "1990" fails on the day length and
        // returns false without any age check.
        if (!TextUtils.isEmpty(binding.editTextMonth.getText()) && !TextUtils.isEmpty(binding.editTextYear.getText()) && binding.editTextDay.getText().length() >= MAX_DAYS_LENGTH && !binding.editTextDay.getText().toString().equals(DAYS_DEFAULT) && !TextUtils.isEmpty(binding.editTextDay.getText()) && !TextUtils.isEmpty(binding.editTextYear.getText()) && binding.editTextMonth.getText().length() >= MAX_MONTHS_LENGTH && !binding.editTextMonth.getText().toString().equals(MONTHS_DEFAULT) && !TextUtils.isEmpty(binding.editTextDay.getText()) && !TextUtils.isEmpty(binding.editTextMonth.getText()) && binding.editTextYear.getText().length() >= MAX_YEARS_LENGTH && !binding.editTextDay.getText().toString().equals(YEARS_DEFAULT)) {
            // The date string comes from getString() in year-month-day order and is compared with
            // CurrentDate.
            double age = DateManager.getDateDiff("dd/MM/yyyy", DateManager.getDateFormatShort(getString()), CurrentDate);
            // Both limits are inclusive: an age equal to ADULT_AGE or MAX_AGE is still valid.
            if ((age < ADULT_AGE || age > MAX_AGE)) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public String getString() {
        // All three fields must be non-empty, otherwise "" is returned.
        if (binding.editTextDay.getText() != null && !TextUtils.isEmpty(binding.editTextDay.getText()) && binding.editTextMonth.getText() != null && !TextUtils.isEmpty(binding.editTextMonth.getText()) && binding.editTextYear.getText() != null && !TextUtils.isEmpty(binding.editTextYear.getText())) {
            // Example: day "05", month "03", year "1990" gives "1990-03-05".
            return binding.editTextYear.getText().toString() + "-" + binding.editTextMonth.getText().toString() + "-" + binding.editTextDay.getText().toString();
        }
        return "";
    }

    public void setError() {
        // Uses the same age calculation as validation(), but does not first check that the fields
        // are complete.
        double age = DateManager.getDateDiff("dd/MM/yyyy", DateManager.getDateFormatShort(getString()), CurrentDate);
        if (age < ADULT_AGE) {
            binding.relativeLayoutErrorMessage.setVisibility(View.VISIBLE);
            binding.textError.setText(R.string.date_view_adult_question_text);
        } else if (age > MAX_AGE) {
            binding.relativeLayoutErrorMessage.setVisibility(View.VISIBLE);
            binding.textError.setText(R.string.date_view_max_age_text);
        } else {
            // In range: the message is hidden and all three edit texts get the 2dp border.
            binding.relativeLayoutErrorMessage.setVisibility(View.GONE);
            binding.textError.setText("");
            binding.editTextDay.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
            binding.editTextMonth.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
            binding.editTextYear.setBackgroundResource(R.drawable.rectangle_stroke_2dp_radius_0dp_black_solid_white);
        }
    }

    /**
     * Called from every field's text watcher, so it only hides the message and leaves borders
     * alone.
     */
    public void setUnError() {
        binding.relativeLayoutErrorMessage.setVisibility(View.GONE);
        binding.textError.setText("");
    }

    /**
     * A null argument leaves that field's current text unchanged.
     */
    public void setText(String day, String month, String year) {
        if (day != null)
            binding.editTextDay.setText(day);
        if (month != null)
            binding.editTextMonth.setText(month);
        if (year != null)
            binding.editTextYear.setText(year);

        // Setting text fires the watchers, which can request focus (a two-digit day moves focus to
        // the month), so focus is cleared only after all three fields are set.
        binding.editTextDay.clearFocus();
        binding.editTextMonth.clearFocus();
        binding.editTextYear.clearFocus();
    }

    public void showKeyboard() {
        // Focus goes to the day field first so the soft keyboard opens for it.
        binding.editTextDay.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(binding.editTextDay, InputMethodManager.SHOW_IMPLICIT);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public interface FocusListener {
        void onFocusChanged(boolean hasFocus);
    }


    public interface ClickListener {
        void onClick(View view);
    }

    public interface TextListener {
        void onTextChanged(String text);
    }

    @Override
    public void onClick(View view) {

    }
}
