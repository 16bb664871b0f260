/*
 * A phone number input made of a read-only country-code field, a number field and a button that
 * opens a country-code picker sheet. setPhoneNumber splits a full number into dial code and local
 * part by matching known dial codes. Picking a code in the sheet replaces the code, clears the
 * number and caps its length so the code's digits plus the number fit
 * MAX_PHONE_WITH_DIAL_CODE_LENGTH. getString joins both parts with spaces removed, and isFilled
 * requires both to be non-empty. The picker button does nothing until setActivity has been called.
 */
package com.dranotix.android.common_presentation.views.phone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.databinding.ViewPhoneNumberBinding;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.common_presentation.views.EditTextView;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.legacy.presentation.extensions.Utils;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public class PhoneNumberView extends BaseView<ViewPhoneNumberBinding> {
    public static final int MIN_PHONE_WITH_DIAL_CODE_LENGTH = 3;
    public static final int MAX_PHONE_WITH_DIAL_CODE_LENGTH = 15;
    private static final int MIN_PHONE_LENGTH = 1;
    /**
     * Initial cap on the number field before any code is picked from the sheet.
     */
    private static final int MAX_PHONE_LENGTH = 12;
    /**
     * Milliseconds to wait after a tap before opening the picker sheet.
     */
    private static final long DELAY = 200L;
    private Activity activity;
    /**
     * Starts from UserHelper.countryCode and changes only when setPhoneNumber finds a match;
     * picking from the sheet leaves it unchanged.
     */
    private String countryCodeIso = UserHelper.countryCode;
    private FocusListener focusListener;

    public PhoneNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCountryCodeIso() {
        return countryCodeIso;
    }

    public void setFocusListener(FocusListener _focusListener) {
        this.focusListener = _focusListener;
    }

    @Override
    public ViewPhoneNumberBinding inflateLayout() {
        return ViewPhoneNumberBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhoneNumberView);
        
        // The code field can't take focus, so it changes only through the picker or the setters.
        binding.editTextCountryCode.setFocusable(false);

        try {
            typedArray.getString(R.styleable.PhoneNumberView_phoneNumberViewTitle);
        } finally {
            typedArray.recycle();
        }
        binding.editTextNumber.setMaxLength(MAX_PHONE_LENGTH);
        // The outer listener is checked on each change, so it may be set after the view is
        // created.
        binding.editTextNumber.setFocusListener(hasFocus -> {
            if (focusListener != null) {
                focusListener.onFocusChanged(hasFocus);
            }
        });

        binding.buttonCountryCode.setOnClickListener(view -> {
            onCountryCode(view);    
        });
    }

    public void setActivity(Activity _activity) {
        activity = _activity;
    }

    public String getString() {
        // Example: code "+12" and number "345 678" give "+12345678".
        return binding.editTextCountryCode.getString().replace(" ", "") + binding.editTextNumber.getString().replace(" ", "");
    }

    public void setCountryCode(String countryCode) {
        binding.editTextCountryCode.setText(countryCode);
    }

    public String getCountryCode() {
        return binding.editTextCountryCode.getString();
    }

    public void setPhoneNumber(String phoneNumber) {
        // Tries the known codes in list order and stops at the first one that splits the number.
        // Example: "+49301234" with dial code "49" splits into "" and "301234", giving code "+49"
        // and number "301234". If nothing matches, both fields stay as they were; an exception for
        // one code is printed and the loop moves on to the next code.
        for (UserPhoneCodeModel item : Utils.INSTANCE.get(UserServices.INSTANCE.getPhoneCountryCodes(getContext()))) {
            try {
                String[] substring = phoneNumber.split("\\+" + item.getDial_code());
                if (substring.length > 1) {
                    binding.editTextNumber.setText(substring[1]);
                    binding.editTextCountryCode.setText("+" + item.getDial_code());
                    countryCodeIso = item.getCode();
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void clearPhoneNumber() {
        // Clears the number only; the country code stays.
        binding.editTextNumber.setText("");
    }

    public String getPhoneNumber() {
        return binding.editTextNumber.getString();
    }

    public void setTextWatcher(EditTextView.TextListener textListener) {
        // One listener receives edits from both fields, without knowing which field changed.
        binding.editTextCountryCode.setTextWatcher(value -> {
            textListener.onTextChanged(value);
        });
        binding.editTextNumber.setTextWatcher(value -> {
            textListener.onTextChanged(value);
        });
    }

    public boolean isFilled() {
        if (TextUtils.isEmpty(binding.editTextCountryCode.getString())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.editTextNumber.getString())) {
            return false;
        }
        return true;
    }

    private void onCountryCode(View view) {
        // Without an activity the tap is ignored, with no delay and no keyboard change.
        if (activity == null) {
            return;
        }

        // The button is disabled during the delay so repeated taps can't queue several sheets; it
        // is enabled again after the sheet is shown.
        view.setClickable(false);
        view.postDelayed(() -> {
            PhoneCodePickerBottomSheet dialog = PhoneCodePickerBottomSheet.Companion.get();
            dialog.setOnClickListener(countryCodeModel -> {
                binding.editTextCountryCode.setText(countryCodeModel.getDial_code());
                binding.editTextNumber.setText("");

                // Example: dial code "+49" becomes "49", 2 digits, so the number is capped at 15 -
                // 2 = 13 characters.
                int maxLength = MAX_PHONE_WITH_DIAL_CODE_LENGTH - countryCodeModel.getDial_code().replace("+", "").length();
                binding.editTextNumber.setMaxLength(maxLength);
                return null;
            });
            // The view's context must be a FragmentActivity for this cast to succeed.
            dialog.show(((FragmentActivity)getContext()).getSupportFragmentManager());
            view.setClickable(true);
        }, DELAY);
        // The keyboard is hidden at once, before the delayed sheet appears.
        UIUtil.hideKeyboard(activity);
    }

    public void setError(String error, boolean errorVisibility) {
        // Errors are shown on the number field only, never on the code field.
        binding.editTextNumber.setError(error, errorVisibility);
    }

    public void viewRequestFocus() {
        binding.editTextNumber.requestFocus();
    }

    public void viewClearFocus(){
        binding.editTextNumber.clearFocus();
    }

    public interface FocusListener {
        void onFocusChanged(boolean hasFocus);
    }

}
